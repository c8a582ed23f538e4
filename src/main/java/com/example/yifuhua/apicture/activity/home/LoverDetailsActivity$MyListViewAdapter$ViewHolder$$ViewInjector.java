/*
 * Fills the four view fields of one list-row ViewHolder in LoverDetailsActivity's adapter from the
 * views of an inflated row, and can null them again. The ViewHolder constructor causes this inject
 * to run once per inflated row. A recycled row keeps the views found the first time.
 */
package com.example.yifuhua.apicture.activity.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Helper class to inject views and resources for class <code>com.example.yifuhua.apicture.activity.home.LoverDetailsActivity$MyListViewAdapter$ViewHolder</code>
 *
 */
@SuppressWarnings("unused")
public class LoverDetailsActivity$MyListViewAdapter$ViewHolder$$ViewInjector {
    /**
     * Each id is resolved within the row view passed as source, not the whole activity. That is
     * why R.id.img here is the row's follow icon and not the activity's own img field.
     */
    public static void inject(final ButterKnife.Finder finder, final com.example.yifuhua.apicture.activity.home.LoverDetailsActivity.MyListViewAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_resonance, "field 'ivResonance'");
        target.ivResonance = (com.example.yifuhua.apicture.widget.CircleImageView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sig, "field 'tvSig'");
        target.tvSig = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (android.widget.ImageView) view;
    }

    public static void reset(com.example.yifuhua.apicture.activity.home.LoverDetailsActivity.MyListViewAdapter.ViewHolder target) {
        target.ivResonance = null;
        target.tvName = null;
        target.tvSig = null;
        target.img = null;
    }
}
