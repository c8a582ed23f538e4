/*
 * Screen where the user fills in details for a set of local images and publishes them. The launch
 * intent carries the image paths plus a width and height. initData shows the images in a grid and
 * immediately starts one upload per path; each completed upload appends an ImageBean with the
 * remote URL to beanList. The works set, labels and size come back from three other screens
 * through onActivityResult under request codes 1, 2 and 3, and the year comes from an options
 * picker. The release button reads all of this shared state and calls ApiUtil.publishWorks only
 * when the required fields are present and beanList has one entry per selected path.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.alibaba.sdk.android.media.utils.StringUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.publish.MyGridViewAdapter;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.bean.ImageBean;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.entity.bean.ProvinceBean;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.To;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back) ImageView ivBack;
    @InjectView(R.id.tv_title) TextView tvTitle;
    @InjectView(R.id.title) RelativeLayout title;
    @InjectView(R.id.grid) GridView grid;
    @InjectView(R.id.re_title) RelativeLayout reTitle;
    @InjectView(R.id.et_name) EditText etName;
    @InjectView(R.id.et_describe) EditText etDescribe;
    @InjectView(R.id.tv_count) TextView tvCount;
    @InjectView(R.id.works_view) View worksView;
    @InjectView(R.id.iv_works) ImageView ivWorks;
    @InjectView(R.id.tv_works) TextView tvWorks;
    @InjectView(R.id.re_works) RelativeLayout reWorks;
    @InjectView(R.id.label_view) View labelView;
    @InjectView(R.id.iv_label) ImageView ivLabel;
    @InjectView(R.id.tv) TextView tv;
    @InjectView(R.id.iv_arrow) ImageView ivArrow;
    @InjectView(R.id.grid1) TextView grid1;
    @InjectView(R.id.grid2) TextView grid2;
    @InjectView(R.id.grid3) TextView grid3;
    @InjectView(R.id.re_label) RelativeLayout reLabel;
    @InjectView(R.id.size_view) View sizeView;
    @InjectView(R.id.iv_size) ImageView ivSize;
    @InjectView(R.id.tv_size) TextView tvSize;
    @InjectView(R.id.re_size) RelativeLayout reSize;
    @InjectView(R.id.date_view) View dateView;
    @InjectView(R.id.iv_date) ImageView ivDate;
    @InjectView(R.id.tv_time) TextView tvTime;
    @InjectView(R.id.re_date) RelativeLayout reDate;
    @InjectView(R.id.material_view) View materialView;
    @InjectView(R.id.iv_material) ImageView ivMaterial;
    @InjectView(R.id.tv_material) TextView tvMaterial;
    @InjectView(R.id.et_material) EditText etMaterial;
    @InjectView(R.id.re_material) RelativeLayout reMaterial;
    @InjectView(R.id.btn_view) View btnView;
    @InjectView(R.id.btn_release) Button btnRelease;
    /**
     * Works set name returned by request 1 and shown in tvWorks. Release sends worksSetId instead.
     */
    private String works;
    private BaseAdapter adapter;
    /**
     * Replaced on every pass of the upload loop. Each upload call receives the instance built in
     * that same pass.
     */
    private static UploadListener listener;
    private MyGridViewAdapter gridViewAdapter;
    private String tagName;
    /**
     * Replaced as a whole by the list returned from the tag screen. Release requires it to be
     * non-empty.
     */
    private ArrayList<LabelBean> labelBeans = new ArrayList<>();
    /**
     * Null until the works screen returns. Release refuses while it is null or empty.
     */
    private String worksSetId;
    /**
     * Holds only the bean from the most recent completed upload; beanList keeps all of them.
     */
    private ImageBean imageBean;

    private String time;
    /**
     * Launch width and height. Every uploaded ImageBean gets these same two values.
     */
    private String width;
    private String height;
    // The work's size sent on release: the launch width and height until the size screen answers.
    private String sizeWidth;
    private String sizeHeight;

    //年份选择器
    private OptionsPickerView pvOptionsYear;



    /**
     * Filled by setDate. Its indexes line up with the picker's first column, so options1 indexes
     * straight into it.
     */
    private ArrayList<ProvinceBean> provinceItemYear = new ArrayList<>();


    TimePickerView pvTime;
    /**
     * Local file paths from the launch intent. Its size is the number of uploads that must
     * complete before release proceeds.
     */
    private List<String> arrayList=new ArrayList<>();
    /**
     * One entry is appended each time an upload completion callback runs. Failed or cancelled
     * uploads add nothing.
     */
    private List<ImageBean> beanList=new ArrayList<>();
    // Set once an upload fails; release then refuses rather than send the work without that image.
    private boolean upFailed;

    /**
     * The extra keys "list", "height" and "width" must match the ones initData reads back.
     */
    public static void launch(Context context,ArrayList<String> list, String height, String width){
        Intent intent=new Intent();
        intent.setClass(context,PublishActivity.class);
        intent.putStringArrayListExtra("list",list);
        intent.putExtra("height",height);
        intent.putExtra("width",width);
        context.startActivity(intent);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // Defaults: time stays empty, and release sends it that way, until a year is picked.
        time="";
        width="";
        height="";
        arrayList=new ArrayList<>();
        Intent data=getIntent();
         arrayList = data.getStringArrayListExtra("list");
        height = data.getStringExtra("height");
        width = data.getStringExtra("width");
        sizeWidth=width;
        sizeHeight=height;
        // The grid gets an adapter only when at least one path was passed in.
        if(arrayList!=null&&arrayList.size()>0) {
            gridViewAdapter = new MyGridViewAdapter(this, arrayList);
            grid.setAdapter(gridViewAdapter);
        }
        // Uploads start as soon as the screen loads, so they run while the user is still filling
        // in the form.
        imgUp();
        setDate();
    }

    //年份
    private void setDate() {
        // Built once here. The date row's click handler only calls show on it.
        pvOptionsYear = new OptionsPickerView(this);
        // Years are added newest first, so index 0 is the first entry added and is the one
        // preselected below; there are 27 entries in all.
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
        // Non-cyclic, so scrolling stops at the first and last year instead of wrapping around.
        pvOptionsYear.setCyclic(false);
        pvOptionsYear.setSelectOptions(0);
        pvOptionsYear.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picked text goes both to the label and to time, and release sends time.
                tvTime.setText(provinceItemYear.get(options1).getPickerViewText());
                time=provinceItemYear.get(options1).getPickerViewText();
            }
        });
    }

    //上传所选图片，并记录上传后的地址
    public void imgUp() {
        // One upload per path. Each upload gets a fresh UUID-based alias and a tag taken from
        // elapsedRealtime at the moment of that iteration.
        for(int i=0;i<arrayList.size();i++){
            String fileName = "image_" + StringUtils.getUUID();
             UploadOptions options = new UploadOptions.Builder()
                    .tag(String.valueOf(SystemClock.elapsedRealtime()))
                    .dir("/test")
                    .aliases(fileName)
                    .build();
            listener = new UploadListener() {

                @Override
                public void onUploading(UploadTask uploadTask) {
                }

                @Override
                public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
                    // Nothing is added to beanList, so its size stays below arrayList's and
                    // release stays blocked.
                    Log.d("tag", "---上传失败---");
                    upFailed=true;
                    To.showShort(PublishActivity.this,"图片上传失败");
                }
                @Override
                public void onUploadComplete(UploadTask uploadTask) {
                    // A fresh bean for each completion, holding the result URL and the launch
                    // width and height.
                    imageBean=new ImageBean();
                    imageBean.setImg_path(uploadTask.getResult().url);
                    imageBean.setImg_height(height);
                    imageBean.setImg_width(width);
                    beanList.add(imageBean);
                    Log.d("tag", "---上传成功---URL:" + uploadTask.getResult().url);
                }

                @Override
                public void onUploadCancelled(UploadTask uploadTask) {
                    // A cancel neither adds to beanList nor sets upFailed, so release keeps
                    // showing the uploading message.
                    Log.d("tag", "---上传取消---");
                }
            };
            // Uploads the file at index i through the application's shared media service, passing
            // "yifuhua" as the second argument.
            BaseApplication.mediaService.upload(new File(arrayList.get(i)),"yifuhua", options, listener);
        }
    }

    @Override
    protected void onMyClick() {

        ivBack.setOnClickListener(v -> finish());
        // Request codes 1, 2 and 3 here must match the cases in onActivityResult.
        reWorks.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, WorksActivity.class), 1);
        });
        reLabel.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, TagActivity.class), 2);
        });
        reSize.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, SizeActivity.class), 3);
        });
        reDate.setOnClickListener(v -> {
            pvOptionsYear.show();
        });
        btnRelease.setOnClickListener(v -> {

            String des;
            // An empty description or material field is sent as an empty string, since both are
            // optional.
            if(etDescribe.getText().toString().length()>0){
                des=etDescribe.getText().toString();
            }else {
                des="";
            }
            String material;
            if(etMaterial.getText().toString().length()>0){
                material=etMaterial.getText().toString();
            }else {
                material="";
            }
            // Required fields are at least one label, a non-empty name and a non-empty works set
            // id. Description, material, size and year are optional.
            if(labelBeans.size()>0&&etName.getText().toString().length()>0&&worksSetId!=null&&worksSetId.length()>0){
                // Sent only once every picked image has been uploaded.
                if(beanList.size()<arrayList.size()){
                    // Example: with 3 paths, 2 completed uploads and no failure, 2 < 3, so the
                    // uploading message is passed to To.showShort. If upFailed is set, the failure
                    // message is passed instead.
                    To.showShort(this,upFailed?"图片上传失败":"图片上传中");
                }else {
                    ApiUtil.publishWorks(this,beanList,etName.getText().toString(),des,worksSetId,labelBeans,sizeWidth,sizeHeight,time,material);
                }
            }else {
                To.showShort(this,"请填写发布信息");
            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, so the count reflects the current text.
                String content=etDescribe.getText().toString();
                if(content.length()>0){
                    // Remaining characters out of 120. For example, 30 typed characters shows 90.
                    int count1=120-content.length();
                    tvCount.setText(""+count1);
                }else {
                    tvCount.setText("120");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


        @Override
        protected void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);

            // A null intent, as when the other screen returns without data, leaves all state
            // unchanged. resultCode is not checked.
            if (data != null) {
                String strH;
                String strW;
                switch (requestCode) {
                    case 1:
                        works = data.getStringExtra("works");
                        worksSetId = data.getStringExtra("works_set_id");
                        tvWorks.setText(works);
                        break;
                    case 2:
                        // The list is replaced before the cells are filled. Sizes 1 to 3 fill that
                        // many cells in order, and any other size leaves all three cells as they
                        // were.
                        labelBeans = (ArrayList<LabelBean>) data.getExtras().getSerializable("label");
                        if (labelBeans.size() == 1) {
                            grid1.setText(labelBeans.get(0).getTag_name());
                            grid1.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                        }
                        if (labelBeans.size() == 2) {
                            grid1.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                            grid2.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                            grid1.setText(labelBeans.get(0).getTag_name());
                            grid2.setText(labelBeans.get(1).getTag_name());
                        }
                        if (labelBeans.size() == 3) {
                            grid1.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                            grid2.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                            grid3.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                            grid1.setText(labelBeans.get(0).getTag_name());
                            grid2.setText(labelBeans.get(1).getTag_name());
                            grid3.setText(labelBeans.get(2).getTag_name());
                        }
                        break;
                    case 3:
                        // Shown here and sent on release as the work's size; the images keep the
                        // launch width and height.
                        strH = data.getStringExtra("height");
                        strW = data.getStringExtra("width");
                        // These replace the launch values from initData. For example, width "50"
                        // and height "70" display as 50X70cm.
                        sizeHeight = strH;
                        sizeWidth = strW;
                        tvSize.setText(strW + "X" + strH + "cm");
                        break;

                }
            }
        }


        /**
         * Formats the date with the year-month-day pattern and the default locale. A new
         * SimpleDateFormat is made on each call.
         */
        public static String getTime (Date date){

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(date);
        }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

}
