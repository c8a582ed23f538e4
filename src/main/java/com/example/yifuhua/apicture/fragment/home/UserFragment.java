/*
 * Shows the members found by a user search as a list, or shows an image when none match. A
 * SearcheUser event of type "SearchUser" sends a signed POST to search_member. The reply is parsed
 * and given to a new SearchUserAdapter. An Integer event of zero switches to the image. EventBus
 * delivery and the injected views both start in initView and end in onDestroyView.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.adapter.home.SearchUserAdapter;
import com.example.yifuhua.apicture.entity.bean.SearcheUser;
import com.example.yifuhua.apicture.entity.home.SearchUserEntity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

public class UserFragment extends AbsBaseFragment {
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.img)
    ImageView img;
    private SearchUserAdapter searchUserAdapter;
    private SearchUserEntity searchUserEntity;

    public static Fragment getInstance() {
        Fragment f = new UserFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_work_user, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        // Paired with unregister in onDestroyView, so events stop arriving before the views are
        // reset to null.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(SearcheUser s) {
        // SearcheUser events with any other type string are ignored; getType() must not be null,
        // or equals throws.
        if (s.getType().equals("SearchUser")){
            searchUserInfo(s.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(Integer count) {
        // Only a count of zero acts. Any other count leaves the views as they are, and only a
        // later non-empty search reply shows the list again.
        if (count==0){
            listView.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    public void searchUserInfo(String keyWords) {
        Log.d("UserFragment:", keyWords);
        searchUserInfo(keyWords, new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                Log.d("UserFragment:", response);
                // The reply can arrive after onDestroyView has set listView and img to null; a
                // null view means there is no layout left to update, so the reply is discarded.
                if (getView() == null) return;
                if (ApiUtil.isSuccess(response, gson)) {
                    searchUserEntity = gson.fromJson(response, SearchUserEntity.class);
                    // Each non-empty reply builds a new adapter instead of updating the old one,
                    // so the whole list is replaced.
                    if (searchUserEntity.getData().getList().size()>0){
                        img.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        searchUserAdapter = new SearchUserAdapter(getActivity(), searchUserEntity);
                        listView.setAdapter(searchUserAdapter);
                    } else {
                        //没有数据，显示图片
                        img.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /** Asks index/search_member for the members matching the words; AddFriendsActivity searches here too. */
    public static void searchUserInfo(String keyWords, OkHttpClientUtil.ResultCallback<String> callback) {
        // Asks only for the first page of at most 50 members. A uid of "0" picks the signature
        // without a token, and any other uid picks the one with a token.
        String uid = ApiUtil.getUid();
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keyWords);
        map.put("page", "1");
        map.put("pagesize", "50");
        map.put("uid", uid);
        String SIGN;
        if (uid.equals("0")){
            SIGN=ApiUtil.getWithoutTokenSigned(map);
        }else {
            SIGN=ApiUtil.getWithTokenSigned(map);
        }
        // When the sign is computed, the map holds only keywords, page, pagesize and uid; the sign
        // entry is added afterwards.
        map.put("sign", SIGN);
        // The request runs asynchronously, and results come back only through the callback.
        OkHttpClientUtil.postAsyn("https://c.gallery.example/index/search_member?", callback, map);
    }

    @Override
    protected void onMyClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before the reset means no event handler runs against null views.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

}
