/*
 * Binds a grid cell holder's img field to the view with id img inside the given source, and reset
 * sets it back to null. A missing view makes the bind fail instead of leaving the field null.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class TagFragment$GridAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.fragment.home.TagFragment.GridAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (android.widget.ImageView) view;
  }

  public static void reset(com.example.yifuhua.apicture.fragment.home.TagFragment.GridAdapter.ViewHolder target) {
    target.img = null;
  }
}
