/*
 * Runs the add-friends screen: it shows a QR code that encodes the current user's uid, runs a
 * member search when the keyboard's send or Enter action fires in the search box, and fills the
 * list with the results. Row clicks open the address-book or scan screens, and the back icon
 * closes the screen. The injected views are used by initData and onMyClick, so they rely on
 * ButterKnife.inject in initView having bound them first.
 */
package com.example.yifuhua.apicture.activity.message;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.home.SearchUserAdapter;
import com.example.yifuhua.apicture.entity.home.SearchUserEntity;
import com.example.yifuhua.apicture.fragment.home.UserFragment;
import com.example.yifuhua.apicture.tools.CreateQRCode;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.Utils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class AddFriendsActivity extends AbsBaseActivity {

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
    @InjectView(R.id.view_search)
    View viewSearch;
    @InjectView(R.id.iv_fans)
    ImageView ivFans;
    @InjectView(R.id.iv_book_more)
    ImageView ivBookMore;
    @InjectView(R.id.re_book)
    RelativeLayout reBook;
    @InjectView(R.id.view_book)
    View viewBook;
    @InjectView(R.id.iv_sao)
    ImageView ivSao;
    @InjectView(R.id.iv_sao_more)
    ImageView ivSaoMore;
    @InjectView(R.id.re_sao)
    RelativeLayout reSao;
    @InjectView(R.id.iv_sweep)
    ImageView ivSweep;
    @InjectView(R.id.tv_sweep)
    TextView tvSweep;
    @InjectView(R.id.tv_add)
    TextView tvAdd;
    @InjectView(R.id.re_all)
    RelativeLayout reAll;
    @InjectView(R.id.list_view)
    ListView listView;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initView() {
        // Binds every @InjectView field of this activity to its view in the layout; until this
        // runs those fields are null.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // The stored uid is the only content put into the QR code, so the code shown here
        // identifies the logged-in member.
        String uid = ComplexPreferences.getUid();
        //生成二维码
        createQRImage(uid);
        //添加搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true tells the editor that the action was handled; other actions
                // return false and keep their default behaviour.
                boolean flag = false;
                // Some keyboards report only the action with a null event, so the event is
                // null-checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchInfo();
                    flag = true;
                }

                return flag;
            }
        });
    }

    //搜索内容
    private void searchInfo() {
        // Searches members as UserFragment does; empty input does nothing.
        String keyWords = etSearch.getText().toString();
        // Only a length of zero is rejected, so text made only of spaces is still sent as typed.
        if (keyWords.length() <= 0) {
            return;
        }
        // The request is the same member search that UserFragment exposes as a static method, so
        // both screens read results in the same SearchUserEntity form.
        UserFragment.searchUserInfo(keyWords, new OkHttpClientUtil.ResultCallback<String>() {
            // Failures are ignored, so any earlier results stay on screen.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // Only a successful response changes the list, and each search builds a new
                // adapter, so the previous results are replaced rather than merged.
                if (ApiUtil.isSuccess(response, gson)) {
                    listView.setAdapter(new SearchUserAdapter(AddFriendsActivity.this,
                            gson.fromJson(response, SearchUserEntity.class)));
                }
            }
        });
    }

    //生成二维码
    private void createQRImage(String content) {
        // ivSweep gets the bitmap only when onSuccess delivers it; until then it shows whatever
        // the layout gives it.
        CreateQRCode.createQRImage(content, "exampleapp", new CreateQRCode.OnCreateQRListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                //生成二维码成功
                ivSweep.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onMyClick() {
        //查找我的通讯录
        reBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.start_Activity(AddFriendsActivity.this, NightBookActivity.class);
            }
        });

        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFriendsActivity.this.finish();
            }
        });
        //扫一扫
        reSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.start_Activity(AddFriendsActivity.this, ScanActivity.class);
            }
        });
    }
}
