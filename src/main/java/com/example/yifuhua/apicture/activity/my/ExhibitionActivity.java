/*
 * Lets the user enter up to three exhibition records and returns them to the activity that started
 * this one. Each record is a year chosen from a picker plus an exhibition name and a host name.
 * initData builds the shared year list and one picker per row, and onMyClick wires each year field
 * to its picker. The add button reveals rows 2 and 3 in turn, and the complete button checks the
 * visible rows, copies them into three reused MemberExhibitionBean objects and sends the list back
 * with result code 1.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.entity.bean.ProvinceBean;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity.DataBean.MemberExhibitionBean;
import com.example.yifuhua.apicture.utils.To;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExhibitionActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.ll_1)
    LinearLayout llData_1;
    @InjectView(R.id.ll_2)
    LinearLayout llData_2;
    @InjectView(R.id.ll_3)
    LinearLayout llData_3;
    /**
     * Year entries shared by all three pickers. Each selection handler reads the chosen index back
     * from this list, so the list must keep the order the pickers were given.
     */
    private ArrayList<ProvinceBean> provinceItemYear = new ArrayList<>();
    private OptionsPickerView pvOptionsYear;
    private OptionsPickerView pvOptionsYear_2;
    private OptionsPickerView pvOptionsYear_3;
    @InjectView(R.id.tv_get_year_1)
    TextView tvGetYear_1;
    @InjectView(R.id.et_exhibition_name_1)
    EditText etExhibitionName_1;
    @InjectView(R.id.et_host_name_1)
    EditText etHostName_1;
    @InjectView(R.id.tv_get_year_2)
    TextView tvGetYear_2;
    @InjectView(R.id.et_exhibition_name_2)
    EditText etExhibitionName_2;
    @InjectView(R.id.et_host_name_2)
    EditText etHostName_2;
    @InjectView(R.id.tv_get_year_3)
    TextView tvGetYear_3;
    @InjectView(R.id.et_exhibition_name_3)
    EditText etExhibitionName_3;
    @InjectView(R.id.et_host_name_3)
    EditText etHostName_3;
    @InjectView(R.id.tv_add_exhibition)
    TextView tvAddExhibition;
    @InjectView(R.id.re_add_exhibition)
    RelativeLayout reAddExhibition;
    private String exhName;
    private String exhHostName;
    private String exhYear;
    /**
     * One bean per row, created once in initData and overwritten on every successful complete
     * click, so values from an earlier attempt stay in them until replaced.
     */
    private MemberExhibitionBean exhibitionBean_1;
    private MemberExhibitionBean exhibitionBean_2;
    private MemberExhibitionBean exhibitionBean_3;
    /**
     * Rebuilt on each complete click from the valid rows: row 1 always comes first, then row 2 and
     * row 3 when they are visible and filled.
     */
    private List<MemberExhibitionBean> exhibitionBeanList;

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);

    }

    @Override
    protected void initData() {
        exhibitionBeanList = new ArrayList<>();
        exhibitionBean_1 = new MemberExhibitionBean();
        exhibitionBean_2 = new MemberExhibitionBean();
        exhibitionBean_3 = new MemberExhibitionBean();
        // Order matters: setDate_1 fills provinceItemYear, and the later pickers are handed that
        // same list without refilling it.
        setDate_1();
        setDate_2();
        setDate_3();
    }

    private void setDate_1() {
        //选择器
        pvOptionsYear = new OptionsPickerView(this);
        //选项1
        provinceItemYear.add(new ProvinceBean("0", "2016", ""));
        provinceItemYear.add(new ProvinceBean("0", "2015", ""));
        provinceItemYear.add(new ProvinceBean("0", "2014", ""));
        provinceItemYear.add(new ProvinceBean("0", "2013", ""));
        provinceItemYear.add(new ProvinceBean("0", "2012", ""));
        provinceItemYear.add(new ProvinceBean("0", "2011", ""));
        provinceItemYear.add(new ProvinceBean("0", "2010", ""));
        provinceItemYear.add(new ProvinceBean("0", "2009", ""));
        provinceItemYear.add(new ProvinceBean("0", "2008", ""));
        provinceItemYear.add(new ProvinceBean("0", "2007", ""));
        provinceItemYear.add(new ProvinceBean("0", "2006", ""));
        provinceItemYear.add(new ProvinceBean("0", "2005", ""));
        provinceItemYear.add(new ProvinceBean("0", "2004", ""));
        provinceItemYear.add(new ProvinceBean("0", "2003", ""));
        provinceItemYear.add(new ProvinceBean("0", "2002", ""));
        provinceItemYear.add(new ProvinceBean("0", "2001", ""));
        provinceItemYear.add(new ProvinceBean("0", "2000", ""));
        provinceItemYear.add(new ProvinceBean("0", "1999", ""));
        provinceItemYear.add(new ProvinceBean("0", "1998", ""));
        provinceItemYear.add(new ProvinceBean("0", "1997", ""));
        provinceItemYear.add(new ProvinceBean("0", "1996", ""));
        provinceItemYear.add(new ProvinceBean("0", "1995", ""));
        provinceItemYear.add(new ProvinceBean("0", "1994", ""));
        provinceItemYear.add(new ProvinceBean("0", "1993", ""));
        provinceItemYear.add(new ProvinceBean("0", "1992", ""));
        provinceItemYear.add(new ProvinceBean("0", "1991", ""));
        provinceItemYear.add(new ProvinceBean("0", "1990", ""));
        pvOptionsYear.setPicker(provinceItemYear);
        pvOptionsYear.setTitle("年份");
        pvOptionsYear.setCyclic(false);
        pvOptionsYear.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItemYear.get(options1).getPickerViewText();
                tvGetYear_1.setText(tx);
            }
        });

    }

    private void setDate_2() {
        pvOptionsYear_2 = new OptionsPickerView(this);
        // Reuses the list built in setDate_1 rather than copying it, and sends row 2's choice to
        // tvGetYear_2.
        pvOptionsYear_2.setPicker(provinceItemYear);
        pvOptionsYear_2.setTitle("年份");
        pvOptionsYear_2.setCyclic(false);
        pvOptionsYear_2.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear_2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItemYear.get(options1).getPickerViewText();
                tvGetYear_2.setText(tx);
            }
        });
    }


    private void setDate_3() {
        pvOptionsYear_3 = new OptionsPickerView(this);
        // Same shared list as the other pickers, and sends row 3's choice to tvGetYear_3.
        pvOptionsYear_3.setPicker(provinceItemYear);
        pvOptionsYear_3.setTitle("年份");
        pvOptionsYear_3.setCyclic(false);
        pvOptionsYear_3.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear_3.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = provinceItemYear.get(options1).getPickerViewText();
                tvGetYear_3.setText(tx);
            }
        });
    }

    @Override
    protected void onMyClick() {
        // Each year field opens only its own picker, so the three selections stay independent of
        // one another.
        tvGetYear_1.setOnClickListener(v -> pvOptionsYear.show());
        tvGetYear_2.setOnClickListener(v -> pvOptionsYear_2.show());
        tvGetYear_3.setOnClickListener(v -> pvOptionsYear_3.show());
        reAddExhibitionClick();
        tvComplete.setOnClickListener(v -> {
            // Row 1 is mandatory: its year, name and host must all be non-empty before anything is
            // collected, otherwise a message is shown and nothing is returned.
            exhName = etExhibitionName_1.getText().toString();
            exhHostName = etHostName_1.getText().toString();
            exhYear = tvGetYear_1.getText().toString();
            if (exhYear.length() > 0 && exhName.length() > 0 && exhHostName.length() > 0) {
                // drop entries collected by an earlier, rejected attempt
                exhibitionBeanList.clear();
                exhibitionBean_1.setOrganizer(exhHostName);
                exhibitionBean_1.setYear(exhYear);
                exhibitionBean_1.setWork_name(exhName);
                exhibitionBeanList.add(exhibitionBean_1);
            } else {
                To.showShort(this, "请完整填写第一个参展信息");
                return;
            }
            // Rows 2 and 3 are checked only while visible, so a hidden row is skipped even if its
            // fields hold text. For a visible row, all fields filled adds it, and any empty field
            // shows a message and returns, leaving the screen open. Example: row 2 visible with an
            // empty year stops here with bean_1 already in the list, and the next click clears it
            // first.
            if (llData_2.getVisibility() == View.VISIBLE && etExhibitionName_2.getText().toString().length() > 0 && etHostName_2.getText().toString().length() > 0 && tvGetYear_2.getText().toString().length() > 0) {
                exhibitionBean_2.setOrganizer(etHostName_2.getText().toString());
                exhibitionBean_2.setYear(tvGetYear_2.getText().toString());
                exhibitionBean_2.setWork_name(etExhibitionName_2.getText().toString());
                exhibitionBeanList.add(exhibitionBean_2);
            } else if (llData_2.getVisibility() == View.VISIBLE && (etExhibitionName_2.getText().toString().length() == 0 || etHostName_2.getText().toString().length() == 0 || tvGetYear_2.getText().toString().length() == 0)) {
                To.showShort(this, "请完整填写第二个参展信息");
                return;
            }
            // Same rule as row 2, and row 3 is checked whether or not row 2 was added.
            if (llData_3.getVisibility() == View.VISIBLE && etExhibitionName_3.getText().toString().length() > 0 && etHostName_3.getText().toString().length() > 0 && tvGetYear_3.getText().toString().length() > 0) {
                exhibitionBean_3.setOrganizer(etHostName_3.getText().toString());
                exhibitionBean_3.setYear(tvGetYear_3.getText().toString());
                exhibitionBean_3.setWork_name(etExhibitionName_3.getText().toString());
                exhibitionBeanList.add(exhibitionBean_3);
            } else if (llData_3.getVisibility() == View.VISIBLE && (etExhibitionName_3.getText().toString().length() == 0 || etHostName_3.getText().toString().length() == 0 || tvGetYear_3.getText().toString().length() == 0)) {
                To.showShort(this, "请完整填写第三个参展信息");
                return;
            }

            Intent i = new Intent(this, EditInfoActivity.class);
            Bundle bundle = new Bundle();
            // The cast holds because exhibitionBeanList is created as an ArrayList in initData.
            // The caller reads the list under the "exInfo" key.
            bundle.putSerializable("exInfo", (Serializable) exhibitionBeanList);
            i.putExtras(bundle);
            // The result goes to whichever activity started this one for a result. Code 1 marks a
            // completed entry, while the back button finishes without setting a result.
            setResult(1, i);
            finish();
        });
        ivBack.setOnClickListener(v -> finish());
    }

    private void reAddExhibitionClick() {
        // Reveals rows one step at a time: a click with row 1 complete shows row 2, and a later
        // click with row 2 complete also shows row 3. If row 2 is still empty, the same click that
        // shows it also shows the second-row message. Nothing in this class hides a row again.
        reAddExhibition.setOnClickListener(v -> {
            if (etExhibitionName_1.getText().toString().length() > 0 && etHostName_1.getText().toString().length() > 0 && tvGetYear_1.getText().toString().length() > 0) {
                llData_2.setVisibility(View.VISIBLE);
                // Row 2 is always visible at this point after the line above, so only its three
                // fields decide whether row 3 appears.
                if (llData_2.getVisibility() == View.VISIBLE && etExhibitionName_2.getText().toString().length() > 0 && etHostName_2.getText().toString().length() > 0 && tvGetYear_2.getText().toString().length() > 0) {
                    llData_3.setVisibility(View.VISIBLE);
                } else {
                    To.showShort(this, "请填第二个参展信息");
                }
            } else {
                To.showShort(this, "请填第一个参展信息");
            }

        });
    }
}
