/*
 * Binds the sixteen widget fields of HuaShuoRecyclerAdapter.ViewHolder2 to views found by resource
 * id, and clears them again. inject must run before the holder's fields are read. reset nulls
 * every field, so the holder stops holding references to the views it was bound to.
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

public class HuaShuoRecyclerAdapter$ViewHolder2$$ViewInjector
{
    public HuaShuoRecyclerAdapter$ViewHolder2$$ViewInjector() { }

    /**
     * Looks up each view in object through finder, casts it to the field's declared type and
     * stores it on viewHolder2. object is whatever finder searches, such as an item's root view.
     * The lookups run in a fixed sequence and the first failure stops the rest, so fields assigned
     * before it stay set.
     */
    public static void inject(ButterKnife.Finder finder, HuaShuoRecyclerAdapter.ViewHolder2 viewHolder2, Object object)
    {
        // findRequiredView throws if the id is absent, and the quoted text names the field so the
        // error points to it. A view of the wrong type fails at the cast below with a
        // ClassCastException.
        View view = finder.findRequiredView(object, R.id.img_head, "field 'imgHead'");
        viewHolder2.imgHead = (CircleImageView)view;
        view = finder.findRequiredView(object, R.id.tv_name, "field 'tvName'");
        viewHolder2.tvName = (TextView)view;
        view = finder.findRequiredView(object, R.id.tv_date, "field 'tvDate'");
        viewHolder2.tvDate = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_attantion, "field 'ivAttantion'");
        viewHolder2.ivAttantion = (ImageView)view;
        view = finder.findRequiredView(object, R.id.re_title, "field 'reTitle'");
        viewHolder2.reTitle = (RelativeLayout)view;
        // gridView comes from R.id.grid_view here, and the layout must declare that view as a
        // NoScroolGridView.
        view = finder.findRequiredView(object, R.id.grid_view, "field 'gridView'");
        viewHolder2.gridView = (NoScroolGridView)view;
        view = finder.findRequiredView(object, R.id.line_img, "field 'lineImg'");
        viewHolder2.lineImg = (LinearLayout)view;
        view = finder.findRequiredView(object, R.id.tv_title, "field 'tvTitle'");
        viewHolder2.tvTitle = (TextView)view;
        view = finder.findRequiredView(object, R.id.tv_img_name, "field 'tvImgName'");
        viewHolder2.tvImgName = (TextView)view;
        view = finder.findRequiredView(object, R.id.recycle_view, "field 'recyclerView'");
        viewHolder2.recyclerView = (RecyclerView)view;
        view = finder.findRequiredView(object, R.id.iv_comment, "field 'ivComment'");
        viewHolder2.ivComment = (ImageView)view;
        view = finder.findRequiredView(object, R.id.tv_comment, "field 'tvComment'");
        viewHolder2.tvComment = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_zambia, "field 'ivZambia'");
        viewHolder2.ivZambia = (ImageView)view;
        view = finder.findRequiredView(object, R.id.tv_zambia, "field 'tvZambia'");
        viewHolder2.tvZambia = (TextView)view;
        view = finder.findRequiredView(object, R.id.iv_more, "field 'ivMore'");
        viewHolder2.ivMore = (ImageView)view;
        view = finder.findRequiredView(object, R.id.tv_count, "field 'tvCount'");
        viewHolder2.tvCount = (TextView)view;
    }

    /**
     * Sets all sixteen fields to null, the same set inject fills. After this, any use of a field
     * before another inject gets a NullPointerException.
     */
    public static void reset(HuaShuoRecyclerAdapter.ViewHolder2 viewHolder2)
    {
        viewHolder2.imgHead = null;
        viewHolder2.tvName = null;
        viewHolder2.tvDate = null;
        viewHolder2.ivAttantion = null;
        viewHolder2.reTitle = null;
        viewHolder2.gridView = null;
        viewHolder2.lineImg = null;
        viewHolder2.tvTitle = null;
        viewHolder2.tvImgName = null;
        viewHolder2.recyclerView = null;
        viewHolder2.ivComment = null;
        viewHolder2.tvComment = null;
        viewHolder2.ivZambia = null;
        viewHolder2.tvZambia = null;
        viewHolder2.ivMore = null;
        viewHolder2.tvCount = null;
    }
}
