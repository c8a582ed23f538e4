/*
 * Binds MessageFragment's nine view fields to their layout ids: the title text, add-friends icon,
 * title bar, resonance and fans icons and rows, a plain resonance view and the pager. It clears
 * all nine on reset.
 */
package com.example.yifuhua.apicture.fragment.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class MessageFragment$$ViewInjector {
  /**
   * Each lookup is required, so the layout must contain every one of these ids; findRequiredView
   * reports a missing one using the quoted field description.
   */
  public static void inject(ButterKnife.Finder finder, final MessageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_add_friends, "field 'ivAddFriends'");
    target.ivAddFriends = (ImageView) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_resonance, "field 'ivResonance'");
    target.ivResonance = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_resonance, "field 'reResonance'");
    target.reResonance = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.resonance_view, "field 'resonanceView'");
    // Kept as a plain View, so no cast is needed.
    target.resonanceView = view;
    view = finder.findRequiredView(source, R.id.iv_fans, "field 'ivFans'");
    target.ivFans = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_fans, "field 'reFans'");
    target.reFans = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  /**
   * Nulls every field that inject set, so the fragment keeps no views after its layout is gone.
   */
  public static void reset(MessageFragment target) {
    target.tvTitle = null;
    target.ivAddFriends = null;
    target.title = null;
    target.ivResonance = null;
    target.reResonance = null;
    target.resonanceView = null;
    target.ivFans = null;
    target.reFans = null;
    target.viewPager = null;
  }
}
