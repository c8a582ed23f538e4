/*
 * Binds TagFragment's listView and gridView fields to the views with ids list_view and grid_view
 * inside the given source, and reset clears them again.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class TagFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.fragment.home.TagFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (com.example.yifuhua.apicture.widget.XListView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (android.widget.GridView) view;
  }

  /**
   * Nulls both fields, so any code still running after the view is torn down finds null views.
   */
  public static void reset(com.example.yifuhua.apicture.fragment.home.TagFragment target) {
    target.listView = null;
    target.gridView = null;
  }
}
