/*
 * Binds the collection screen's back arrow and title bar onto the activity's fields, and clears
 * them again.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class CollectionActivity$$ViewInjector {
  /**
   * Each lookup fails with an error naming the quoted field when its id is not in source.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.CollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
  }

  /**
   * Drops both view references that inject set.
   */
  public static void reset(com.example.yifuhua.apicture.activity.my.CollectionActivity target) {
    target.ivBack = null;
    target.reTitle = null;
  }
}
