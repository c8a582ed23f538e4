/*
 * Binds the list view and no-data label of a DynamicFragment from a layout source, and clears both
 * fields again when the view is released.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class DynamicFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, DynamicFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted field name goes into that error.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = (TextView) view;
  }

  public static void reset(DynamicFragment target) {
    target.mListView = null;
    target.tvNodata = null;
  }
}
