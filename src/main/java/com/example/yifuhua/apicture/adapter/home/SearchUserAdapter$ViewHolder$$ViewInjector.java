/*
 * Binds the row views of a searched-user list item to the matching fields of
 * SearchUserAdapter.ViewHolder, and clears them again; inject fills every field once per holder,
 * and reset drops every reference.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class SearchUserAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source as a required view and cast to its field's type, so a layout
   * missing any of these ids fails here rather than leaving a null field; view is kept as a plain
   * View with no cast.
   */
  public static void inject(ButterKnife.Finder finder, final SearchUserAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_work_count, "field 'tvWorkCount'");
    target.tvWorkCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount'");
    target.tvFansCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_attantion, "field 'ivAttantion'");
    target.ivAttantion = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = (RecyclerView) view;
  }

  /**
   * Sets all eight injected fields to null so the holder no longer points at the row views.
   */
  public static void reset(SearchUserAdapter.ViewHolder target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvWorkCount = null;
    target.tvFansCount = null;
    target.tvPlace = null;
    target.ivAttantion = null;
    target.view = null;
    target.recycleView = null;
  }
}
