/*
 * Binds and releases the four views of an AImgAdapter.ViewHolder1. inject finds each required id
 * in the source and stores it, casting to ImageView except for the mask. reset nulls all four
 * fields. ViewHolder1's constructor triggers inject through ButterKnife.inject.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class AImgAdapter$ViewHolder1$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AImgAdapter.ViewHolder1 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = ((ImageView) view);
        view = finder.findRequiredView(source, R.id.iv_selector, "field 'ivSelector'");
        target.ivSelector = ((ImageView) view);
        view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
        target.ivChoose = ((ImageView) view);
        view = finder.findRequiredView(source, R.id.mask, "field 'mask'");
        // The mask is kept as a plain View, so no cast is applied.
        target.mask = view;
    }

    public static void reset(AImgAdapter.ViewHolder1 target) {
        target.img = null;
        target.ivSelector = null;
        target.ivChoose = null;
        target.mask = null;
    }
}
