/*
 * Binds the signature editor's five views onto the activity's fields, and clears them again.
 * inject looks up each id and casts it to the declared type. reset drops the references.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class AutoGraphActivity$$ViewInjector {
  /**
   * findRequiredView fails, naming the quoted field, when an id is missing from source. The cast
   * to EditText also needs the et_auto_graph view to be an EditText.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.my.AutoGraphActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_title, "field 'reTitle'");
    target.reTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_auto_graph, "field 'etAutoGraph'");
    target.etAutoGraph = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) view;
  }

  /**
   * Nulls the five fields that inject set.
   */
  public static void reset(com.example.yifuhua.apicture.activity.my.AutoGraphActivity target) {
    target.ivBack = null;
    target.tvComplete = null;
    target.reTitle = null;
    target.etAutoGraph = null;
    target.tvCount = null;
  }
}
