/*
 * Binds the six view fields of SearchFragment to views in the given source, looked up by id, and
 * clears them again. Each findRequiredView call fails when its id is missing, and the quoted field
 * name goes into that error message. reset nulls every field, so the fragment stops holding the
 * torn-down view hierarchy.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.MyGridView;
import com.example.yifuhua.apicture.widget.MyTag;

public class SearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = (TextView) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (MyGridView) view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.my_tag, "field 'myTag'");
    target.myTag = (MyTag) view;
  }

  /**
   * Sets every field that inject assigned back to null, so no view outlives the hierarchy it came
   * from.
   */
  public static void reset(SearchFragment target) {
    target.tvTag = null;
    target.grid = null;
    target.tvSearch = null;
    target.listView = null;
    target.reSearch = null;
    target.myTag = null;
  }
}
