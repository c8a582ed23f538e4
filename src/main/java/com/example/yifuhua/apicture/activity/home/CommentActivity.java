/*
 * Shows one work's detail screen: on start it reads the work, count and author ids from the
 * launching Intent, then sends a signed detail request and a first-page discussion request. A
 * successful detail reply fills the header, tags and image list, and then triggers the love-list
 * request, whose avatars feed a grid capped at six cells. Discussion entries from the server and
 * comments typed by the user share one list, disList, which is handed whole to the discussion
 * adapter after each change. Each of the three requests builds a parameter map, signs it, then
 * posts it asynchronously.
 */
package com.example.yifuhua.apicture.activity.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.adapter.MyBaseAdapter;
import com.example.yifuhua.apicture.adapter.home.CommentImgAdapter;
import com.example.yifuhua.apicture.adapter.home.TagAdapter;
import com.example.yifuhua.apicture.entity.bean.DiscussBean;
import com.example.yifuhua.apicture.entity.home.CommentEntity;
import com.example.yifuhua.apicture.entity.home.DiscussListEntity;
import com.example.yifuhua.apicture.entity.home.LoveListEntity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.CustomProgressDialog;
import com.example.yifuhua.apicture.utils.L;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.example.yifuhua.apicture.widget.MyListView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentActivity extends AbsBaseActivity {


    @InjectView(R.id.img_list_view)
    MyListView imgListView;
    @InjectView(R.id.img_head)
    CircleImageView imgHead;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.iv_attantion)
    ImageView ivAttantion;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_type)
    TextView tvType;
    @InjectView(R.id.tv_size)
    TextView tvSize;
    @InjectView(R.id.tv_year)
    TextView tvYear;
    @InjectView(R.id.linear)
    LinearLayout linear;
    @InjectView(R.id.tv_des)
    TextView tvDes;
    @InjectView(R.id.tv_works)
    TextView tvWorks;
    @InjectView(R.id.tag_grid_view)
    MyGridView tagGridView;
    @InjectView(R.id.view_works)
    View viewWorks;
    @InjectView(R.id.iv_focus)
    ImageView ivFocus;
    @InjectView(R.id.tv_love_count)
    TextView tvLoveCount;
    @InjectView(R.id.my_grid_view)
    GridView myGridView;
    @InjectView(R.id.re_focus)
    RelativeLayout reFocus;
    @InjectView(R.id.view_focus)
    View viewFocus;
    @InjectView(R.id.iv_comment)
    ImageView ivComment;
    @InjectView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @InjectView(R.id.re_comment)
    RelativeLayout reComment;
    @InjectView(R.id.comment_list_view)
    MyListView commentListView;
    @InjectView(R.id.re_layout)
    RelativeLayout reLayout;
    @InjectView(R.id.et_comment)
    EditText etComment;
    @InjectView(R.id.re_send_layout)
    LinearLayout reSendLayout;
    @InjectView(R.id.iv_chat)
    ImageView ivChat;
    @InjectView(R.id.iv_more)
    ImageView ivMore;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    private CommentImgAdapter commentImgAdapter;

    private CommentEntity commentEntity;
    private LoveListEntity loveListEntity;
    private DiscussListEntity discussListEntity;

    private String workId;
    private String count;
    private String authorId;
    private List<DiscussBean> disList;
    private List<String> tagList;
    List<String> imgList;

    private TagAdapter tagAdapter;
    private DiscussAdapter discussAdapter;
    private DiscussBean discussBean;


    private CustomProgressDialog dialog;

    /**
     * Packs the three ids as string extras under the keys that initData reads back; a null or
     * empty workId there means no requests are sent.
     */
    public static void launch(Context context, String workId, String count, String authorId) {
        Intent intent = new Intent();
        intent.setClass(context, CommentActivity.class);
        intent.putExtra("workId", workId);
        intent.putExtra("count", count);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        // Binds every @InjectView field below from the activity's layout, so code that touches
        // those views depends on this call having run first.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // The adapter is attached before any data exists; the discussion callback and the send
        // action later add to disList and pass it in.
        discussAdapter = new DiscussAdapter(this);
        commentListView.setAdapter(discussAdapter);
        // These lists are created before cDetails and discusList are called because the callbacks
        // of those requests clear and fill them.
        disList = new ArrayList<>();
        tagList = new ArrayList<>();
        imgList = new ArrayList<>();
        commentEntity = new CommentEntity();
        loveListEntity = new LoveListEntity();
        discussListEntity = new DiscussListEntity();
        Intent intent = getIntent();
        workId = intent.getStringExtra("workId");
        count = intent.getStringExtra("count");
        authorId = intent.getStringExtra("authorId");
        // Only a non-empty workId starts loading; the discussion request asks for page "1" with a
        // page size of "5" and object type "1".
        if (workId != null && workId.length() > 0) {
            cDetails(workId);
            discusList(workId, "1", "5", "1");
        }
        // The send bar shows for anyone but the author; a null authorId compares unequal to the
        // stored uid, so the bar is shown then too.
        if (!ComplexPreferences.getUid().equals(authorId)) {
            reSendLayout.setVisibility(View.VISIBLE);
        } else {
            reSendLayout.setVisibility(View.GONE);
        }

        ivAttantion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow icon is hidden as soon as it is tapped, before ApiUtil.addFollow is
                // called, so it cannot be tapped a second time.
                ivAttantion.setVisibility(View.GONE);
                ApiUtil.addFollow(CommentActivity.this, authorId);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus the spinner is hidden and the content shown, without
        // waiting for any request to finish.
        if (hasFocus) {
            progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onMyClick() {
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                    return true; // the key's press has sent it already
                }
                // Either the IME send action, where event may be null, or a hardware Enter key
                // event reaches this branch; returning true marks it handled, and anything else
                // falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A stored uid of "0" gets only a toast; no bean is built and nothing is sent.
                    if (ComplexPreferences.getUid().equals("0")) {
                        To.showShort(CommentActivity.this, "请先登录");
                    } else {
                        // The new comment is built from the stored nickname and avatar and shown
                        // right away, before ApiUtil.addDiscuss is called.
                        discussBean = new DiscussBean();
                        discussBean.setMember_nickname(ComplexPreferences.getNickname());
                        discussBean.setDiscuss_content(etComment.getText().toString());
                        // An avatar of "0" is skipped, leaving the field unset; the adapter draws
                        // its placeholder when the avatar is null or empty.
                        if (!ComplexPreferences.getMemberAvator().equals("0")) {
                            discussBean.setMember_avatar(ComplexPreferences.getMemberAvator());
                        }
                        // This is seconds since the epoch as a string, the same numeric form
                        // DiscussAdapter parses with Long.parseLong; for example, 1,234,567 ms
                        // becomes "1234".
                        discussBean.setAdd_time(System.currentTimeMillis() / 1000 + "");
                        disList.add(discussBean);
                        discussAdapter.addRefreshData(disList);
                        // The text is read again here, so the field may only be cleared after this
                        // call, as the next line does.
                        ApiUtil.addDiscuss(CommentActivity.this, workId, "1", "2", ComplexPreferences.getUid(), authorId, etComment.getText().toString());

                        etComment.setText("");
                    }
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Fetches the work's details. A successful reply with at least one image fills the header, tag
     * grid and image list, then chains cLove. A reply with no images shows a toast and leaves the
     * screen unfilled, and network errors are only logged.
     */
    private void cDetails(final String workId) {
        Map<String, String> pm = new HashMap<String, String>();
        pm.put("work_id", workId);
        pm.put("uid", ApiUtil.getUid());
        // The signature is computed before "sign" is put, so it covers only work_id and uid; a
        // parameter added after this line would not be covered by it.
        String SIGN = ApiUtil.getWithTokenSigned(pm);
        pm.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.gallery.example/index/content_details?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cDetails:", response);
                Gson gson = new Gson();
                // ApiUtil.isSuccess decides from the raw text whether to parse; otherwise the
                // reply is ignored.
                if (ApiUtil.isSuccess(response, gson)) {
                    commentEntity = gson.fromJson(response, CommentEntity.class);

                    if (commentEntity.getData().getList().getImg_info().size() > 0) {
                        commentImgAdapter = new CommentImgAdapter(CommentActivity.this, commentEntity);
                        imgListView.setAdapter(commentImgAdapter);
                        tvName.setText(commentEntity.getData().getList().getMember_info().getMember_nickname());
                        tvType.setText(commentEntity.getData().getList().getWork_info().getWork_material() + "  |  ");
                        // Width and height are joined with "X"; for example, 60 and 80 give "60X80
                        // |  ".
                        tvSize.setText(commentEntity.getData().getList().getWork_info().getWork_width() + "X" + commentEntity.getData().getList().getWork_info().getWork_height() + "  |  ");
                        tvYear.setText(commentEntity.getData().getList().getWork_info().getWork_year());
                        tvDes.setText(commentEntity.getData().getList().getWork_info().getWork_des());
                        tvTitle.setText(commentEntity.getData().getList().getWork_info().getWork_name());
                        // add_time must be a numeric string, because Long.parseLong throws
                        // NumberFormatException otherwise.
                        tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(commentEntity.getData().getList().getWork_info().getAdd_time())));
                        tvLoveCount.setText(commentEntity.getData().getList().getLove_count() + "");
                        tvCommentCount.setText("共计 " + commentEntity.getData().getList().getReview_count() + " 条评论");
                        MyUniversalImageLoaderUtil.initImage(commentEntity.getData().getList().getMember_info().getMember_avatar(), imgHead);
                        // Clearing first keeps the tags from doubling if a detail reply is
                        // processed again.
                        tagList.clear();
                        for (int i = 0; i < commentEntity.getData().getList().getWork_info().getWork_tag().size(); i++) {
                            tagList.add(commentEntity.getData().getList().getWork_info().getWork_tag().get(i).getTag_name());
                        }
                        tagAdapter = new TagAdapter(CommentActivity.this);
                        tagAdapter.setData(tagList);
                        tagGridView.setAdapter(tagAdapter);

                        // The love list is requested only after the details load, with the total
                        // love count as page size; a count of 12 asks for up to 12 avatars in one
                        // page.
                        cLove(CommentActivity.this.workId, "1", commentEntity.getData().getList().getLove_count() + "");


                    } else {
                        To.showShort(CommentActivity.this, "网络错误");
                    }


                }
            }
        }, pm);

    }


    /**
     * Loads the members who loved the object and shows their avatars; objectId is captured for the
     * "more" button, which gets its listener only after a successful reply.
     */
    private void cLove(final String objectId, String objectType, String pageSize) {
        Map<String, String> pm = new HashMap<String, String>();
        pm.put("object_id", objectId);
        pm.put("object_type", objectType);

        pm.put("pagesize", pageSize);
        pm.put("uid", ApiUtil.getUid());
        String SIGN = ApiUtil.getWithTokenSigned(pm);
        pm.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.gallery.example/resonance/lovelist?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cLove:", response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    loveListEntity = gson.fromJson(response, LoveListEntity.class);
                    // imgList is refilled in place, and the new adapter keeps a reference to this
                    // same list rather than a copy.
                    imgList.clear();
                    for (int i = 0; i < loveListEntity.getData().getList().getMember_info().size(); i++) {
                        imgList.add(loveListEntity.getData().getList().getMember_info().get(i).getMember_avatar());
                    }
                    imgGridViewAddpter = new ImgGridViewAddpter(CommentActivity.this, imgList);
                    myGridView.setAdapter(imgGridViewAddpter);
                    // Opens LoverDetailsActivity with the object id and, as a string, the number
                    // of avatars fetched; that number is not limited to the six cells shown, so 9
                    // fetched sends "9".
                    ivMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(CommentActivity.this, LoverDetailsActivity.class);
                            i.putExtra("objectId", objectId);
                            i.putExtra("size", imgList.size() + "");
                            startActivity(i);
                        }
                    });
                }
            }
        }, pm);

    }

    /**
     * Loads one page of discussion entries and appends them to disList, which also holds comments
     * sent from this screen, without clearing it first.
     */
    private void discusList(String objectId, String objectType, String pageSize, String page) {
        Map<String, String> pm = new HashMap<String, String>();
        pm.put("object_id", objectId);
        pm.put("object_type", objectType);
        pm.put("pagesize", pageSize);
        pm.put("page", page);
        pm.put("uid", ApiUtil.getUid());
        String SIGN = ApiUtil.getWithTokenSigned(pm);
        pm.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://api.gallery.example/discuss/discuss_list?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("cLove:", response);
                Gson gson = new Gson();
                if (ApiUtil.isSuccess(response, gson)) {
                    discussListEntity = gson.fromJson(response, DiscussListEntity.class);
                    // Each server entry is copied field by field into a fresh DiscussBean, stored
                    // in the same discussBean field the send action uses.
                    for (int i = 0; i < discussListEntity.getData().getList().size(); i++) {
                        discussBean = new DiscussBean();
                        discussBean.setDiscuss_id(discussListEntity.getData().getList().get(i).getDiscuss_id());
                        discussBean.setDiscuss_content(discussListEntity.getData().getList().get(i).getDiscuss_content());
                        discussBean.setDiscuss_relative(discussListEntity.getData().getList().get(i).getDiscuss_relative());
                        discussBean.setMember_id(discussListEntity.getData().getList().get(i).getMember_id());
                        discussBean.setAdd_time(discussListEntity.getData().getList().get(i).getAdd_time());
                        discussBean.setMember_name(discussListEntity.getData().getList().get(i).getMember_info().getMember_name());
                        discussBean.setMember_nickname(discussListEntity.getData().getList().get(i).getMember_info().getMember_nickname());
                        discussBean.setMember_avatar(discussListEntity.getData().getList().get(i).getMember_info().getMember_avatar());
                        // Cover, real name and signature are copied only when all three are
                        // non-null; if any one is missing, none of them is set.
                        if (discussListEntity.getData().getList().get(i).getMember_info().getMember_truename() != null
                                && discussListEntity.getData().getList().get(i).getMember_info().getMember_signature() != null
                                && discussListEntity.getData().getList().get(i).getMember_info().getMember_cover() != null) {
                            discussBean.setMember_cover(discussListEntity.getData().getList().get(i).getMember_info().getMember_cover().toString());
                            discussBean.setMember_truename(discussListEntity.getData().getList().get(i).getMember_info().getMember_truename());
                            discussBean.setMember_signature(discussListEntity.getData().getList().get(i).getMember_info().getMember_signature().toString());
                        }
                        disList.add(discussBean);
                    }
                    // The whole accumulated list is passed after the loop, not just the new page.
                    discussAdapter.addRefreshData(disList);
                }
            }
        }, pm);

    }


    /**
     * Replaced with a new instance on each successful love-list reply.
     */
    ImgGridViewAddpter imgGridViewAddpter;

    /**
     * Shows avatar URLs in the love grid, one cell per string.
     */
    class ImgGridViewAddpter extends BaseAdapter {
        private List<String> list = new ArrayList<>();
        private Context context;

        public ImgGridViewAddpter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        public int getCount() {
            // Caps the cell count at six, so 4 avatars give 4 cells and 9 avatars give 6.
            return list.size() < 6 ? list.size() : 6;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Cells are recycled: a fresh view gets a ViewHolder stored as its tag, and a reused
            // view hands that holder back.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_head_img, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null or empty URL draws the placeholder, which also replaces any image left on a
            // recycled cell.
            if (list.get(position) != null && list.get(position).length() > 0) {
                MyUniversalImageLoaderUtil.initImage(list.get(position), viewHolder.img);
            } else {
                viewHolder.img.setImageResource(R.mipmap.um_pic_120px);
            }

            return convertView;
        }

        class ViewHolder {

            @InjectView(R.id.img)
            CircleImageView img;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }


    /**
     * Renders rows from the list and inflater it inherits from MyBaseAdapter.
     */
    class DiscussAdapter extends MyBaseAdapter<DiscussBean> {

        public DiscussAdapter(Context context, List<DiscussBean> list) {
            super(context, list);
        }

        /**
         * Passes a null list to the main constructor; the activity supplies entries later through
         * addRefreshData.
         */
        public DiscussAdapter(Context context) {
            this(context, null);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_discuss_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(list.get(position).getMember_nickname());
            viewHolder.tvContent.setText(list.get(position).getDiscuss_content());
            // add_time must be a numeric string here, whether it came from the server or from the
            // send action, because Long.parseLong throws otherwise.
            viewHolder.tvDate.setText(Utils.TimeStamp2Date(Long.parseLong(list.get(position).getAdd_time())));
            // Setting the placeholder when the avatar is null or empty also overwrites any image
            // left on a recycled row.
            if (list.get(position).getMember_avatar() != null && list.get(position).getMember_avatar().length() > 0) {
                MyUniversalImageLoaderUtil.initImage(list.get(position).getMember_avatar(), viewHolder.ivBg);
            } else {
                viewHolder.ivBg.setImageResource(R.mipmap.nan60);
            }
            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.tv_name)
            TextView tvName;
            @InjectView(R.id.tv_content)
            TextView tvContent;
            @InjectView(R.id.tv_date)
            TextView tvDate;
            @InjectView(R.id.iv_bg)
            CircleImageView ivBg;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
