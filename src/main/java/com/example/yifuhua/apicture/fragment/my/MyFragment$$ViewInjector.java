/*
 * Binds each view field of MyFragment to the view with the matching layout id under a given root,
 * and clears those fields again. inject looks up each id through the finder in source, casts the
 * view to the field's declared type and stores it on the target. reset sets each of the same
 * fields back to null. MyFragment calls inject from initView after inflating its layout and reset
 * from onDestroyView, so the fields hold views only between those two calls.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class MyFragment$$ViewInjector {
  /**
   * Every lookup is required: if an id is missing under source, the finder fails with the quoted
   * description naming the field. A view of another class fails at the cast. The steps run in
   * order, so a failure leaves every later field unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.fragment.my.MyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (com.example.yifuhua.apicture.widget.CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.re_info, "field 'reInfo'");
    target.reInfo = (android.widget.RelativeLayout) view;
    // Fields declared as plain View, such as infoView here and homeView, collectionView,
    // shareView, opinionView and mView below, take the found view without a cast, so any view
    // class fits them.
    view = finder.findRequiredView(source, R.id.info_view, "field 'infoView'");
    target.infoView = view;
    view = finder.findRequiredView(source, R.id.tv_resonance, "field 'tvResonance'");
    target.tvResonance = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.line_resonance, "field 'lineResonance'");
    target.lineResonance = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_friends, "field 'tvFriends'");
    target.tvFriends = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.line_friends, "field 'lineFriends'");
    target.lineFriends = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.line_follow, "field 'lineFollow'");
    target.lineFollow = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sig, "field 'tvSig'");
    target.tvSig = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.line_fans, "field 'lineFans'");
    target.lineFans = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.re_count, "field 'reCount'");
    target.reCount = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'");
    target.ivHome = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.my_grid_view, "field 'myGridView'");
    target.myGridView = (com.example.yifuhua.apicture.widget.MyGridView) view;
    view = finder.findRequiredView(source, R.id.re_home, "field 'reHome'");
    target.reHome = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.home_view, "field 'homeView'");
    target.homeView = view;
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_collection, "field 'reCollection'");
    target.reCollection = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.collection_view, "field 'collectionView'");
    target.collectionView = view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_share, "field 'reShare'");
    target.reShare = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.share_view, "field 'shareView'");
    target.shareView = view;
    view = finder.findRequiredView(source, R.id.iv_opinion, "field 'ivOpinion'");
    target.ivOpinion = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_opinion, "field 'reOpinion'");
    target.reOpinion = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.opinion_view, "field 'opinionView'");
    target.opinionView = view;
    // The view with id R.id.view goes into mView, which MyFragment gives the click handler that
    // opens the member page.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet'");
    target.ivSet = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.re_set, "field 'reSet'");
    target.reSet = (android.widget.RelativeLayout) view;
  }

  /**
   * Clears the same 31 fields that inject sets. A field added to inject but not here would keep
   * pointing at a destroyed view after onDestroyView.
   */
  public static void reset(com.example.yifuhua.apicture.fragment.my.MyFragment target) {
    target.title = null;
    target.ivHead = null;
    target.tvName = null;
    target.reInfo = null;
    target.infoView = null;
    target.tvResonance = null;
    target.lineResonance = null;
    target.tvFriends = null;
    target.lineFriends = null;
    target.tvFollow = null;
    target.lineFollow = null;
    target.tvFans = null;
    target.tvSig = null;
    target.lineFans = null;
    target.reCount = null;
    target.ivHome = null;
    target.myGridView = null;
    target.reHome = null;
    target.homeView = null;
    target.ivCollection = null;
    target.reCollection = null;
    target.collectionView = null;
    target.ivShare = null;
    target.reShare = null;
    target.shareView = null;
    target.ivOpinion = null;
    target.reOpinion = null;
    target.opinionView = null;
    target.mView = null;
    target.ivSet = null;
    target.reSet = null;
  }
}
