/*
 * Binds RecommendActivity's five views by id and nulls them again in reset. Each lookup goes
 * through the finder under source and is cast to the field's widget type, so the bound layout must
 * hold these ids with matching widget types.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class RecommendActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.RecommendActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    // This grid is filled with a MyGridAdapter once the cover list arrives.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.my.RecommendActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.title = null;
    target.gridView = null;
  }
}
