/*
 * Binds and clears the tvGuideNext view of a ThreeFragment: inject finds R.id.tv_guide_next in
 * source and stores it in the field, and reset sets it back to null.
 */
package com.example.yifuhua.apicture.fragment.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

// Generated code from Butter Knife. Do not modify!
public class ThreeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.fragment.guide.ThreeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_guide_next, "field 'tvGuideNext'");
    // The cast throws ClassCastException if the view with that id is not a TextView.
    target.tvGuideNext = (TextView) view;
  }

  public static void reset(com.example.yifuhua.apicture.fragment.guide.ThreeFragment target) {
    target.tvGuideNext = null;
  }
}
