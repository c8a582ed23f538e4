/*
 * Shows a member's profile and edits it: avatar, cover, nickname, signature, sex, city, colleges,
 * winning works and exhibitions, all sent back in one ApiUtil.editInfo call. initData resets the
 * working fields, builds the sex picker and starts a thread that parses area.json. That thread
 * posts to a handler, which builds the province-city picker. initData then fills the views from
 * the UserIntrodEntity passed in the intent. Taps open sub-screens, pickers or a photo menu, and
 * their answers come back through onActivityResult by request code. Chosen images are uploaded
 * through BaseApplication.mediaService, and its callback stores the returned URL. On save, every
 * field left empty falls back to its stored profile value.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.alibaba.sdk.android.media.utils.StringUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.bean.CityEntity;
import com.example.yifuhua.apicture.entity.bean.ProvinceBean;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.fragment.publish.CommonUtil;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Working strings use the empty string to mean "not edited". The save handler replaces an empty
 * one with the value stored in dataBean.
 */
public class EditInfoActivity extends AbsBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView                 ivBack;
    @InjectView(R.id.tv_complete)
    TextView                  tvComplete;
    @InjectView(R.id.re_title)
    RelativeLayout            reTitle;
    @InjectView(R.id.iv_head)
    CircleImageView           ivHead;
    @InjectView(R.id.iv_head_more)
    ImageView                 ivHeadMore;
    @InjectView(R.id.re_head)
    RelativeLayout            reHead;
    @InjectView(R.id.head_view)
    View                      headView;
    @InjectView(R.id.iv_nick_name)
    ImageView                 ivNickName;
    @InjectView(R.id.tv_nick_name)
    TextView                  tvNickName;
    @InjectView(R.id.re_nick_name)
    RelativeLayout            reNickName;
    @InjectView(R.id.nick_view)
    View                      nickView;
    @InjectView(R.id.iv_autograph)
    ImageView                 ivAutograph;
    @InjectView(R.id.tv_autograph)
    TextView                  tvAutograph;
    @InjectView(R.id.re_autograph)
    RelativeLayout            reAutograph;
    @InjectView(R.id.autograph_view)
    View                      autographView;
    @InjectView(R.id.iv_sex)
    ImageView                 ivSex;
    @InjectView(R.id.tv_sex)
    TextView                  tvSex;
    @InjectView(R.id.re_gender)
    RelativeLayout            reGender;
    @InjectView(R.id.gender_view)
    View                      genderView;
    @InjectView(R.id.iv_live)
    ImageView                 ivLive;
    @InjectView(R.id.tv_live)
    TextView                  tvLive;
    @InjectView(R.id.re_live)
    RelativeLayout            reLive;
    @InjectView(R.id.live_view)
    View                      liveView;
    @InjectView(R.id.tv_cover)
    TextView                  tvCover;
    @InjectView(R.id.img)
    ImageView                 img;
    @InjectView(R.id.iv_cover)
    ImageView                 ivCover;
    @InjectView(R.id.re_cover)
    RelativeLayout            reCover;
    @InjectView(R.id.iv_school)
    ImageView                 ivSchool;
    @InjectView(R.id.tv_school)
    TextView                  tvSchool;
    @InjectView(R.id.re_school)
    RelativeLayout            reSchool;
    @InjectView(R.id.school_view)
    View                      schoolView;
    @InjectView(R.id.iv_winning)
    ImageView                 ivWinning;
    @InjectView(R.id.tv_wining)
    TextView                  tvWining;
    @InjectView(R.id.re_winning)
    RelativeLayout            reWinning;
    @InjectView(R.id.winning_view)
    View                      winningView;
    @InjectView(R.id.iv_exhibition)
    ImageView                 ivExhibition;
    @InjectView(R.id.tv_exhibition)
    TextView                  tvExhibition;
    @InjectView(R.id.re_exhibition)
    RelativeLayout            reExhibition;
    @InjectView(R.id.my_list_view)
    MyListView                myListView;
    @InjectView(R.id.list_view)
    MyListView                mListView;
    /**
     * Holds the photo menu most recently opened by createPop. The menu's click listeners dismiss
     * it through this field.
     */
    private PopupWindow       mPopWindow;

    private String                     imgUrl;               //上传之后的封面照 url
    /**
     * City picker. It stays null until the area handler has parsed area.json, which is why
     * reLive's click checks it.
     */
    private OptionsPickerView          pvOptions;
    /**
     * Sex picker, built synchronously by setSex during initData.
     */
    private OptionsPickerView          pvOptionsSex;
    /**
     * One map per area.json row, holding area_id, area_name and area_parent_id as strings. setData
     * fills it on the worker thread, and the handler reads it after the worker's message arrives.
     */
    private List<Map<String, String>>  data;
    /**
     * area_id of the chosen city. It is 0 until a city is picked or a stored city is loaded, and
     * it is sent with provinceId on save.
     */
    private int                        cityId;
    private int                        provinceId;
    private String                     city;
    /**
     * Name of the city last picked in the city picker.
     */
    private String                     tLive;
    private CityEntity cityEntity;
    private static UploadListener      listener;
    /**
     * Provinces, meaning rows whose area_parent_id is "0", in file order. Index i here matches the
     * city list at index i in cityItem.
     */
    private ArrayList<ProvinceBean>    provinceItem = new ArrayList<>();
    /**
     * The two sex picker entries: index 0 is 男 and index 1 is 女.
     */
    private ArrayList<ProvinceBean>    provinceItemSex = new ArrayList<>();
    /**
     * For each province, the names of its child rows in file order. A name already present is
     * replaced by an empty string, so each list has one entry per child row.
     */
    private ArrayList<ArrayList<String>> cityItem     = new ArrayList<>();
    private String               headUrl;               //上传之后的头像 URL
    private String               cameraFor;             //拍照的用途: "head" 头像, "img" 封面
    private File                 cameraFile;            //相机写入照片的文件
    private String                     sex;                  //性别
    private String                     autoGraph;            //签名
    private String                     nickName;             //昵称
    private ArrayList<String>          collegeList;          //大学
    /**
     * Winning works shown by myListView and sent on save. It holds the stored list or the list
     * that WinActivity returned.
     */
    private List<UserIntrodEntity.DataBean.MemberWinningWorkBean> winningWorkBeanList;
    /**
     * The adapter keeps its own reference to the list, so it is rebuilt whenever
     * winningWorkBeanList is replaced. exhAdapter works the same way for exhibitions.
     */
    private MyAdapter                  myAdapter;
    private UserIntrodEntity           userIntrodEntity;
    private UserIntrodEntity.DataBean  dataBean;
    private ExhAdapter                 exhAdapter;
    /**
     * Exhibitions shown by mListView and sent on save. It is replaced by ExhibitionActivity's
     * answer.
     */
    private List<UserIntrodEntity.DataBean.MemberExhibitionBean> exhibitionBeanList;
    private UserIntrodEntity.DataBean.MemberExhibitionBean exhibitionBean;
    private UserIntrodEntity.DataBean.MemberWinningWorkBean winningWorkBean;

    /**
     * This layout must contain every id that the view injector looks up.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    /**
     * The lists and strings are reset first because the pickers and the save handler read them.
     * setCity only starts a thread, so its handler runs later. The handler is created on the
     * calling thread's looper, so it cannot run before this method returns, and by then
     * setInfoFromNet has already set dataBean.
     */
    @Override
    protected void initData() {
        // Zero ids mean no city has been chosen. The area handler overwrites them when the profile
        // has a stored city.
        cityId = 0;
        provinceId = 0;
        // These empty strings mark fields the user has not edited yet.
        sex = "";
        headUrl = "";
        imgUrl = "";
        city = "";
        nickName = "";
        autoGraph = "";
        tLive = "";
        data = new ArrayList<>();
        cityEntity = new CityEntity();
        collegeList = new ArrayList<>();
        winningWorkBeanList = new ArrayList<>();
        exhibitionBeanList = new ArrayList<>();
        setCity();
        setSex();
        Intent i = getIntent();
        // The caller must put a Serializable UserIntrodEntity under the key userDetail.
        // setInfoFromNet reads it immediately.
        userIntrodEntity = (UserIntrodEntity) i.getExtras().getSerializable("userDetail");
        //填充信息
        setInfoFromNet();

    }

    /**
     * Loads area.json off the main thread and then builds the two-level city picker. The worker
     * only fills data and sends a signal. All picker and view work happens in the handler
     * callback, on the thread that created the handler.
     */
    private void setCity(){
        // Created before the thread starts so the worker can post to it. The message content is
        // ignored; its arrival alone means data is ready.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override public boolean handleMessage(Message msg) {
                // First pass: each row with area_parent_id "0" becomes a ProvinceBean. For
                // example, a row with area_id "5" and parent "0" becomes a province with id "5".
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).get("area_parent_id").equals("0")) {
                        provinceItem.add(new ProvinceBean(data.get(i).get("area_id"), data.get(i).get("area_name"),
                            data.get(i).get("area_parent_id")));
                    }
                }

                // Second pass: for each province, collects the names of rows whose area_parent_id
                // equals that province's id. With children named A, B, A the list becomes A, B,
                // "". This is a provinces-times-rows scan.
                for (int i = 0; i < provinceItem.size(); i++) {
                    ArrayList<String> cityList = new ArrayList<>();
                    for (int j = 0; j < data.size(); j++) {
                        if (provinceItem.get(i).getId().equals(data.get(j).get("area_parent_id"))) {
                            if (!cityList.contains(data.get(j).get("area_name"))) {
                                cityList.add(data.get(j).get("area_name"));
                            } else {
                                cityList.add("");
                            }
                        }
                    }
                    cityItem.add(cityList);
                }
                // The picker is built here rather than in initData because it needs the lists
                // parsed above.
                pvOptions = new OptionsPickerView(EditInfoActivity.this);
                //省市二级联动效果
                pvOptions.setPicker(provinceItem, cityItem, true);
                pvOptions.setTitle("选择城市");
                //设置是否循环滚动
                pvOptions.setCyclic(false, true, true);
                // The wheels open at province index 10 and, within it, city index 1, both
                // zero-based.
                pvOptions.setSelectOptions(10, 1);
                //监听确定选择按钮
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 indexes provinceItem, and option2 indexes that province's city
                        // list; both ids are the rows' area_id.
                        tLive = cityItem.get(options1).get(option2);
                        provinceId = Integer.parseInt(provinceItem.get(options1).getId());

                        // cityId is found by matching the name across all rows, not only this
                        // province's children, and the last match wins. An empty picked name
                        // changes cityId only if some row has an empty area_name.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).get("area_name").equals(cityItem.get(options1).get(option2))) {
                                cityId = Integer.parseInt(data.get(i).get("area_id"));
                            }
                        }
                        Log.d("EditInfoActivity", "cityId:" + cityId);
                        tvLive.setText(tLive);
                    }
                });

                //赋原始值
                if (dataBean.getMember_city() != null && dataBean.getMember_city().length() > 0) {
                    // Stored city: its name is shown and kept in city, and cityId comes from
                    // member_cityid, which must parse as an int.
                    tvLive.setText(dataBean.getMember_city());
                    city = dataBean.getMember_city();
                    cityId = Integer.parseInt(dataBean.getMember_cityid());
                    // provinceId is the area_parent_id of the row whose area_id equals the stored
                    // city id. If no row matches, it keeps its previous value.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).get("area_id").equals(dataBean.getMember_cityid())) {
                            provinceId = Integer.parseInt(data.get(i).get("area_parent_id"));
                        }
                    }
                }
                // Returning true tells the Handler that the message was handled.
                return true;
            }
        });

        // The asset is read and parsed on a plain thread. The handler reads data only after
        // sendEmptyMessage, which comes after setData has returned.
        new Thread(new Runnable() {
            @Override public void run() {
                // Utils.getJson receives the asset name area.json, and setData appends each parsed
                // row to data.
                setData(Utils.getJson(BaseApplication.getContext(), "area.json"));
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    /**
     * Copies the stored profile into the views and the working lists. Text is set only for
     * non-empty values, so a missing value leaves the layout's own text. Working strings such as
     * nickName stay empty here, and the save handler reads dataBean for those.
     */
    private void setInfoFromNet(){

        dataBean = userIntrodEntity.getData();
        // member_cover is read through toString(), so any non-null value with non-empty text is
        // loaded as an image URL into img.
        if (dataBean.getMember_cover() != null && dataBean.getMember_cover().toString().length() > 0) {
            MyUniversalImageLoaderUtil.initImage(dataBean.getMember_cover().toString(), img);
        }

        if (dataBean.getMember_avatar() != null && dataBean.getMember_avatar().length() > 0) {
            MyUniversalImageLoaderUtil.initImage(dataBean.getMember_avatar(), ivHead);
        }
        if (dataBean.getMember_nickname() != null && dataBean.getMember_nickname().length() > 0) {
            tvNickName.setText(dataBean.getMember_nickname());
        }
        if (dataBean.getMember_signature() != null && dataBean.getMember_signature().length() > 0) {
            tvAutograph.setText(dataBean.getMember_signature());
        }
        // A stored sex of "1" shows 男, and any other non-empty value shows 女.
        if (dataBean.getMember_sex() != null && dataBean.getMember_sex().length() > 0) {
            if (dataBean.getMember_sex().equals("1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }
        // One to three colleges are joined with commas. With more than three, the text is left
        // unchanged. The stored list is kept in collegeList, so a save sends it back as it is.
        if (dataBean.getMember_college() != null && dataBean.getMember_college().size() > 0) {
            collegeList = new ArrayList<>(dataBean.getMember_college());
            switch (dataBean.getMember_college().size()) {
                case 1:
                    tvSchool.setText(dataBean.getMember_college().get(0));
                    break;
                case 2:
                    tvSchool.setText(dataBean.getMember_college().get(0)+ "," +dataBean.getMember_college().get(1));
                    break;
                case 3:
                    tvSchool.setText(dataBean.getMember_college().get(0)+","+dataBean.getMember_college().get(1)+","
                        +dataBean.getMember_college().get(2));
                    break;
            }
        }
        // The stored list object itself becomes winningWorkBeanList and the adapter's data. With
        // no stored list, the empty list from initData stays and no adapter is set.
        if (dataBean.getMember_winning_work() != null && dataBean.getMember_winning_work().size() > 0) {
            winningWorkBeanList = dataBean.getMember_winning_work();
            myAdapter = new MyAdapter(EditInfoActivity.this, winningWorkBeanList);
            myListView.setAdapter(myAdapter);
        }

        // Exhibitions follow the same rule with mListView and exhAdapter.
        if (dataBean.getMember_exhibition_work() != null && dataBean.getMember_exhibition_work().size() > 0) {
            exhibitionBeanList = dataBean.getMember_exhibition_work();
            exhAdapter = new ExhAdapter(EditInfoActivity.this, exhibitionBeanList);
            mListView.setAdapter(exhAdapter);
        }
    }

    /**
     * Builds the sex picker with 男 at index 0 and 女 at index 1, opening on 男. The ProvinceBean ids
     * are not what gets saved. The listener maps 男 to "1" and the other entry to "2", which agrees
     * with setInfoFromNet reading "1" as 男.
     */
    private void setSex(){
        pvOptionsSex = new OptionsPickerView(EditInfoActivity.this);
        provinceItemSex.add(new ProvinceBean("0", "男", ""));
        provinceItemSex.add(new ProvinceBean("1", "女", ""));
        pvOptionsSex.setPicker(provinceItemSex);
        pvOptionsSex.setTitle("性别");
        //设置是否循环滚动
        pvOptionsSex.setCyclic(false);
        pvOptionsSex.setSelectOptions(0);

        //监听确定选择按钮
        pvOptionsSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String strSex = provinceItemSex.get(options1).getPickerViewText();
                if (strSex.equals("男")) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                tvSex.setText(strSex);
            }
        });
    }

    /**
     * Wires all click listeners. The avatar and cover rows share createPop and differ only in the
     * "head" or "img" tag. That tag later chooses the request code and where the uploaded URL
     * goes.
     */
    @Override protected void onMyClick() {
        reHead.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                createPop("head");
            }
        });
        reCover.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                createPop("img");
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

        // Save: each edited field is sent as it is, and each empty one falls back to the stored
        // dataBean value, so unchanged fields are resent with their old values.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // An empty sex means nothing was picked, so the stored member_sex is used, or "1"
                // when none is stored. A picked value stays "1" or becomes "2". For example,
                // picking 女 sends "2", and an untouched stored "1" sends "1".
                if (sex.length() <= 0) {
                    if (dataBean.getMember_sex() != null && dataBean.getMember_sex().length() > 0) {
                        sex = dataBean.getMember_sex();
                    } else {
                        sex = "1";
                    }
                } else {
                    if (sex.equals("1")) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                }

                if (exhibitionBeanList.size() < 0) {
                    exhibitionBeanList = null;
                }
                if (winningWorkBeanList.size() < 0) {
                    winningWorkBeanList = null;
                }
                if(collegeList.size()<0){
                    collegeList = null;
                }

                // Signature, avatar URL, cover URL and nickname follow one pattern. If still
                // empty, each takes the stored value when that value is non-empty; otherwise it is
                // sent empty.
                if (autoGraph.length() <= 0) {
                    if (dataBean.getMember_signature() != null && dataBean.getMember_signature().length() > 0) {
                        autoGraph = dataBean.getMember_signature();
                    }
                }
                if (headUrl.length() <= 0) {
                    if (dataBean.getMember_avatar() != null && dataBean.getMember_avatar().length() > 0) {
                        headUrl = dataBean.getMember_avatar();
                    }
                }
                if (imgUrl.length() <= 0) {
                    if (dataBean.getMember_cover() != null && dataBean.getMember_cover().toString().length() > 0) {
                        imgUrl = dataBean.getMember_cover().toString();
                    }
                }
                if (nickName.length() <= 0) {
                    if (dataBean.getMember_nickname() != null && dataBean.getMember_nickname().length() > 0) {
                        nickName = dataBean.getMember_nickname();
                    }
                }
                // collegeList holds the stored schools unless SchoolActivity returned others.
                ApiUtil.editInfo(EditInfoActivity.this, headUrl, nickName, autoGraph, sex, imgUrl, exhibitionBeanList,
                    winningWorkBeanList, collegeList, provinceId, cityId);
            }
        });

        // Request codes 1 to 5 stand for nickname, signature, schools, winning works and
        // exhibitions. onActivityResult switches on the same numbers, so the two must stay in
        // step.
        reNickName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(EditInfoActivity.this, NickNameActivity.class);
                startActivityForResult(i, 1);
            }
        });
        reAutograph.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(EditInfoActivity.this, AutoGraphActivity.class);
                startActivityForResult(i, 2);
            }
        });

        reSchool.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(EditInfoActivity.this, SchoolActivity.class);
                startActivityForResult(i, 3);
            }
        });

        reWinning.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(EditInfoActivity.this, WinActivity.class);
                startActivityForResult(i, 4);
            }
        });

        reExhibition.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent(EditInfoActivity.this, ExhibitionActivity.class);
                startActivityForResult(i, 5);
            }
        });

        reLive.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // pvOptions exists only after the area handler has run; a tap before then does
                // nothing.
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
        // pvOptionsSex is built synchronously in setSex, unlike the city picker.
        reGender.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                pvOptionsSex.show();
            }
        });

    }

    /**
     * Parses the JSON array text into data, one map per element, with the three keys read as
     * strings. On a parse error the stack trace is printed, and rows added before the error stay
     * in data, so a partly read file gives a partial picker.
     */
    private void setData(String result) {

        try {

            JSONArray array = new JSONArray(result);

            int len = array.length();

            for (int i = 0; i < len; i++) {
                JSONObject object = array.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                // getString throws JSONException when a key is missing, which ends the loop
                // through the catch.
                map.put("area_id", object.getString("area_id"));
                map.put("area_name", object.getString("area_name"));
                map.put("area_parent_id", object.getString("area_parent_id"));

                data.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a popup at the bottom right. For "head" it uses the avatar layout, 300 px tall. Any
     * other info uses the cover layout, 400 px tall, with an extra recommend option. The window is
     * dimmed to alpha 0.5 while the popup shows, and poponDismissListener restores it on
     * dismissal.
     */
    private void createPop(String info) {
        View view;
        TextView tvYfh=null;
        if (info.equals("head")) {
            view = LayoutInflater.from(EditInfoActivity.this).inflate(R.layout.pop_set_head_img, null);
            mPopWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, 300);
        } else {
            view = LayoutInflater.from(EditInfoActivity.this).inflate(R.layout.pop_set_info_img, null);
            mPopWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, 400);
            // tvYfh exists only in the cover layout. It stays null for the avatar menu and is used
            // only in the cover branch.
            tvYfh = (TextView) view.findViewById(R.id.tv_yifuhua);
        }

        // Focusable together with a background drawable lets the popup close on a touch outside it
        // or on the back key.
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.5f);

        View rootView = LayoutInflater.from(EditInfoActivity.this).inflate(R.layout.activity_edit_info, null);
        mPopWindow.showAtLocation(rootView, Gravity.RIGHT | Gravity.BOTTOM,
            10, 10);
        mPopWindow.setOnDismissListener(new poponDismissListener());

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        // The album option starts a pick with request 9 for the avatar or 19 for the cover, then
        // closes the menu.
        if (info.equals("head")) {
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    getImageFromAlbum("head");

                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
                }
            });
        } else {
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    getImageFromAlbum("img");

                    if (mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                    }
                }
            });
            // Request 10 is handled in onActivityResult as a new cover image. This listener leaves
            // the popup open.
            tvYfh.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //跳转至推荐兴趣页面
                    startActivityForResult(new Intent(EditInfoActivity.this, RecommendActivity.class), 10);
                }
            });
        }
        TextView tv_shot = (TextView) view.findViewById(R.id.tv_shot);
        // Both the avatar and the cover menu use request 99 for the camera; cameraFor keeps which
        // one asked.
        tv_shot.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Must be set before the camera starts, because onActivityResult reads it for
                // request 99.
                cameraFor = info;
                getImageFromCamera();
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f dims it behind the popup, and 1f restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * An inner class, so it can call the activity's backgroundAlpha.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override public void onDismiss() {
            //在dismiss中恢复透明度
            backgroundAlpha(1f);
        }
    }

    /**
     * 从相册获取图片
     */
    protected void getImageFromAlbum(String info) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 查看类型

        // Any info other than "head" is treated as a cover pick.
        if (info.equals("head")) {
            startActivityForResult(intent, 9);
        } else {
            startActivityForResult(intent, 19);
        }
    }

    /**
     * 照相获取图片
     */
    protected void getImageFromCamera() {
        // Proceeds only when external storage is mounted. Otherwise a toast is shown and no camera
        // starts.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera writes the full photo to cameraFile; without it most cameras answer no URI.
            new File(CommonUtil.getDataPath()).mkdirs();
            // The file is named camera_ plus the milliseconds since boot, for example
            // camera_123456.jpg, so repeated shots within one boot do not overwrite each other.
            cameraFile = new File(CommonUtil.getDataPath() + "camera_" + SystemClock.elapsedRealtime() + ".jpg");
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(getImageByCamera, 99);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dispatches results by request code. A null data intent, such as from a screen closed without
     * a result, is ignored, except from a camera that took its photo. resultCode is not checked
     * otherwise.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null || (requestCode == 99 && resultCode == RESULT_OK)) {
            switch (requestCode) {
                case 1:  //昵称
                    // An empty returned name leaves the shown text and the preference untouched
                    // but still resets nickName to empty, so a save falls back to the stored name.
                    // The signature works the same way.
                    nickName = data.getStringExtra("nickName");
                    if (nickName.length() > 0) {
                        tvNickName.setText(nickName);
                        ComplexPreferences.setNickName(nickName);
                    }
                    break;
                case 2:  //签名
                    autoGraph = data.getStringExtra("autoGraph");
                    if (autoGraph.length() > 0) {
                        tvAutograph.setText(autoGraph);
                    }
                    break;
                case 3:  //大学
                    // One to three schools are shown joined by commas. A longer or empty list
                    // still replaces collegeList for saving, but the text is left as it was.
                    collegeList = data.getStringArrayListExtra("schoolInfo");
                    if(collegeList.size() == 1){
                        tvSchool.setText(collegeList.get(0));
                    }else if(collegeList.size()== 2){
                        tvSchool.setText(collegeList.get(0)+","+collegeList.get(1));
                    }else if(collegeList.size() == 3){
                        tvSchool.setText(collegeList.get(0)+","+collegeList.get(1)+","+collegeList.get(2));

                    }
                    break;
                case 4:  //获奖信息
                    // The returned list replaces winningWorkBeanList, and a new adapter is set
                    // because the old one keeps the old list.
                    winningWorkBeanList = (List<UserIntrodEntity.DataBean.MemberWinningWorkBean>) data.getExtras()
                        .getSerializable("winInfo");
                    myAdapter = new MyAdapter(EditInfoActivity.this, winningWorkBeanList);
                    myListView.setAdapter(myAdapter);
                    break;

                case 5:  //展出信息
                    exhibitionBeanList = (List<UserIntrodEntity.DataBean.MemberExhibitionBean>) data.getExtras()
                        .getSerializable("exInfo");
                    exhAdapter = new ExhAdapter(EditInfoActivity.this, exhibitionBeanList);
                    mListView.setAdapter(exhAdapter);
                    break;

                case 9://头像
                    // The picked URI is queried for its _data column, the file path on disk, and
                    // that path is uploaded as the avatar. Case 19 does the same for the cover.
                    Uri uri9 = data.getData();

                    Cursor c9 = getContentResolver().query(uri9, null, null, null, null);
                    c9.moveToFirst();
                    String imgPath =
                        c9.getString(c9.getColumnIndex("_data")); // 大图文件路径，

                    imgUp(imgPath, "head");
                    break;
                case 10:  //从推荐中选择的图片
                    ArrayList<String> imgList =  data.getStringArrayListExtra("img");
                    // The first recommended image becomes the cover, as an uploaded one does.
                    imgUrl = imgList.get(0);
                    MyUniversalImageLoaderUtil.initImage(imgUrl, img);
                    break;

                case 19: //封面
                    Uri uri19 = data.getData();

                    Cursor c19 = getContentResolver().query(uri19, null, null, null, null);
                    c19.moveToFirst();
                    String imgPath19 =
                        c19.getString(c19.getColumnIndex("_data")); // 大图文件路径，

                    imgUp(imgPath19, "img");
                    break;
                case 99:// 相机获取图片: the photo is in cameraFile, whatever data the camera answers
                    String path = cameraFile.getPath();
                    Toast.makeText(this, path, Toast.LENGTH_SHORT).show();

                    // cameraFor, "head" or "img", decides whether the photo becomes the avatar or
                    // the cover.
                    imgUp(path, cameraFor);
                    break;
            }
        }
    }

    //上传图片
    public void imgUp(String path, final String type) {
        // 动态定义 aliases
        String fileName = "image_" + StringUtils.getUUID();
        // 设置 UploadOptions
        UploadOptions options = new UploadOptions.Builder().tag(String.valueOf(SystemClock.elapsedRealtime()))
            .dir("/test")
            .aliases(fileName).build();

        // UploadListener 图片上传监听器，用于接收上传结果回调
        listener = new UploadListener() {
            @Override public void onUploading(UploadTask uploadTask) {
            }

            // Progress, failure and cancel do nothing, so a failed upload leaves the earlier URL,
            // and a save sends that URL.
            @Override public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
            }

            // On success the returned URL is stored and shown. "head" sets headUrl and ivHead.
            // "img" sets imgUrl and img and also passes the URL to
            // ComplexPreferences.setMemberAvator.
            @Override public void onUploadComplete(UploadTask uploadTask) {

                if (type.equals("head")) {
                    headUrl = uploadTask.getResult().url;
                    MyUniversalImageLoaderUtil.initImage(headUrl, ivHead);
                }
                if (type.equals("img")) {
                    imgUrl = uploadTask.getResult().url;
                    MyUniversalImageLoaderUtil.initImage(imgUrl, img);
                    ComplexPreferences.setMemberAvator(imgUrl);
                }
            }

            @Override public void onUploadCancelled(UploadTask uploadTask) {
            }
        };

        // 开始上传图片
        // The alias is image_ plus a fresh UUID, so each upload gets its own name under /test.
        // Each call replaces the static listener, so only the latest one is held there.
        BaseApplication.mediaService.upload(new File(path), "your_namespace", options, listener);
    }

    /**
     * Lists winning works using the item_user_introd_win row. getItem and getItemId return fixed
     * values (null and 0), so only getCount and getView read the list.
     */
    class MyAdapter extends BaseAdapter {

        private Context context;
        private List<UserIntrodEntity.DataBean.MemberWinningWorkBean> winningWorkBeanList;

        public MyAdapter(Context context, List<UserIntrodEntity.DataBean.MemberWinningWorkBean> winningWorkBeanList) {
            this.context = context;
            this.winningWorkBeanList = winningWorkBeanList;
        }

        @Override public int getCount() {
            return winningWorkBeanList.size();
        }

        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        /**
         * Recycles rows through the ViewHolder kept in the view's tag. A new row is inflated and
         * bound only when convertView is null.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_user_introd_win, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // tvWin is written only for a non-empty bonus. Otherwise the row keeps whatever text
            // it already shows.
            if (winningWorkBeanList.get(position).getBonus() != null
                && winningWorkBeanList.get(position).getBonus().length() > 0) {
                viewHolder.tvWin.setText(winningWorkBeanList.get(position).getBonus());
            }

            // Year, work name and organizer are written on every call, replacing a recycled row's
            // text.
            viewHolder.tvYear.setText(winningWorkBeanList.get(position).getYear());
            viewHolder.tvWork.setText(winningWorkBeanList.get(position).getWork_name());
            viewHolder.tvArea.setText(winningWorkBeanList.get(position).getOrganizer());
            return convertView;
        }

        /**
         * Row fields are bound by ButterKnife.inject(this, view) in the constructor.
         */
        class ViewHolder {
            @InjectView(R.id.view_1)
            View view1;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.view_2)
            View view2;
            @InjectView(R.id.tv_year)
            TextView tvYear;
            @InjectView(R.id.tv_work)
            TextView tvWork;
            @InjectView(R.id.tv_area)
            TextView tvArea;
            @InjectView(R.id.tv_win)
            TextView tvWin;
            @InjectView(R.id.re_info)
            RelativeLayout reInfo;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Uses the same row layout and holder shape as MyAdapter, but for exhibitions. It never writes
     * tvWin.
     */
    class ExhAdapter extends BaseAdapter {

        private Context context;
        private List<UserIntrodEntity.DataBean.MemberExhibitionBean> exhibitionBeanList;

        public ExhAdapter(Context context, List<UserIntrodEntity.DataBean.MemberExhibitionBean> exhibitionBeanList) {
            this.context = context;
            this.exhibitionBeanList = exhibitionBeanList;
        }

        @Override public int getCount() {
            return exhibitionBeanList.size();
        }

        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates and binds a row only when none is recycled. It then sets year, work name and
         * organizer from the item at position.
         */
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_user_introd_win, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvYear.setText(exhibitionBeanList.get(position).getYear());
            viewHolder.tvWork.setText(exhibitionBeanList.get(position).getWork_name());
            viewHolder.tvArea.setText(exhibitionBeanList.get(position).getOrganizer());
            return convertView;
        }

        /**
         * Bound in its constructor, like MyAdapter's holder. The injector for this nested class
         * sets all eight fields.
         */
        class ViewHolder {
            @InjectView(R.id.view_1)
            View view1;
            @InjectView(R.id.img)
            ImageView img;
            @InjectView(R.id.view_2)
            View view2;
            @InjectView(R.id.tv_year)
            TextView tvYear;
            @InjectView(R.id.tv_work)
            TextView tvWork;
            @InjectView(R.id.tv_area)
            TextView tvArea;
            @InjectView(R.id.tv_win)
            TextView tvWin;
            @InjectView(R.id.re_info)
            RelativeLayout reInfo;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
