/*
 * Binds HomeInfoFragment's list view and empty-state image to their layout ids, failing at the
 * first id that is absent or of another type, and reset nulls both fields once the fragment's view
 * is destroyed.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.XListView;

public class HomeInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (XListView) view;
    view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
    target.ivNo = (ImageView) view;
  }

  public static void reset(HomeInfoFragment target) {
    target.mListView = null;
    target.ivNo = null;
  }
}
