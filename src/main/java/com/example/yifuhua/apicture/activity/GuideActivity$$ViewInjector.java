package com.example.yifuhua.apicture.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Binds GuideActivity's annotated fields. ButterKnife.inject finds this class by its name.
 */
public class GuideActivity$$ViewInjector {
  /**
   * Inject annotated fields in the specified {@link GuideActivity} target using the {@code source} {@link ButterKnife.Finder}.
   * @param finder Finder to use for lookup views
   * @param target Target class for field binding
   * @param source Activity on which IDs will be looked up
   */
  public static void inject(ButterKnife.Finder finder, final GuideActivity target, Object source) {
    // Each lookup throws if the id is missing from activity_guide. Each cast must match the
    // field's type.
    View viewpager = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (android.support.v4.view.ViewPager) viewpager;
    View dot01 = finder.findRequiredView(source, R.id.dot01, "field 'dot01'");
    target.dot01 = (android.widget.RadioButton) dot01;
    View dot02 = finder.findRequiredView(source, R.id.dot02, "field 'dot02'");
    target.dot02 = (android.widget.RadioButton) dot02;
    View dot03 = finder.findRequiredView(source, R.id.dot03, "field 'dot03'");
    target.dot03 = (android.widget.RadioButton) dot03;
    View advertise_point_group = finder.findRequiredView(source, R.id.advertise_point_group, "field 'advertisePointGroup'");
    target.advertisePointGroup = (android.widget.RadioGroup) advertise_point_group;
  }

  /**
   * Resets all injected view fields in the specified {@link GuideActivity} target
   * to allow the garbage collector to clean up references.
   * @param target Target class for field binding
   */
  public static void reset(GuideActivity target) {
    // Nulls exactly the five fields set in inject.
    target.viewpager = null;
    target.dot01 = null;
    target.dot02 = null;
    target.dot03 = null;
    target.advertisePointGroup = null;
  }
}
