/*
 * Binds the four views of one discussion row into its ViewHolder. inject looks up each id in
 * source through the ButterKnife finder and casts the view into the matching field. reset sets all
 * four fields back to null.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class CommentActivity$DiscussAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentActivity.DiscussAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
  }

  public static void reset(CommentActivity.DiscussAdapter.ViewHolder target) {
    target.ivBg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDate = null;
  }
}
