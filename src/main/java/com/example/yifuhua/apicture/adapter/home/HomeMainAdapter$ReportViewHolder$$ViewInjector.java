/*
 * Finds the views of a report row by resource id and stores them in a ReportViewHolder's fields;
 * reset later sets those fields back to null. inject must run on the inflated view before the
 * holder's fields are read. After reset the holder no longer holds references to those views.
 */
package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class HomeMainAdapter$ReportViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when source has no view with the given id, and the quoted field
   * description appears in its message, so the layout must contain every id below. The casts to
   * TextView throw if the layout uses another widget class for that id.
   */
  public static void inject(final ButterKnife.Finder finder, final HomeMainAdapter.ReportViewHolder target, Object source) {    
    View view = finder.findRequiredView(source, R.id.tv_obs, "field 'tvObs'");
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
    // The view field and the view* fields are typed as plain View, so no cast is applied and any
    // widget class is accepted for those ids.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) view;
  }

  public static void reset(HomeMainAdapter.ReportViewHolder target) {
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
