/*
 * Binds the four views of a UserWorkSetAdapter.ViewHolder2 row (name, count, lock icon and single
 * image) to its fields by id, and clears them again.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class UserWorkSetAdapter$ViewHolder2$$ViewInjector {
  /**
   * Each id must exist under source, because findRequiredView fails on a missing view; the id img
   * is cast to ImageView.
   */
  public static void inject(ButterKnife.Finder finder, final UserWorkSetAdapter.ViewHolder2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_workset_name, "field 'tvWorksetName'");
    target.tvWorksetName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_workset_count, "field 'tvWorksetCount'");
    target.tvWorksetCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_lock, "field 'ivLock'");
    target.ivLock = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
  }

  /**
   * Drops the references that inject set.
   */
  public static void reset(UserWorkSetAdapter.ViewHolder2 target) {
    target.tvWorksetName = null;
    target.tvWorksetCount = null;
    target.ivLock = null;
    target.img = null;
  }
}
