/*
 * Collects up to three award entries and returns them to the screen that started this one. Each
 * entry is a year chosen from a picker plus a work name, organizer and rank typed into text
 * fields. initData builds three reusable beans and three year pickers that share one list of
 * years. onMyClick wires the year labels to their pickers, the add button to reveal rows two and
 * three, and the complete button to validate the rows, copy them into the beans and hand the list
 * back with setResult.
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
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.utils.To;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获奖信息
 */
public class WinActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_complete)
    TextView tvComplete;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.tv_year)
    TextView tvYear;
    @InjectView(R.id.ll_1)
    LinearLayout llData_1;
    @InjectView(R.id.tv_get_year_1)
    TextView tvGetYear_1;
    @InjectView(R.id.et_win_name_1)
    EditText etWinName_1;
    @InjectView(R.id.et_host_name_1)
    EditText etHostName_1;
    @InjectView(R.id.et_get_rank_1)
    EditText etGetRank_1;
    @InjectView(R.id.ll_2)
    LinearLayout llData_2;
    @InjectView(R.id.tv_get_year_2)
    TextView tvGetYear_2;
    @InjectView(R.id.et_win_name_2)
    EditText etWinName_2;
    @InjectView(R.id.et_host_name_2)
    EditText etHostName_2;
    @InjectView(R.id.et_get_rank_2)
    EditText etGetRank_2;
    @InjectView(R.id.ll_3)
    LinearLayout llData_3;
    @InjectView(R.id.tv_get_year_3)
    TextView tvGetYear_3;
    @InjectView(R.id.et_win_name_3)
    EditText etWinName_3;
    @InjectView(R.id.et_host_name_3)
    EditText etHostName_3;
    @InjectView(R.id.et_get_rank_3)
    EditText etGetRank_3;
    @InjectView(R.id.tv_rank)
    TextView tvRank;
    @InjectView(R.id.tv_add_win)
    TextView tvAddWin;
    @InjectView(R.id.re_add_win)
    RelativeLayout reAddWin;

    /**
     * One picker per row. The listeners set in onMyClick call show() on these, so setDate_1 to
     * setDate_3 must have created them before a year label is tapped.
     */
    private OptionsPickerView pvOptionsYear, pvOptionsYear_2, pvOptionsYear_3;
    /**
     * Year options shared by all three pickers. Only setDate_1 fills this list, so it must run
     * before setDate_2 and setDate_3, or those pickers start empty.
     */
    private ArrayList<ProvinceBean> provinceItemYear = new ArrayList<>();
    /**
     * Scratch copies of row one's text, refilled on each complete tap. rank is stored as the
     * bean's bonus and hostName as its organizer.
     */
    private String year, rank, hostName, winName;
    private List<UserIntrodEntity.DataBean.MemberWinningWorkBean> winningWorkBeanList;
    /**
     * One bean per row, created once and overwritten on each valid complete tap, so the list never
     * holds two objects for the same row.
     */
    private UserIntrodEntity.DataBean.MemberWinningWorkBean winningWorkBean_1,winningWorkBean_2,winningWorkBean_3;

    @Override
    protected int getLayout() {
        return R.layout.activity_win;
    }

    @Override
    protected void initView() {
        // Fills the @InjectView fields through WinActivity$$ViewInjector. The listeners in
        // onMyClick dereference these fields, so the binding has to happen before the listeners
        // are set.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        winningWorkBeanList = new ArrayList<>();
        winningWorkBean_1 = new UserIntrodEntity.DataBean.MemberWinningWorkBean();
        winningWorkBean_2 = new UserIntrodEntity.DataBean.MemberWinningWorkBean();
        winningWorkBean_3 = new UserIntrodEntity.DataBean.MemberWinningWorkBean();
        // Order matters: setDate_1 both creates its picker and fills the shared year list that the
        // other two pickers reuse.
        setDate_1();
        setDate_2();
        setDate_3();
    }

    private void setDate_1() {
        pvOptionsYear = new OptionsPickerView(this);
        // 27 entries, newest first: index 0 is 2016 and index 26 is 1990, and that index is what
        // the select listener receives.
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
        pvOptionsYear.setPicker(provinceItemYear);//添加数据源
        pvOptionsYear.setTitle("年份");
        pvOptionsYear.setCyclic(false);
        //设置默认选中项
        pvOptionsYear.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            // options1 is the position in provinceItemYear; for example, 2 gives the text of the
            // 2014 entry. The other two levels go unused because only one list is set.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                tvGetYear_1.setText(provinceItemYear.get(options1).getPickerViewText());
            }
        });
    }

    private void setDate_2() {
        pvOptionsYear_2 = new OptionsPickerView(this);
        // Same setup as setDate_1, but on the already filled list, writing the chosen year to
        // tvGetYear_2.
        pvOptionsYear_2.setPicker(provinceItemYear);
        pvOptionsYear_2.setTitle("年份");
        pvOptionsYear_2.setCyclic(false);
        //设置默认选中项
        pvOptionsYear_2.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear_2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                tvGetYear_2.setText(provinceItemYear.get(options1).getPickerViewText());
            }
        });
    }

    private void setDate_3() {
        pvOptionsYear_3 = new OptionsPickerView(this);
        pvOptionsYear_3.setPicker(provinceItemYear);
        pvOptionsYear_3.setTitle("年份");
        pvOptionsYear_3.setCyclic(false);
        //设置默认选中项
        pvOptionsYear_3.setSelectOptions(0);
        //监听确定选择按钮
        pvOptionsYear_3.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                tvGetYear_3.setText(provinceItemYear.get(options1).getPickerViewText());
            }
        });
    }

    @Override
    protected void onMyClick() {
        // Tapping a row's year label opens that row's picker. An empty label counts as a missing
        // field in the checks below.
        tvGetYear_1.setOnClickListener(v -> pvOptionsYear.show());
        tvGetYear_2.setOnClickListener(v -> pvOptionsYear_2.show());
        tvGetYear_3.setOnClickListener(v -> pvOptionsYear_3.show());
        reAddWinClick();

        // Row one must have all four fields non-empty. After that, each visible later row must
        // either be complete, and is added, or it blocks with a toast and no result is returned.
        // For example, if row two is visible with only its year set, the second-entry toast shows
        // and the screen stays open.
        tvComplete.setOnClickListener(v->{
            rank = etGetRank_1.getText().toString();
            hostName = etHostName_1.getText().toString();
            winName = etWinName_1.getText().toString();
            year = tvGetYear_1.getText().toString();
            if(year.length() > 0&&rank.length() > 0&&hostName.length() > 0&&winName.length() > 0){
                winningWorkBean_1.setWork_name(winName);
                winningWorkBean_1.setYear(year);
                winningWorkBean_1.setBonus(rank);
                winningWorkBean_1.setOrganizer(hostName);

                //重新提交时不重复添加
                winningWorkBeanList.clear();
                // Row one is added first after the clear, so the result list starts with it and
                // keeps row order.
                winningWorkBeanList.add(winningWorkBean_1);
                // The else-if below is the exact opposite case for a visible row. A visible row
                // two is therefore either added or rejected, and a hidden one reaches neither
                // branch.
                if(llData_2.getVisibility() == View.VISIBLE && etWinName_2.getText().toString().length() > 0&&  tvGetYear_2.getText().toString().length()>0&&etGetRank_2.getText().toString().length()>0&&etHostName_2.getText().toString().length()>0){
                    winningWorkBean_2.setWork_name(etWinName_2.getText().toString());
                    winningWorkBean_2.setYear(tvGetYear_2.getText().toString());
                    winningWorkBean_2.setBonus(etGetRank_2.getText().toString());
                    winningWorkBean_2.setOrganizer(etHostName_2.getText().toString());

                    winningWorkBeanList.add(winningWorkBean_2);
                }else if(llData_2.getVisibility() == View.VISIBLE  && (etWinName_2.getText().toString().length() == 0|| tvGetYear_2.getText().toString().length()== 0 ||etGetRank_2.getText().toString().length()==0||etHostName_2.getText().toString().length()==0)){
                    To.showShort(this, "请完整填写第二个获奖信息");
                    return;
                }

                // Reached only if row two passed, because a rejected row two returns before row
                // three is checked.
                if(llData_3.getVisibility() == View.VISIBLE && etWinName_3.getText().toString().length() > 0&& tvGetYear_3.getText().toString().length() > 0&& etGetRank_3.getText().toString().length() > 0&& etHostName_3.getText().toString().length() > 0){

                    winningWorkBean_3.setWork_name(etWinName_3.getText().toString());
                    winningWorkBean_3.setYear(tvGetYear_3.getText().toString());
                    winningWorkBean_3.setBonus(etGetRank_3.getText().toString());
                    winningWorkBean_3.setOrganizer(etHostName_3.getText().toString());

                    winningWorkBeanList.add(winningWorkBean_3);
                }else if(llData_3.getVisibility() == View.VISIBLE  && (etWinName_3.getText().toString().length() == 0|| tvGetYear_3.getText().toString().length()== 0 ||etGetRank_3.getText().toString().length()==0||etHostName_3.getText().toString().length()==0)){
                    To.showShort(this, "请完整填写第三个获奖信息");
                    return;
                }

                //把获奖信息返回给修改个人信息页面
                Intent intent = new Intent(WinActivity.this, EditInfoActivity.class);
                // The intent is only carried back by setResult. Naming EditInfoActivity in it
                // launches nothing; the data goes to whichever activity started this one for a
                // result.
                Bundle bundle = new Bundle();
                // The list travels under the "winInfo" key as a Serializable, so the receiver must
                // read it under the same key.
                bundle.putSerializable("winInfo", (Serializable) winningWorkBeanList);
                intent.putExtras(bundle);
                // Result code 1 marks success. The back button finishes without calling setResult,
                // so that path reports the default canceled result.
                WinActivity.this.setResult(1, intent);
                finish();
            }else{
                To.showShort(this, "请完整填写第一个获奖信息");
            }
        });

        ivBack.setOnClickListener(v->finish());
    }

    /**
     * 点击增加获奖信息操作
     */
    private void reAddWinClick() {
        reAddWin.setOnClickListener(v -> {
            // Row one must be complete before any row can be added. Each tap shows row two and
            // checks it in the same pass. The first tap after row one is filled reveals an empty
            // row two and ends on the second-entry toast; a later tap, with row two filled,
            // reveals row three.
            if(tvGetYear_1.getText().toString().length() > 0&&etGetRank_1.getText().toString().length() > 0&&etHostName_1.getText().toString().length() > 0&&etWinName_1.getText().toString().length() > 0){
                llData_2.setVisibility(View.VISIBLE);
                // The visibility test always passes here because row two was just made visible, so
                // only the four text checks decide.
                if(llData_2.getVisibility() == View.VISIBLE && etWinName_2.getText().toString().length() > 0&&  tvGetYear_2.getText().toString().length()>0&&etGetRank_2.getText().toString().length()>0&&etHostName_2.getText().toString().length()>0){
                    llData_3.setVisibility(View.VISIBLE);
                }else{
                    To.showShort(this, "请填第二个获奖信息");
                }
            }else{
                To.showShort(this, "请填第一个获奖信息");
            }
        });
    }
}
