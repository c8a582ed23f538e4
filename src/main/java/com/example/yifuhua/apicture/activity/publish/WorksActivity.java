/*
 * Lets the user pick one of their existing work sets, or go to create a new one, and hands the
 * chosen set back to the screen that opened this one. initView binds the views, and getWorks,
 * started from initData, posts the signed user id, turns each returned set into an unselected
 * WorksBean and shows the list through a SelectWorksAdapter. Item clicks store the set's name and
 * id in setName and setId and mark the row. The next button reads those two fields, so a row must
 * be picked before anything is returned, while the add button leaves for the new-set screen
 * instead.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.publish.SelectWorksAdapter;
import com.example.yifuhua.apicture.entity.bean.WorksBean;
import com.example.yifuhua.apicture.entity.publish.SelectWorlsEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 选择已有作品集 或新建 然后选择退出
 */

public class WorksActivity extends AbsBaseActivity{

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.iv_add)
    ImageView ivAdd;
    @InjectView(R.id.re_add)
    RelativeLayout reAdd;
    @InjectView(R.id.list_view)
    ListView listView;
    /**
     * Reused as a scratch reference while the list is built; every entry gets its own new
     * instance.
     */
    private WorksBean worksBean;
    private SelectWorksAdapter selectWorksAdapter;
    /**
     * Backs the adapter; getWorks empties and refills this same list.
     */
    private List<WorksBean> worksBeanList = new ArrayList<>();
    private SelectWorlsEntity selectWorlsEntity;
    /**
     * Name and id of the last tapped set; both stay null until a row is clicked.
     */
    private String setName;
    private String setId;

    @Override
    protected int getLayout() {
        return R.layout.activity_works;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
        listView.setDivider(null);//分割线隐藏
    }

    @Override
    protected void initData() {
        String addS = getIntent().getStringExtra("addS");
        // The adapter only exists after a successful load, so on a first pass this refresh is
        // skipped and only the getWorks call below fills the list.
        if (addS != null && addS.length() > 0 && selectWorksAdapter != null) {
            selectWorksAdapter.notifyDataSetChanged();
        }
        getWorks();
    }

    /**
     * 获取作品集
     */
    public void getWorks() {
        // Cleared first so that a repeated load does not append duplicates to the rows already
        // shown.
        worksBeanList.clear();
        final Map<String, String> map = new HashMap<>();
        map.put("uid", ComplexPreferences.getUid());
        // The signature is computed over the map while it holds just uid and is added afterwards,
        // so it does not cover itself.
        String SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artworks.example/workset/select?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("LoginInfo:", response);
                Gson gson = new Gson();
                // A failed response, or a code other than 1, leaves the list as it is without
                // showing any message.
                if (ApiUtil.isSuccess(response, gson)) {
                    selectWorlsEntity = gson.fromJson(response, SelectWorlsEntity.class);
                    if (selectWorlsEntity.getCode() == 1) {
                        // An empty set list only shows a toast, and no new adapter is built.
                        if (selectWorlsEntity.getData().getList().size() > 0) {
                            for (int i = 0; i < selectWorlsEntity.getData().getList().size(); i++) {
                                worksBean = new WorksBean();
                                worksBean.setCover_work_height(selectWorlsEntity.getData().getList().get(i).getCover_work_height());
                                worksBean.setCover_work_id(selectWorlsEntity.getData().getList().get(i).getCover_work_id());
                                worksBean.setCover_work_pic(selectWorlsEntity.getData().getList().get(i).getCover_work_pic());
                                worksBean.setCover_work_width(selectWorlsEntity.getData().getList().get(i).getCover_work_width());
                                worksBean.setWork_set_id(selectWorlsEntity.getData().getList().get(i).getWork_set_id());
                                worksBean.setWork_set_name(selectWorlsEntity.getData().getList().get(i).getWork_set_name());
                                worksBean.setWork_set_privacy(selectWorlsEntity.getData().getList().get(i).getWork_set_privacy());
                                // Every set starts unselected; the adapter's selection call marks
                                // one later.
                                worksBean.setSelect(false);
                                worksBeanList.add(worksBean);
                            }
                            // A fresh adapter is built on each successful load, around the same
                            // shared list.
                            selectWorksAdapter = new SelectWorksAdapter(WorksActivity.this, worksBeanList);
                            listView.setAdapter(selectWorksAdapter);
                        } else {
                            To.showShort(WorksActivity.this, "没有数据");
                        }
                    }
                }
            }
        }, map);
    }

    @Override
    protected void onMyClick() {
        reAdd.setOnClickListener(new View.OnClickListener() {// 新建
            @Override
            public void onClick(View v) {
                // Finishing here means this screen returns no result; the new set is made on the
                // next screen.
                Utils.start_Activity(WorksActivity.this, AddWorksActivity.class, new BasicNameValuePair[0]);
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 选择
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the list's adapter at the tapped position, so it is the same
                // WorksBean built in getWorks.
                setName = ((WorksBean) (parent.getItemAtPosition(position))).getWork_set_name();
                setId = ((WorksBean) (parent.getItemAtPosition(position))).getWork_set_id();
                selectWorksAdapter.setSeclection(position);
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() { //完成
            @Override
            public void onClick(View v) {
                // Only the name is checked; the id sent with it is whatever the same click stored.
                if (null != setName && setName.length() > 0) {
                    Intent intent = new Intent(WorksActivity.this, PublishActivity.class);
                    intent.putExtra("works", setName);
                    intent.putExtra("works_set_id", setId);
                    // Result code 1 carries the name under works and the id under works_set_id to
                    // the activity that started this one for a result.
                    setResult(1, intent);
                    finish();
                } else {
                    To.showShort(WorksActivity.this, "请选择作品集");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only defers to the base class.
        super.onDestroy();
    }
}
