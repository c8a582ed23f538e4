/*
 * Binds the img ImageView of a grid cell's ViewHolder from the cell's view; reset clears it to
 * null.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class WorkSetDetailsActivity$GridAdapter$ViewHolder$$ViewInjector {
  /**
   * source is the view passed to the ViewHolder constructor, so R.id.img must exist in that item
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final WorkSetDetailsActivity.GridAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
  }

  public static void reset(WorkSetDetailsActivity.GridAdapter.ViewHolder target) {
    target.img = null;
  }
}
