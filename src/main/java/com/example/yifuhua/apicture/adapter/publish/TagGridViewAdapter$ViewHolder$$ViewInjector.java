/*
 * Binds the two views of one tag grid row to a TagGridViewAdapter.ViewHolder: inject finds the
 * name text and the row layout inside source through the finder and casts them onto the holder,
 * and reset clears both fields again.
 */
package com.example.yifuhua.apicture.adapter.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class TagGridViewAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.yifuhua.apicture.adapter.publish.TagGridViewAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is what its message
    // reports, so a layout lacking tv_name or linear stops injection here.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.linear, "field 'layout'");
    target.layout = (LinearLayout) view;
  }

  public static void reset(com.example.yifuhua.apicture.adapter.publish.TagGridViewAdapter.ViewHolder target) {
    target.tvName = null;
    target.layout = null;
  }
}
