/*
 * Fills a ViewHolder1 with seventeen views found by id in source, and reset nulls the same
 * seventeen fields. inject walks the ids in a fixed order and assigns each lookup straight to its
 * field. If one lookup or cast throws partway through, the fields before it are already set and
 * the ones after it stay untouched. reset mirrors inject field for field.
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

public class HomeMainAdapter$ViewHolder1$$ViewInjector {
  /**
   * source is passed unchanged to the finder, which decides how to search it. Each id must
   * resolve, or findRequiredView throws with the quoted field description in its message. Each
   * cast must match the widget class in the layout.
   */
  public static void inject(final ButterKnife.Finder finder, final HomeMainAdapter.ViewHolder1 target, Object source) {    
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
    view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.line_img, "field 'lineImg'");
    // lineImg is cast to RelativeLayout here, but ViewHolder2 casts the view with the same id to
    // LinearLayout, so the layouts used with the two holders must differ at line_img.
    target.lineImg = (RelativeLayout) view;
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
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) view;
    // img_bg, tv_count and relative are looked up only for this holder type, not for ViewHolder2,
    // so any layout used with ViewHolder1 must contain all three.
    view = finder.findRequiredView(source, R.id.relative, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) view;
  }

  public static void reset(HomeMainAdapter.ViewHolder1 target) {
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
    target.ivZambia = null;
    target.tvZambia = null;
    target.tvCount = null;
    target.ivMore = null;
    target.relativeLayout = null;
  }
}
