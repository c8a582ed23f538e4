/*
 * Binds the single avatar view of a grid cell into its ViewHolder: inject finds the required
 * R.id.img in the cell and casts it to CircleImageView, and reset clears that field.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class HuaShuoActivity$MyPersonAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.HuaShuoActivity.MyPersonAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (CircleImageView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.home.HuaShuoActivity.MyPersonAdapter.ViewHolder target) {
    target.img = null;
  }
}
