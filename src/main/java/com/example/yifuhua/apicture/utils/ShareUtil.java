/*
 * Opens the ShareSDK one-key share panel for a single work (shareDetails) or a member's page
 * (shareIndex). Both reuse one static OnekeyShare made by the private constructor, so getShareUtil
 * must run before either share method or oks is still null. Each share call sets the default title
 * URL and URL, installs a callback that rewrites the parameters for QQ, WeChat friends, WeChat
 * Moments or Sina Weibo as the user picks one, and then shows the panel.
 */
package com.example.yifuhua.apicture.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtil {

    /**
     * Kept from the first getShareUtil call; the share methods take their own context and never
     * read this field.
     */
    private Context context;
    private static ShareUtil shareUtil;

    /**
     * Shared by both share methods; each call overwrites the title URL, URL and customize
     * callback, so none of these three carries over from an earlier share.
     */
    private static OnekeyShare oks;

    private ShareUtil(Context context) {
        this.context = context;
        oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
    }

    /**
     * Lazy singleton: the first call builds the instance and the OnekeyShare, and later calls
     * return it and ignore their context.
     */
    public static ShareUtil getShareUtil(Context context) {
        if (shareUtil == null) {
            shareUtil = new ShareUtil(context);
        }

        return shareUtil;
    }

    /**
     * work_id goes into the link, url is the image shown and desc the text. With a uid of 7 from
     * ApiUtil.getUid() and work_id 12, the link holds &uid=7, then the sign, then
     * &work_id=12&page=1&pagesize=5&object_type=1.
     */
    public static void shareDetails(Context context, String work_id, String url, String desc) {
        // Defaults set on the panel; a platform the callback does not handle keeps them, and the
        // QQ and Weibo branches rebuild the same link themselves.
        oks.setTitleUrl("http://c.artshare.example/share/detail&uid=" + ApiUtil.getUid() + "&sign=DETAIL_SIGN_PLACEHOLDER&work_id=" + work_id + "&page=1&pagesize=5&object_type=1");
        oks.setUrl("http://c.artshare.example/share/detail&uid=" + ApiUtil.getUid() + "&sign=DETAIL_SIGN_PLACEHOLDER&work_id=" + work_id + "&page=1&pagesize=5&object_type=1");
        // Tailors the parameters to the platform the user picks; any platform not listed, and any
        // field a branch does not set, keeps the defaults above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                                                 @Override
                                                 public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                                                     //在微信有两个分享渠道，一个是好友一个是朋友圈，所以这里加了一个判断，这就是重新定制分享内容
                                                     if (QQ.NAME.equals(platform.getName())) {
                                                         // QQ gets the fullest set: title, link, description,
                                                         // image, and a source name with its link.
                                                         paramsToShare.setTitle("画作分享");
                                                         paramsToShare.setTitleUrl("http://c.artshare.example/share/detail&uid=" + ApiUtil.getUid() + "&sign=DETAIL_SIGN_PLACEHOLDER&work_id=" + work_id + "&page=1&pagesize=5&object_type=1");
                                                         paramsToShare.setText(desc);//分享QQ
                                                         paramsToShare.setImageUrl(url);
                                                         paramsToShare.setSite("画作分享");//来源
                                                         paramsToShare.setSiteUrl("http://c.artshare.example/share/detail&uid=" + ApiUtil.getUid() + "&sign=DETAIL_SIGN_PLACEHOLDER&work_id=" + work_id + "&page=1&pagesize=5&object_type=1");//来源url
                                                     } else if (Wechat.NAME.equals(platform.getName())) {//微信好友
                                                         // WeChat friends share as a web page card, hence
                                                         // SHARE_WEBPAGE; this branch sets no link of its
                                                         // own.
                                                         paramsToShare.setTitle("画作分享");//和QQ相同
                                                         paramsToShare.setText(desc);//和QQ相同，在私聊的时候
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);//在这里设置为urlShare
                                                         paramsToShare.setImageUrl(url);//type为4
                                                     } else if (WechatMoments.NAME.equals(platform.getName())) {//朋友圈
                                                         // No text is set here, so desc does not appear in
                                                         // Moments.
                                                         paramsToShare.setTitle("画作分享");//在朋友圈，只有标题，（下边还显示title）
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                                                         paramsToShare.setImageUrl(url);
                                                     } else if (SinaWeibo.NAME.equals(platform.getName())) {
                                                         paramsToShare.setTitle("画作分享");
                                                         // Weibo has the link appended straight after desc in
                                                         // the text, with no separator between them.
                                                         paramsToShare.setText(desc + "http://c.artshare.example/share/detail&uid=" + ApiUtil.getUid() + "&sign=DETAIL_SIGN_PLACEHOLDER&work_id=" + work_id + "&page=1&pagesize=5&object_type=1");
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                                                         paramsToShare.setImageUrl(url);
                                                     }
                                                 }
                                             }
        );
        // Shows the panel; the callback above runs only after this, once the user chooses a
        // target.
        oks.show(context);
    }

    /**
     * Same flow as shareDetails, but the link points to a member's page by member_id and carries
     * no paging fields.
     */
    public static void shareIndex(Context context, String member_id, String url, String desc) {
        oks.setTitleUrl("http://c.artshare.example/share/index&uid=" + ApiUtil.getUid() + "&sign=INDEX_SIGN_PLACEHOLDER&member_id=" + member_id);
        oks.setUrl("http://c.artshare.example/share/index&uid=" + ApiUtil.getUid() + "&sign=INDEX_SIGN_PLACEHOLDER&member_id=" + member_id);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
                                                 @Override
                                                 public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                                                     //在微信有两个分享渠道，一个是好友一个是朋友圈，所以这里加了一个判断，这就是重新定制分享内容
                                                     if (QQ.NAME.equals(platform.getName())) {
                                                         paramsToShare.setTitle("画作分享");
                                                         paramsToShare.setTitleUrl("http://c.artshare.example/share/index&uid=" + ApiUtil.getUid() + "&sign=INDEX_SIGN_PLACEHOLDER&member_id=" + member_id);
                                                         paramsToShare.setText(desc);//分享QQ
                                                         paramsToShare.setImageUrl(url);
                                                         paramsToShare.setSite("画作分享");//来源
                                                         paramsToShare.setSiteUrl("http://c.artshare.example/share/index&uid=" + ApiUtil.getUid() + "&sign=INDEX_SIGN_PLACEHOLDER&member_id=" + member_id);//来源url
                                                     } else if (Wechat.NAME.equals(platform.getName())) {//微信好友
                                                         paramsToShare.setTitle("画作分享");//和QQ相同
                                                         paramsToShare.setText(desc);//和QQ相同，在私聊的时候
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);//在这里设置为urlShare
                                                         paramsToShare.setImageUrl(url);//type为4
                                                     } else if (WechatMoments.NAME.equals(platform.getName())) {//朋友圈
                                                         paramsToShare.setTitle("画作分享");//在朋友圈，只有标题，（下边还显示title）
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                                                         paramsToShare.setImageUrl(url);
                                                     } else if (SinaWeibo.NAME.equals(platform.getName())) {
                                                         paramsToShare.setTitle("画作分享");
                                                         // Unlike shareDetails, the Weibo text here is the
                                                         // link alone and desc is not used.
                                                         paramsToShare.setText("http://c.artshare.example/share/index&uid=" + ApiUtil.getUid() + "&sign=INDEX_SIGN_PLACEHOLDER&member_id=" + member_id);
                                                         paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                                                         paramsToShare.setImageUrl(url);
                                                     }
                                                 }
                                             }

        );
        oks.show(context);
    }

}
