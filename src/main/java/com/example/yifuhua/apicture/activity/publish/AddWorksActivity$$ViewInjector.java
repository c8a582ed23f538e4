/*
 * Looks up each of AddWorksActivity's nine views by resource id in the given source and stores it
 * in the matching field. reset later nulls the same fields. inject has to run before the activity
 * uses any of these fields.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class AddWorksActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the given field description if the
   * id is absent from source. The cast that follows fails if the view found is a different widget
   * type, so the layout must hold all nine ids with these types.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.publish.AddWorksActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_works_name, "field 'etWorksName'");
    target.etWorksName = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.re_works_name, "field 'reWorksName'");
    target.reWorksName = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_qx, "field 'tvQx'");
    target.tvQx = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_self, "field 'tvSelf'");
    target.tvSelf = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = (android.widget.TextView) view;
  }

  /**
   * Clears every field that inject set, so the activity stops referencing its views; they stay
   * null until inject runs again.
   */
  public static void reset(com.example.yifuhua.apicture.activity.publish.AddWorksActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvNext = null;
    target.title = null;
    target.etWorksName = null;
    target.reWorksName = null;
    target.tvQx = null;
    target.tvSelf = null;
    target.tvAll = null;
  }
}
