/*
 * Binds UserFragment's listView and img fields to the views with ids list_view and img in the
 * given layout, and sets both back to null on reset; ButterKnife.inject and ButterKnife.reset in
 * UserFragment reach these two methods.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class UserFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) view;
  }

  public static void reset(UserFragment target) {
    target.listView = null;
    target.img = null;
  }
}
