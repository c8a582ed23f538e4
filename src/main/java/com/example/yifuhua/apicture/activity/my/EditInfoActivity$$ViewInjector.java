/*
 * Binds the edit-profile screen's views into an EditInfoActivity's fields and clears them again.
 * inject looks up each id in the given source through the ButterKnife Finder and casts the result
 * to the field's type, one field per id. reset sets the same fields back to null.
 * ButterKnife.inject(this) in the activity reaches this class by its name, so every id below must
 * exist in the activity's layout when that call runs. Until then, or after reset, every field is
 * null.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyListView;

/**
 * ButterKnife finds this class at run time from the target's class name plus $$ViewInjector. If
 * the activity is renamed or moved to another package, this class must follow it.
 */
public class EditInfoActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, here the activity itself. findRequiredView fails at
   * once with the quoted field description when an id is absent, so no field is left silently
   * null. A view of another type fails at its cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final EditInfoActivity target, Object source) {
    // One local is reused for all lookups, and each result is cast into its field before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    // iv_head must be declared in the layout as the CircleImageView widget, or this cast throws
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.iv_head_more, "field 'ivHeadMore'");
    target.ivHeadMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_head, "field 'reHead'");
    target.reHead = (RelativeLayout) view;
    // headView, nickView, autographView, genderView, liveView, schoolView and winningView are
    // plain Views, so their casts cannot fail whatever widget the layout uses.
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_nick_name, "field 'ivNickName'");
    target.ivNickName = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_nick_name, "field 'reNickName'");
    target.reNickName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.nick_view, "field 'nickView'");
    target.nickView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_autograph, "field 'ivAutograph'");
    target.ivAutograph = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_autograph, "field 'tvAutograph'");
    target.tvAutograph = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_autograph, "field 'reAutograph'");
    target.reAutograph = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.autograph_view, "field 'autographView'");
    target.autographView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_gender, "field 'reGender'");
    target.reGender = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.gender_view, "field 'genderView'");
    target.genderView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_live, "field 'ivLive'");
    target.ivLive = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_live, "field 'tvLive'");
    target.tvLive = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_live, "field 'reLive'");
    target.reLive = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.live_view, "field 'liveView'");
    target.liveView = (View) view;
    view = finder.findRequiredView(source, R.id.tv_cover, "field 'tvCover'");
    target.tvCover = (TextView) view;
    // The id img also appears in the list row layout. Here it is looked up in the activity's own
    // view tree and bound to the cover image field.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_cover, "field 'reCover'");
    target.reCover = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_school, "field 'ivSchool'");
    target.ivSchool = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_school, "field 'reSchool'");
    target.reSchool = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.school_view, "field 'schoolView'");
    target.schoolView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_winning, "field 'ivWinning'");
    target.ivWinning = (ImageView) view;
    // The id tv_wining and the field tvWining are both spelled with one n, and the layout must use
    // the same spelling.
    view = finder.findRequiredView(source, R.id.tv_wining, "field 'tvWining'");
    target.tvWining = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_winning, "field 'reWinning'");
    target.reWinning = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.winning_view, "field 'winningView'");
    target.winningView = (View) view;
    view = finder.findRequiredView(source, R.id.iv_exhibition, "field 'ivExhibition'");
    target.ivExhibition = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_exhibition, "field 'tvExhibition'");
    target.tvExhibition = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_exhibition, "field 'reExhibition'");
    target.reExhibition = (RelativeLayout) view;
    // The activity uses two MyListView fields: myListView shows winning works and mListView shows
    // exhibitions. Their ids must stay distinct.
    view = finder.findRequiredView(source, R.id.my_list_view, "field 'myListView'");
    target.myListView = (MyListView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (MyListView) view;
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity no longer holds its
   * views. Any later use of these fields throws NullPointerException until inject runs again.
   */
  public static void reset(EditInfoActivity target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.reTitle = null;
    target.ivHead = null;
    target.ivHeadMore = null;
    target.reHead = null;
    target.headView = null;
    target.ivNickName = null;
    target.tvNickName = null;
    target.reNickName = null;
    target.nickView = null;
    target.ivAutograph = null;
    target.tvAutograph = null;
    target.reAutograph = null;
    target.autographView = null;
    target.ivSex = null;
    target.tvSex = null;
    target.reGender = null;
    target.genderView = null;
    target.ivLive = null;
    target.tvLive = null;
    target.reLive = null;
    target.liveView = null;
    target.tvCover = null;
    target.img = null;
    target.ivCover = null;
    target.reCover = null;
    target.ivSchool = null;
    target.tvSchool = null;
    target.reSchool = null;
    target.schoolView = null;
    target.ivWinning = null;
    target.tvWining = null;
    target.reWinning = null;
    target.winningView = null;
    target.ivExhibition = null;
    target.tvExhibition = null;
    target.reExhibition = null;
    target.myListView = null;
    target.mListView = null;
  }
}
