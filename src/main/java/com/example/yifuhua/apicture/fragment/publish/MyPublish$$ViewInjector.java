/*
 * Binds the ten annotated view fields of MyPublish to views found in a source by resource id, and
 * clears them again. inject looks each id up through the ButterKnife finder and casts the result
 * to the field's type; reset sets the same ten fields back to null, so the activity stops holding
 * those views.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class MyPublish$$ViewInjector {
  /**
   * Every lookup is required: the quoted string names the field in the error the finder raises
   * when the id is missing from the source. A view of another class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.fragment.publish.MyPublish target, Object source) {
    View view;
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.title = (RelativeLayout) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.tvNext = (TextView) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.reTitle = (RelativeLayout) finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.ivOriginal = (ImageView) finder.findRequiredView(source, R.id.iv_original, "field 'ivOriginal'");
    target.reBot = (RelativeLayout) finder.findRequiredView(source, R.id.re_bot, "field 'reBot'");
    target.grid = (GridView) finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.listView = (ListView) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    // reSearch is fetched into the local view first and cast afterwards; the result is the same as
    // for the other fields.
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (RelativeLayout) view;
  }

  public static void reset(com.example.yifuhua.apicture.fragment.publish.MyPublish target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.title = null;
    target.tvNext = null;
    target.reTitle = null;
    target.ivOriginal = null;
    target.reBot = null;
    target.grid = null;
    target.listView = null;
    target.reSearch = null;
  }
}
