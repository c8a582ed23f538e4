/*
 * Generated ButterKnife binder for the grid's ViewHolder: inject finds the required ImageView with
 * id img in the item view and stores it in img, and reset clears that field again.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class FragmentHuaShuo$GridAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FragmentHuaShuo.GridAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) view;
    }

    public static void reset(FragmentHuaShuo.GridAdapter.ViewHolder target) {
        target.img = null;
    }
}
