/*
 * Shows a share screen where the user can send a link carrying their uid to Weibo, a WeChat chat,
 * WeChat Moments or QQ through ShareSDK, copy that link to the clipboard, or show a QR code of
 * their uid. initView binds the views with ButterKnife, initData renders the QR code into
 * ivQrCode, and onMyClick wires each icon to one share method. Because the later steps use the
 * bound fields, initView must run before them. Every share method fills platform-specific
 * ShareParams, fetches the Platform by name, attaches a listener that toasts success, failure or
 * cancellation, and then calls share.
 */
package com.example.yifuhua.apicture.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.tools.CreateQRCode;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.To;

import java.util.HashMap;

public class ShareActivity extends AbsBaseActivity {


    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.iv_weibo)
    ImageView ivWeibo;
    @InjectView(R.id.iv_weichat)
    ImageView ivWeichat;
    @InjectView(R.id.iv_friends)
    ImageView ivFriends;
    @InjectView(R.id.tv_weibo)
    TextView tvWeibo;
    @InjectView(R.id.tv_weichat)
    TextView tvWeichat;
    @InjectView(R.id.tv_friends)
    TextView tvFriends;
    @InjectView(R.id.iv_qq)
    ImageView ivQq;
    @InjectView(R.id.iv_link)
    ImageView ivLink;
    @InjectView(R.id.tv_qq)
    TextView tvQq;
    @InjectView(R.id.tv_link)
    TextView tvLink;
    @InjectView(R.id.iv_qr_code)
    ImageView ivQrCode;


    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        // Fills the @InjectView fields. They stay null until this runs, so it has to come before
        // initData and onMyClick.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        // The QR code encodes only the uid from ComplexPreferences, not the full share link.
        createQRImage(ComplexPreferences.getUid());
    }

    //生成二维码
    private void createQRImage(String content) {
        // The bitmap comes back through onSuccess and replaces the image shown in ivQrCode.
        CreateQRCode.createQRImage(content, "yifuhua", new CreateQRCode.OnCreateQRListener() {

            @Override
            public void onSuccess(Bitmap qrImage) {
                ivQrCode.setImageBitmap(qrImage);
            }

        });
    }

    @Override
    protected void onMyClick() {
        // Each share icon calls its own platform method. Only the image views get listeners; the
        // text labels under them and reTitle have none.
        ivBack.setOnClickListener(v -> finish());
        ivQq.setOnClickListener(v -> setQQShare());
        ivFriends.setOnClickListener(v -> setWcMomentShare());
        ivWeichat.setOnClickListener(v -> setWxFShare());
        ivWeibo.setOnClickListener(v -> setSinaShare());
        // The copied text is the same uid link the share methods build, with ApiUtil.getUid()
        // inserted twice, under the same title used in the share params; the toast confirms the
        // copy.
        ivLink.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("一幅画",
                    "http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid()));
            To.showShort(ShareActivity.this,"已经复制链接");
        });
    }

    /**
     * Shares to a WeChat chat as a web page: the share type is SHARE_WEBPAGE, the uid link goes in
     * url and titleUrl, and title and text are the fixed title string.
     */
    private void setWxFShare() {
        final Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setTitle("一幅画");
        sp.setTitleUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        sp.setText("一幅画");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is attached before share so that this request's callbacks reach it. Each
        // outcome only shows a toast, and nothing is retried.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                To.showShort(ShareActivity.this, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                To.showShort(ShareActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                To.showShort(ShareActivity.this, "分享取消");
            }
        });
        wechat.share(sp);
    }

    /**
     * Builds the same parameters as the WeChat chat share, but the Platform is WechatMoments, so
     * the page is posted to Moments instead of a chat.
     */
    private void setWcMomentShare() {
        final WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setTitle("一幅画");
        sp.setTitleUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        sp.setText("一幅画");
        sp.setUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wcMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wcMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                To.showShort(ShareActivity.this, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                To.showShort(ShareActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                To.showShort(ShareActivity.this, "分享取消");
            }
        });
        wcMoments.share(sp);
    }

    /**
     * The QQ share puts the user's nickname from ComplexPreferences in the text and uses the uid
     * link as both title URL and site URL. It is the only share method that sets no share type.
     */
    private void setQQShare() {
        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle("一幅画");
        sp.setTitleUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        sp.setText(ComplexPreferences.getNickname());
        sp.setSite("一幅画");
        sp.setSiteUrl("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                To.showShort(ShareActivity.this, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                To.showShort(ShareActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                To.showShort(ShareActivity.this, "分享取消");
            }
        });
        qq.share(sp);
    }

    /**
     * Weibo gets the uid link itself as the post text next to the fixed title, because no url or
     * title URL is set here.
     */
    private void setSinaShare() {
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setText("http://share.example/share/index&uid="+ ApiUtil.getUid()+"&sign=YOUR_SHARE_SIGN&member_id="+ ApiUtil.getUid());//分享内容
        sp.setTitle("一幅画");//标题
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                To.showShort(ShareActivity.this, "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                To.showShort(ShareActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                To.showShort(ShareActivity.this, "分享取消");
            }
        });
        weibo.share(sp);
    }


}
