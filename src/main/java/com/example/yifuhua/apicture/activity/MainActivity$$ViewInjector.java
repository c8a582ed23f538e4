package com.example.yifuhua.apicture.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Binds MainActivity's annotated fields. ButterKnife.inject finds this class by its name.
 */
public class MainActivity$$ViewInjector {
  /**
   * Inject annotated fields in the specified {@link MainActivity} target using the {@code source} {@link ButterKnife.Finder}.
   * @param finder Finder to use for lookup views
   * @param target Target class for field binding
   * @param source Activity on which IDs will be looked up
   */
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    // Throws if no_view_pager is missing from the layout. The view there must be a
    // NoScrollViewPager or a subclass, or the cast fails.
    View no_view_pager = finder.findRequiredView(source, R.id.no_view_pager, "field 'viewPager'");
    target.viewPager = (com.example.yifuhua.apicture.widget.NoScrollViewPager) no_view_pager;
    View tab_home = finder.findRequiredView(source, R.id.tab_home, "field 'tabHome'");
    target.tabHome = (android.widget.RadioButton) tab_home;
    View tab_transation = finder.findRequiredView(source, R.id.tab_transation, "field 'tabTransation'");
    target.tabTransation = (android.widget.RadioButton) tab_transation;
    View tab_publish = finder.findRequiredView(source, R.id.tab_publish, "field 'tabPublish'");
    target.tabPublish = (android.widget.RadioButton) tab_publish;
    View tab_message = finder.findRequiredView(source, R.id.tab_message, "field 'tabMessage'");
    target.tabMessage = (android.widget.RadioButton) tab_message;
    View tab_my = finder.findRequiredView(source, R.id.tab_my, "field 'tabMy'");
    target.tabMy = (android.widget.RadioButton) tab_my;
    View radio_group = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (android.widget.RadioGroup) radio_group;
  }

  /**
   * Resets all injected view fields in the specified {@link MainActivity} target
   * to allow the garbage collector to clean up references.
   * @param target Target class for field binding
   */
  public static void reset(MainActivity target) {
    // Nulls exactly the seven fields set in inject.
    target.viewPager = null;
    target.tabHome = null;
    target.tabTransation = null;
    target.tabPublish = null;
    target.tabMessage = null;
    target.tabMy = null;
    target.radioGroup = null;
  }
}
