/*
 * Binds the views of one NewsAdapter.ViewHolder1 row to the holder's fields, and clears them
 * again. `inject` looks up fifteen view ids in `source` through the ButterKnife finder and casts
 * each view onto its field. `reset` sets the same fifteen fields back to null. `inject` must run
 * on an inflated row before any of the holder's fields are used.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * ButterKnife finds this class from the holder's class name, so the class name has to stay in step
 * with NewsAdapter.ViewHolder1.
 */
public class NewsAdapter$ViewHolder1$$ViewInjector {
  /**
   * Each `findRequiredView` fails when its id is missing from `source`, and the quoted field name
   * appears in that error. Each cast fails when the layout holds a different widget type, for
   * example if `img_head` were a TextView.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.adapter.home.NewsAdapter.ViewHolder1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_attantion, "field 'ivAttantion'");
    target.ivAttantion = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.line_img, "field 'lineImg'");
    target.lineImg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_img_name, "field 'tvImgName'");
    target.tvImgName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_img_type, "field 'tvImgType'");
    target.tvImgType = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_zambia, "field 'ivZambia'");
    target.ivZambia = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_zambia, "field 'tvZambia'");
    target.tvZambia = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
  }

  /**
   * Dropping the references lets the row's views be collected while the holder object lives on,
   * and it undoes `inject` field for field.
   */
  public static void reset(com.example.yifuhua.apicture.adapter.home.NewsAdapter.ViewHolder1 target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivAttantion = null;
    target.reTitle = null;
    target.imgBg = null;
    target.lineImg = null;
    target.tvTitle = null;
    target.tvImgName = null;
    target.tvImgType = null;
    target.ivComment = null;
    target.tvComment = null;
    target.ivZambia = null;
    target.tvZambia = null;
    target.ivMore = null;
  }
}
