/*
 * Fills and clears the five view fields of FavoritesAdapter's ViewHolder from one inflated list
 * row. inject looks up each id under the row passed as source and casts it to the field's type;
 * reset nulls the same fields. ViewHolder's constructor calls ButterKnife.inject(this, view), so
 * each newly inflated row is bound once.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class FavoritesActivity$FavoritesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.FavoritesActivity.FavoritesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_resonance, "field 'ivResonance'");
    // The cast assumes item_my_favorites declares iv_resonance as an ImageView.
    target.ivResonance = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
  }

  public static void reset(com.example.yifuhua.apicture.activity.my.FavoritesActivity.FavoritesAdapter.ViewHolder target) {
    target.ivResonance = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvContent = null;
    target.tvDate = null;
  }
}
