/*
 * Binds each field of the report view holder to the view with the matching id under source, then
 * clears those fields again. inject asks the ButterKnife finder for every id in turn and stores
 * the result, casting to TextView for the text fields and keeping plain View for the view fields.
 * reset nulls the same fields so the holder no longer refers to the views. Call inject before
 * reading any field.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HuaShuoRecyclerAdapter$ReportViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent, and the quoted text names the field in that
   * error. Lookups run top to bottom, so a failure at one id leaves every later field unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final HuaShuoRecyclerAdapter.ReportViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_obs, "field 'tvObs'");
    target.tvObs = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_obs, "field 'viewObs'");
    target.viewObs = view;
    view = finder.findRequiredView(source, R.id.tv_adv, "field 'tvAdv'");
    target.tvAdv = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_adv, "field 'viewAdv'");
    target.viewAdv = view;
    view = finder.findRequiredView(source, R.id.tv_pol, "field 'tvPol'");
    target.tvPol = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_pol, "field 'viewPol'");
    target.viewPol = view;
    view = finder.findRequiredView(source, R.id.tv_rum, "field 'tvRum'");
    target.tvRum = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_rum, "field 'viewRum'");
    target.viewRum = view;
    view = finder.findRequiredView(source, R.id.tv_cop, "field 'tvCop'");
    target.tvCop = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_cop, "field 'viewCop'");
    target.viewCop = view;
    view = finder.findRequiredView(source, R.id.tv_ill, "field 'tvIll'");
    target.tvIll = (TextView) view;
    // tvIll is the only label with no view beside it; this lookup uses the plain R.id.view id
    // rather than a view_ill id.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
  }

  /**
   * Nulls all 13 fields that inject assigns, the same set in the same order, so nothing bound
   * stays referenced.
   */
  public static void reset(HuaShuoRecyclerAdapter.ReportViewHolder target) {
    target.tvObs = null;
    target.viewObs = null;
    target.tvAdv = null;
    target.viewAdv = null;
    target.tvPol = null;
    target.viewPol = null;
    target.tvRum = null;
    target.viewRum = null;
    target.tvCop = null;
    target.viewCop = null;
    target.tvIll = null;
    target.view = null;
    target.tvCancel = null;
  }
}
