/*
 * Binds the views of one NewsAdapter.ViewHolder3 row to the holder's fields, and clears them
 * again. `inject` finds fifteen required views in `source` by id and casts each one onto its
 * field. `reset` nulls them. It matches ViewHolder2 except that the grid comes from the id
 * `grid_view3`, so the layout it reads must use that id for its NoScroolGridView.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.NoScroolGridView;

/**
 * ButterKnife finds this class from NewsAdapter.ViewHolder3's name, so the two names must stay
 * paired.
 */
public class NewsAdapter$ViewHolder3$$ViewInjector {
  /**
   * A missing id in `source` or a widget of the wrong type stops the binding, and the quoted field
   * name is put in the error message.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.adapter.home.NewsAdapter.ViewHolder3 target, Object source) {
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
    // The id is `grid_view3` while the field is `gridView`, so renaming the id in the layout means
    // changing both this line and the annotation in ViewHolder3.
    view = finder.findRequiredView(source, R.id.grid_view3, "field 'gridView'");
    target.gridView = (NoScroolGridView) view;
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
   * Undoes `inject` for all fifteen fields, so that no view of a dropped row stays reachable
   * through this holder.
   */
  public static void reset(com.example.yifuhua.apicture.adapter.home.NewsAdapter.ViewHolder3 target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivAttantion = null;
    target.reTitle = null;
    target.gridView = null;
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
