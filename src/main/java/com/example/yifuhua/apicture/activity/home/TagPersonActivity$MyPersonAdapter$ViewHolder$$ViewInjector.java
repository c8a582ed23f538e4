/*
 * Binds the single avatar field of the adapter's ViewHolder to its view in an inflated item
 * layout, and reset clears it.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class TagPersonActivity$MyPersonAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.TagPersonActivity.MyPersonAdapter.ViewHolder target, Object source) {
    View view;
    // source is the inflated row view the ViewHolder constructor passes in, so the lookup searches
    // only that row.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (com.example.yifuhua.apicture.widget.CircleImageView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.home.TagPersonActivity.MyPersonAdapter.ViewHolder target) {
    target.img = null;
  }
}
