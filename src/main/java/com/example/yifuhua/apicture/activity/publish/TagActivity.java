/*
 * Loads tags from the server, shows them in a grid and returns the tags the user picks. initData
 * attaches a TagGridViewAdapter, starts the asynchronous getLable request whose response fills
 * that adapter, and registers a SendTag callback through which the adapter reports the selection.
 * The Next handler returns the selection with result code 2, or shows a prompt while nothing is
 * selected.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.content.Intent;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.publish.TagGridViewAdapter;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.entity.home.HottestTagEntity;
import com.example.yifuhua.apicture.entity.publish.LabelEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagActivity extends AbsBaseActivity {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.grid)
    GridView grid;
    /**
     * Holds the tags parsed from the server. Nothing here clears it, so each getLable response
     * appends to it before the whole list goes to the adapter.
     */
    private List<LabelBean> labelBeanList=new ArrayList<>();
    private HottestTagEntity hottestTagEntity;
    TagGridViewAdapter tagGridViewAdapter;
    private LabelEntity labelEntity;
    /**
     * Latest selection reported by the adapter. It starts empty, so Next is refused until the
     * adapter sends a non-empty list.
     */
    private ArrayList<LabelBean> labelBeans=new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_label;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        tagGridViewAdapter = new TagGridViewAdapter(this);

        grid.setAdapter(tagGridViewAdapter);

        getLable();
        tagGridViewAdapter.setSendTag(new TagGridViewAdapter.SendTag() {
            @Override
            public void send(ArrayList<LabelBean> labelBeens) {
                // Keeps the reference the adapter passes, so labelBeans is the adapter's own list
                // object.
                labelBeans=labelBeens;
            }
        });
    }

    @Override
    protected void onMyClick() {
        tvNext.setOnClickListener(v -> {
            Intent intent=new Intent(TagActivity.this,PublishActivity.class);
            if(labelBeans.size()>0) {
                // The ArrayList goes in as a Serializable extra, so LabelBean must be serializable
                // for the caller to read it back.
                intent.putExtra("label", labelBeans);
                setResult(2, intent);
                finish();
            }else {
                To.showShort(TagActivity.this,"请选择标签");
            }
        });
    }

    // 获取标签
    public void getLable() {
        Map<String, String> map = new HashMap<>();
        String uid = ApiUtil.getUid();
        map.put("uid", uid);
        String SIGN;
        // A uid of "0" selects the signing call without a token; any other uid uses the
        // token-signed call.
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        // The signature is computed before "sign" is added, so the sign entry is not part of its
        // own input.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.artworks.example/tag/attribute?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                To.showShort(TagActivity.this, "网络出现异常");
            }

            @Override
            public void onResponse(String response) {
                Log.d("LabelActivity", response);
                Gson gson = new Gson();
                boolean isSuccess = ApiUtil.isSuccess(response, gson);
                // Three checks must pass before tags appear: ApiUtil.isSuccess on the raw text, a
                // code of 1 in the parsed entity, and a non-empty list. If any check fails, the
                // grid stays as it was and no message is shown.
                if (isSuccess) {
                    hottestTagEntity = gson.fromJson(response, HottestTagEntity.class);
                    //注　：“hottestTagEntity.getCode() ==1” 为判断数据是否成功获取到后台
                    if (hottestTagEntity.getCode() == 1) {
                        if (hottestTagEntity.getData().getList().size() > 0) {
                            //添加标签内容
                            for (int i=0;i< hottestTagEntity.getData().getList().size();i++){
                                LabelBean labelBean=new LabelBean();
                                labelBean.setTag_id(hottestTagEntity.getData().getList().get(i).getTag_id());
                                labelBean.setTag_img(hottestTagEntity.getData().getList().get(i).getTag_img());
                                labelBean.setTag_name(hottestTagEntity.getData().getList().get(i).getTag_name());
                                // Every tag starts unselected, and the adapter gets the whole
                                // accumulated list once the loop ends.
                                labelBean.setTag_select(false);
                                labelBeanList.add(labelBean);
                            }
                            tagGridViewAdapter.addRefreshData(labelBeanList);
                        }
                    }
                }
            }
        }, map);
    }

}
