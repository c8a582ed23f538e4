/*
 * Shows the favourites list for the current uid. initView binds the views. initData posts a signed
 * request for page 1 with five items per page. The callback parses the reply into a
 * FavoritesEntity, wraps it in a FavoritesAdapter and sets that on the list. The adapter reads
 * every row straight from the parsed entity, and each row keeps its ViewHolder as the view's tag.
 * onMyClick only wires the back button.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.entity.my.FavoritesEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 收藏
 */
public class FavoritesActivity extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    @InjectView(R.id.list_view)
    ListView listView;
    /**
     * Null until the first successful reply; a fresh adapter is assigned on each one.
     */
    private FavoritesAdapter adapter;
    /**
     * Starts as an empty entity in initData and is replaced by the parsed reply in onResponse.
     */
    private FavoritesEntity favoritesEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_favorites;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        favoritesEntity = new FavoritesEntity();
        // Requests page "1" at five favourites per page; nothing else calls getData, so only that
        // page is loaded.
        getData("5", "1");
    }

    private void getData(String pageSize, String
            page) {
        // Request parameters; the sign is computed over pagesize, page and uid before "sign"
        // itself is added.
        Map<String, String> map = new HashMap<>();
        final String SIGN;
        String uid = ApiUtil.getUid();
        map.put("pagesize", pageSize);
        map.put("page", page);
        map.put("uid", uid);
        // a uid of "0" means no user is logged in, so sign without the token
        if (uid.equals("0")) {
            SIGN = ApiUtil.getWithoutTokenSigned(map);
        } else {
            SIGN = ApiUtil.getWithTokenSigned(map);
        }
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.picture-api.example/member/favorites?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("MyFavorites:", response);
                Gson gson = new Gson();
                // Only replies accepted by ApiUtil.isSuccess are parsed; otherwise the list keeps
                // its current adapter, which is none on first load.
                if (ApiUtil.isSuccess(response, gson)) {
                    favoritesEntity = gson.fromJson(response, FavoritesEntity.class);
                    // The adapter holds the parsed entity it is given, not the activity field, so
                    // each reply gets its own adapter.
                    adapter = new FavoritesAdapter(FavoritesActivity.this, favoritesEntity);
                    listView.setAdapter(adapter);
                }
            }
        }, map);
    }


    @Override
    protected void onMyClick() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    class FavoritesAdapter extends BaseAdapter {
        private Context context;
        private FavoritesEntity favoritesEntity;

        public FavoritesAdapter(Context context, FavoritesEntity favoritesEntity) {
            this.context = context;
            this.favoritesEntity = favoritesEntity;
        }

        @Override
        public int getCount() {
            // The row count is the size of data.list in the parsed reply; a page of five
            // favourites gives five rows.
            return favoritesEntity.getData().getList().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates only when there is no recycled row; the new ViewHolder is stored as the tag
            // so reused rows skip the id lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_my_favorites, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }
            viewHolder.tvName.setText(favoritesEntity.getData().getList().get(position).getWork_name());
            viewHolder.tvAuthor.setText(favoritesEntity.getData().getList().get(position).getMember_nickname());
            viewHolder.tvContent.setText(favoritesEntity.getData().getList().get(position).getWork_des());
            // add_time arrives as a numeric string; Long.parseLong throws NumberFormatException if
            // it is not a number.
            viewHolder.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(favoritesEntity.getData().getList().get(position).getAdd_time())));
            MyUniversalImageLoaderUtil.initImage(favoritesEntity.getData().getList().get(position).getImg().getImg_path(), viewHolder.ivResonance);
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.iv_resonance)
            ImageView ivResonance;
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_author)
            TextView tvAuthor;
            @InjectView(R.id.tv_content)
            TextView tvContent;
            @InjectView(R.id.tv_date)
            TextView tvDate;

            /**
             * Binds this holder's five fields to views under the given row.
             */
            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

}
