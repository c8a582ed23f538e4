package com.example.yifuhua.apicture.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Binds CoverActivity's annotated fields to views in its layout. ButterKnife.inject(this) finds
 * this class by its name, so the name must stay CoverActivity plus "$$ViewInjector".
 */
public class CoverActivity$$ViewInjector {
  /**
   * Inject annotated fields in the specified {@link CoverActivity} target using the {@code source} {@link ButterKnife.Finder}.
   * @param finder Finder to use for lookup views
   * @param target Target class for field binding
   * @param source Activity on which IDs will be looked up
   */
  public static void inject(ButterKnife.Finder finder, final CoverActivity target, Object source) {
    // findRequiredView throws if the id is not in the layout. The quoted text names the field in
    // that error, so every bound id must exist in activity_cover.
    View iv_bg = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    // The cast must match the field's declared type. A different widget under this id fails here
    // with a ClassCastException.
    target.ivBg = (android.widget.ImageView) iv_bg;
    View view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // Same lookup and cast done in one step, with no local variable.
    target.ivFengmian = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_fengmian, "field 'ivFengmian'");
    View tv_name = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) tv_name;
    View view_hen = finder.findRequiredView(source, R.id.view_hen, "field 'viewHen'");
    target.viewHen = view_hen;
    target.tvFans = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    View fans = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = (android.widget.TextView) fans;
    View line_fans = finder.findRequiredView(source, R.id.line_fans, "field 'lineFans'");
    target.lineFans = (android.widget.LinearLayout) line_fans;
    View tv_follow = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = (android.widget.TextView) tv_follow;
    View follow = finder.findRequiredView(source, R.id.follow, "field 'follow'");
    target.follow = (android.widget.TextView) follow;
    View line_follow = finder.findRequiredView(source, R.id.line_follow, "field 'lineFollow'");
    target.lineFollow = (android.widget.LinearLayout) line_follow;
    View tv_friends = finder.findRequiredView(source, R.id.tv_friends, "field 'tvFriends'");
    target.tvFriends = (android.widget.TextView) tv_friends;
    View friends = finder.findRequiredView(source, R.id.friends, "field 'friends'");
    target.friends = (android.widget.TextView) friends;
    View line_friends = finder.findRequiredView(source, R.id.line_friends, "field 'lineFriends'");
    target.lineFriends = (android.widget.LinearLayout) line_friends;
    View re = finder.findRequiredView(source, R.id.re, "field 're'");
    target.re = (android.widget.RelativeLayout) re;
  }

  /**
   * Resets all injected view fields in the specified {@link CoverActivity} target
   * to allow the garbage collector to clean up references.
   * @param target Target class for field binding
   */
  public static void reset(CoverActivity target) {
    // Nulls exactly the fields set in inject. A field added to one method must be added to the
    // other.
    target.ivBg = null;
    target.view = null;
    target.ivFengmian = null;
    target.tvName = null;
    target.viewHen = null;
    target.tvFans = null;
    target.fans = null;
    target.lineFans = null;
    target.tvFollow = null;
    target.follow = null;
    target.lineFollow = null;
    target.tvFriends = null;
    target.friends = null;
    target.lineFriends = null;
    target.re = null;
  }
}
