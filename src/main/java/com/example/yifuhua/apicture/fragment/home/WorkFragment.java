/*
 * Shows the works found by a search as a list whose rows open their comments, or shows an image
 * when none match. A SearchWork event of type "SearchWork" sends a signed POST to search_work for
 * the first 50 results. The reply is parsed into searchWorkEntity and shown through a
 * SearchWorkUserAdapter. An Integer event of zero hides the list. EventBus registration and view
 * injection both start in initView and end in onDestroyView.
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
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.adapter.home.SearchWorkUserAdapter;
import com.example.yifuhua.apicture.entity.bean.SearchWork;
import com.example.yifuhua.apicture.entity.home.SearchWorkEntity;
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

public class WorkFragment extends AbsBaseFragment {
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.img)
    ImageView img;
    private SearchWorkUserAdapter workUserAdapter;
    /**
     * Holds the last parsed reply. The item click handler reads rows from it, so it has to match
     * the list the adapter was given.
     */
    private SearchWorkEntity searchWorkEntity;

    public static Fragment getInstance() {
        Fragment f = new WorkFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_work_user, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        // Paired with unregister in onDestroyView, so no event reaches this fragment after its
        // views are set to null.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(SearchWork searchWork) {
        // SearchWork events with any other type string are ignored.
        if (searchWork.getType().equals("SearchWork")){
            searchWorkInfo(searchWork.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.PostThread)
    public void onEvent(Integer count) {
        Log.d("WorkFragment","count:"+count);
        // Only zero acts. Non-zero counts are just logged and leave the views unchanged.
        if (count==0){
            listView.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
    }
    public void searchWorkInfo(String keyWords) {
        String uid=ApiUtil.getUid();
        Log.d("WorkSearch", keyWords);
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keyWords);
        map.put("page", "1");
        map.put("pagesize", "50");
        map.put("uid",uid);
        String SIGN;
        // A uid of "0" signs without a token, and any other uid signs with one.
        if (uid.equals("0")){
            SIGN=ApiUtil.getWithoutTokenSigned(map);
        }else {
            SIGN=ApiUtil.getWithTokenSigned(map);
        }
        // The signature is computed from keywords, page, pagesize and uid before the sign entry
        // joins the map.
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.gallery.example/index/search_work?", new OkHttpClientUtil.ResultCallback<String>() {
            // Failed requests are ignored, so the last shown result or image remains.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("WorkSearch", response);
                // Replies that arrive after onDestroyView are dropped, since listView and img are
                // then null.
                if (getView() == null) return;
                Gson gson=new Gson();
                if (ApiUtil.isSuccess(response,gson)){
                    // Replaces the entity the click handler indexes into, before the adapter is
                    // swapped below.
                    searchWorkEntity=gson.fromJson(response,SearchWorkEntity.class);
                    // A non-empty result hides the image and shows the list with the new adapter,
                    // also after a zero count hid it. An empty result hides the list and shows the
                    // image.
                    if (searchWorkEntity.getData().getList().size()>0){
                        img.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        workUserAdapter = new SearchWorkUserAdapter(getActivity(), searchWorkEntity);
                        listView.setAdapter(workUserAdapter);
                    } else {
                        img.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
            }
        }, map);
    }

    @Override
    protected void onMyClick() {
        // The position indexes searchWorkEntity's list, which is the same list given to the
        // adapter. Tapping row 2 passes that row's work id, review count and author member id to
        // CommentActivity.
        listView.setOnItemClickListener((parent, view, position, id) ->
                CommentActivity.launch(getActivity(),
                        searchWorkEntity.getData().getList().get(position).getWork_id(),
                        searchWorkEntity.getData().getList().get(position).getReview_count(),
                        searchWorkEntity.getData().getList().get(position).getMember_info().getMember_id())
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unregister happens before the reset, so handlers never touch the nulled views.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}
