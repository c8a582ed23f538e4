/*
 * Binds the five views of a UserWorkSetAdapter.ViewHolder row to its fields by resource id, and
 * clears those fields again; inject has to run before the holder's fields are read.
 */
package com.example.yifuhua.apicture.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.MyGridView;

public class UserWorkSetAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up each id under source through finder and casts it to the field's type.
   * findRequiredView fails instead of returning null when a view is absent, so the layout must
   * contain all five ids.
   */
  public static void inject(ButterKnife.Finder finder, final UserWorkSetAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_workset_name, "field 'tvWorksetName'");
    target.tvWorksetName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_workset_count, "field 'tvWorksetCount'");
    target.tvWorksetCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_lock, "field 'ivLock'");
    target.ivLock = (ImageView) view;
    view = finder.findRequiredView(source, R.id.my_grid_view, "field 'myGridView'");
    target.myGridView = (MyGridView) view;
    // mView is stored as a plain View with no cast, since it is used only as a click target.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
  }

  /**
   * Nulls every field bound by inject, so the holder stops referring to the old views.
   */
  public static void reset(UserWorkSetAdapter.ViewHolder target) {
    target.tvWorksetName = null;
    target.tvWorksetCount = null;
    target.ivLock = null;
    target.myGridView = null;
    target.mView = null;
  }
}
