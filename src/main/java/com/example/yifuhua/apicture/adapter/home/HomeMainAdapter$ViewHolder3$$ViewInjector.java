/*
 * Binds the fifteen view fields of HomeMainAdapter.ViewHolder3 to views found by id in a source
 * object, and clears them again. inject looks each view up through the ButterKnife Finder, casts
 * it to the field's declared type and stores it on the target. reset sets the same fields back to
 * null. inject must run before the holder's fields are read, and after reset every field is null
 * until inject runs again.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.NoScroolGridView;

public class HomeMainAdapter$ViewHolder3$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids makes the call fail,
   * with the quoted field name in the message, rather than leaving a null field. Fields assigned
   * before the failing lookup stay assigned.
   */
  public static void inject(ButterKnife.Finder finder, final HomeMainAdapter.ViewHolder3 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    // The cast must match the layout's widget class; for example, if img_head were a plain
    // ImageView rather than a CircleImageView, this line would throw ClassCastException.
    target.imgHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_attantion, "field 'ivAttantion'");
    target.ivAttantion = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.grid_view3, "field 'gridView'");
    // The id grid_view3 and the field name gridView differ; the quoted string names the field, not
    // the id.
    target.gridView = (NoScroolGridView) view;
    view = finder.findRequiredView(source, R.id.line_img, "field 'lineImg'");
    target.lineImg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_img_name, "field 'tvImgName'");
    target.tvImgName = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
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
   * Nulls exactly the fields inject sets, so the holder keeps no reference to the views after
   * reset.
   */
  public static void reset(HomeMainAdapter.ViewHolder3 target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivAttantion = null;
    target.reTitle = null;
    target.gridView = null;
    target.lineImg = null;
    target.tvTitle = null;
    target.tvImgName = null;
    target.recyclerView = null;
    target.ivComment = null;
    target.tvComment = null;
    target.ivZambia = null;
    target.tvZambia = null;
    target.ivMore = null;
  }
}
