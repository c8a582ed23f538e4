/*
 * Binds the content-card view holder's 16 fields to views under source and clears them again.
 * inject asks the ButterKnife finder for each id and casts the result to the field's widget type:
 * CircleImageView, TextView, ImageView, RelativeLayout or RecyclerView. reset nulls every one of
 * those fields. inject must run before the holder reads any field, and a missing id stops binding
 * at that point.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;

public class HuaShuoRecyclerAdapter$ViewHolder1$$ViewInjector {
  /**
   * Each lookup fails on an absent id, and its quoted text names the field in the error.
   */
  public static void inject(ButterKnife.Finder finder, final HuaShuoRecyclerAdapter.ViewHolder1 target, Object source) {
    View view;
    // The cast needs the layout to use CircleImageView at img_head; a plain ImageView there would
    // fail here.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (CircleImageView) view;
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
    // line_img is cast to RelativeLayout, so the layout must declare that id as a RelativeLayout,
    // not as some other container.
    view = finder.findRequiredView(source, R.id.line_img, "field 'lineImg'");
    target.lineImg = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_img_name, "field 'tvImgName'");
    target.tvImgName = (TextView) view;
    // The field is named recyclerView but its id is recycle_view; the error text uses the field
    // name.
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_zambia, "field 'ivZambia'");
    target.ivZambia = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_zambia, "field 'tvZambia'");
    target.tvZambia = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
  }

  /**
   * Clears the same 16 fields in the same order as inject, so the holder keeps no references to
   * the bound views.
   */
  public static void reset(HuaShuoRecyclerAdapter.ViewHolder1 target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivAttantion = null;
    target.reTitle = null;
    target.imgBg = null;
    target.lineImg = null;
    target.tvTitle = null;
    target.tvImgName = null;
    target.recyclerView = null;
    target.ivComment = null;
    target.tvComment = null;
    target.tvCount = null;
    target.ivZambia = null;
    target.tvZambia = null;
    target.ivMore = null;
  }
}
