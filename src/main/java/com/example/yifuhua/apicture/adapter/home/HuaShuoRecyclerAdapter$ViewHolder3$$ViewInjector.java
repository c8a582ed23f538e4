/*
 * Binds the sixteen widget fields of HuaShuoRecyclerAdapter.ViewHolder3 to views found by resource
 * id, and clears them again. The holder's gridView field is filled from R.id.grid_view3, so the
 * layout inflated for this holder must contain that id.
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

public class HuaShuoRecyclerAdapter$ViewHolder3$$ViewInjector
{
    public HuaShuoRecyclerAdapter$ViewHolder3$$ViewInjector() { }

    /**
     * Fetches each required view from object via finder, casts it to the field's declared type and
     * assigns it. The field name in each quoted string only feeds the error raised when the id is
     * missing.
     */
    public static void inject(ButterKnife.Finder finder, HuaShuoRecyclerAdapter.ViewHolder3 viewHolder3, Object object)
    {
        // Lookups run in a fixed order and stop at the first missing id or failed cast. Fields
        // already assigned stay set and later ones are left untouched.
        View view = finder.findRequiredView(object, R.id.img_head, "field 'imgHead'");
        viewHolder3.imgHead = (CircleImageView)view;
        view = finder.findRequiredView(object, R.id.tv_name, "field 'tvName'");
        viewHolder3.tvName = (TextView)view;
        view = finder.findRequiredView(object, R.id.tv_date, "field 'tvDate'");
        viewHolder3.tvDate = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_attantion, "field 'ivAttantion'");
        viewHolder3.ivAttantion = (ImageView)view;
        view = finder.findRequiredView(object, R.id.re_title, "field 'reTitle'");
        viewHolder3.reTitle = (RelativeLayout)view;
        // Any view type other than NoScroolGridView under grid_view3 makes this cast throw.
        view = finder.findRequiredView(object, R.id.grid_view3, "field 'gridView'");
        viewHolder3.gridView = (NoScroolGridView)view;
        view = finder.findRequiredView(object, R.id.line_img, "field 'lineImg'");
        viewHolder3.lineImg = (LinearLayout)view;
        view = finder.findRequiredView(object, R.id.tv_title, "field 'tvTitle'");
        viewHolder3.tvTitle = (TextView)view;
        view = finder.findRequiredView(object, R.id.tv_img_name, "field 'tvImgName'");
        viewHolder3.tvImgName = (TextView)view;
        view = finder.findRequiredView(object, R.id.recycle_view, "field 'recyclerView'");
        viewHolder3.recyclerView = (RecyclerView)view;
        view = finder.findRequiredView(object, R.id.iv_comment, "field 'ivComment'");
        viewHolder3.ivComment = (ImageView)view;
        view = finder.findRequiredView(object, R.id.tv_comment, "field 'tvComment'");
        viewHolder3.tvComment = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_zambia, "field 'ivZambia'");
        viewHolder3.ivZambia = (ImageView)view;
        // tvCount is bound before tvZambia. The order only decides which missing id is reported
        // first.
        view = finder.findRequiredView(object, R.id.tv_count, "field 'tvCount'");
        viewHolder3.tvCount = (TextView)view;
        view = finder.findRequiredView(object, R.id.tv_zambia, "field 'tvZambia'");
        viewHolder3.tvZambia = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_more, "field 'ivMore'");
        viewHolder3.ivMore = (ImageView)view;
    }

    /**
     * Nulls every field inject assigns, all sixteen, so the holder must be bound again with inject
     * before its fields are used.
     */
    public static void reset(HuaShuoRecyclerAdapter.ViewHolder3 viewHolder3)
    {
        viewHolder3.imgHead = null;
        viewHolder3.tvName = null;
        viewHolder3.tvDate = null;
        viewHolder3.ivAttantion = null;
        viewHolder3.reTitle = null;
        viewHolder3.gridView = null;
        viewHolder3.lineImg = null;
        viewHolder3.tvTitle = null;
        viewHolder3.tvImgName = null;
        viewHolder3.recyclerView = null;
        viewHolder3.ivComment = null;
        viewHolder3.tvComment = null;
        viewHolder3.ivZambia = null;
        viewHolder3.tvCount = null;
        viewHolder3.tvZambia = null;
        viewHolder3.ivMore = null;
    }
}
