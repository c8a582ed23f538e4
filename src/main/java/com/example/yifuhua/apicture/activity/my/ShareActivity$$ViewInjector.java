/*
 * Binds the thirteen views of the share screen's layout to ShareActivity's fields, and clears them
 * again. inject looks up each id in source through the ButterKnife finder, casts the view to the
 * field's widget type and stores it on target. reset sets the same thirteen fields back to null.
 * Both methods must stay in step with each other and with the @InjectView fields in the activity.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class ShareActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error that names the quoted field when an id is absent from
   * source, so removing an id from the layout stops injection at that line. A view of a different
   * class than its cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ShareActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo'");
    target.ivWeibo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_weichat, "field 'ivWeichat'");
    target.ivWeichat = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_friends, "field 'ivFriends'");
    target.ivFriends = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo'");
    target.tvWeibo = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_weichat, "field 'tvWeichat'");
    target.tvWeichat = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_friends, "field 'tvFriends'");
    target.tvFriends = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq'");
    target.ivQq = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_link, "field 'ivLink'");
    target.ivLink = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink'");
    target.tvLink = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = (android.widget.ImageView) view;
  }

  /**
   * After this the activity holds no view references, so any listener or callback that still
   * touches these fields will see null.
   */
  public static void reset(ShareActivity target) {
    target.ivBack = null;
    target.reTitle = null;
    target.ivWeibo = null;
    target.ivWeichat = null;
    target.ivFriends = null;
    target.tvWeibo = null;
    target.tvWeichat = null;
    target.tvFriends = null;
    target.ivQq = null;
    target.ivLink = null;
    target.tvQq = null;
    target.tvLink = null;
    target.ivQrCode = null;
  }
}
