/*
 * Fills a ViewHolder2 with fifteen views looked up by id, and reset sets the same fifteen fields
 * back to null. Most ids match those of ViewHolder1. This holder takes a NoScroolGridView from
 * grid_view where ViewHolder1 reads img_bg, and it has no tvCount or relativeLayout field.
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

public class HomeMainAdapter$ViewHolder2$$ViewInjector {
  /**
   * Each lookup throws if the id is absent from source, and each cast throws ClassCastException if
   * the widget class differs. The layout must therefore supply every id with a compatible class.
   */
  public static void inject(final ButterKnife.Finder finder, final HomeMainAdapter.ViewHolder2 target, Object source) {    
    View view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_attantion, "field 'ivAttantion'");
    target.ivAttantion = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    // The view at grid_view must be a NoScroolGridView or a subclass of it, not a plain GridView,
    // or this cast fails.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (NoScroolGridView) view;
    // Cast to LinearLayout here, although ViewHolder1 treats line_img as a RelativeLayout. The
    // layout bound to this holder decides which cast succeeds.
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
   * Clears the fields in the same order inject set them. A field added to inject needs a matching
   * line here, or the holder keeps that view.
   */
  public static void reset(HomeMainAdapter.ViewHolder2 target) {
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
