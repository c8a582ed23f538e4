/*
 * Binds the eight view fields of PublishFragment to views in a given source, and clears them
 * again. inject looks each view up by its layout id and casts it to the field's declared type.
 * reset sets the same fields back to null so that the fragment keeps no views once its view is
 * destroyed.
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

public class PublishFragment$$ViewInjector {
  /**
   * Each lookup's description names the field, so a missing id reports which binding failed; a
   * view of the wrong class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, PublishFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_original, "field 'ivOriginal'");
    target.ivOriginal = (ImageView) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = (GridView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.re_search, "field 'reSearch'");
    target.reSearch = (RelativeLayout) view;
  }

  /**
   * Must null exactly the fields that inject assigns; a field added to one method but not the
   * other would leave a view reference behind.
   */
  public static void reset(PublishFragment target) {
    target.tvTitle = null;
    target.title = null;
    target.tvNext = null;
    target.reTitle = null;
    target.ivOriginal = null;
    target.grid = null;
    target.listView = null;
    target.reSearch = null;
  }
}
