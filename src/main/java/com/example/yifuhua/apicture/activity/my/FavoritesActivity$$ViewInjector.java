/*
 * Binds FavoritesActivity's six view fields to views found by id under a source, and clears them
 * again. inject asks the finder for each id, casts the view to the field's widget type and assigns
 * it. reset sets the same six fields back to null. A caller injects once the layout is set and
 * resets when the views are released.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class FavoritesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.FavoritesActivity target, Object source) {
    View view;
    // The description string names the target field, so a failed lookup can report which binding
    // was missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.my.FavoritesActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.etSearch = null;
    target.reSearch = null;
    target.listView = null;
  }
}
