/*
 * Binds the eight widgets of one participant list row onto a MyAdapter.ViewHolder, from the avatar
 * and text fields to the horizontal image strip, and nulls them again on reset.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class ParticipateActivity$MyAdapter$ViewHolder$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this, view) in the ViewHolder constructor with the inflated
   * row as the source, so each id is looked up inside that row only. The re_title id that the
   * activity also binds resolves here to the row's own view.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.ParticipateActivity.MyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
    target.tvWork = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvFans = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'");
    target.ivFollow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) view;
  }

  /**
   * Clears all eight references, including the RecyclerView, so the holder keeps no row views.
   */
  public static void reset(com.example.yifuhua.apicture.activity.home.ParticipateActivity.MyAdapter.ViewHolder target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvWork = null;
    target.tvFans = null;
    target.tvCity = null;
    target.ivFollow = null;
    target.reTitle = null;
    target.recycleView = null;
  }
}
