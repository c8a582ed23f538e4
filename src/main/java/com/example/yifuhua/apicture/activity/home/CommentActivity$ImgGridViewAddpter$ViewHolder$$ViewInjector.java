/*
 * Binds the single avatar view of a love-grid cell: inject finds R.id.img in source through the
 * finder and stores it in img as a CircleImageView, and reset sets it back to null.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class CommentActivity$ImgGridViewAddpter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentActivity.ImgGridViewAddpter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (CircleImageView) view;
  }

  public static void reset(CommentActivity.ImgGridViewAddpter.ViewHolder target) {
    target.img = null;
  }
}
