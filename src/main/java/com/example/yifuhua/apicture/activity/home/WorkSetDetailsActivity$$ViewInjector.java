/*
 * Binds the six view fields of WorkSetDetailsActivity to views found in its layout, and clears
 * them again. inject looks up each id through the Finder in the given source, casts the view to
 * the field's declared type and stores it on the target. reset sets the same six fields back to
 * null.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.XListView;

// Generated code from Butter Knife. Do not modify!
public class WorkSetDetailsActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * every one of these ids must exist in the layout being bound.
   */
  public static void inject(ButterKnife.Finder finder, final WorkSetDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_change, "field 'ivChange'");
    target.ivChange = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (XListView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (GridView) view;
  }

  public static void reset(WorkSetDetailsActivity target) {
    target.ivBack = null;
    target.tvName = null;
    target.ivChange = null;
    target.title = null;
    target.listView = null;
    target.gridView = null;
  }
}
