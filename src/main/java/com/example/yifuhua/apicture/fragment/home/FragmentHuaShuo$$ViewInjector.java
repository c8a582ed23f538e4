/*
 * Generated ButterKnife binder for FragmentHuaShuo: inject looks up three required views in source
 * by id and casts each into its matching field, and reset sets those same fields back to null.
 */
package com.example.yifuhua.apicture.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class FragmentHuaShuo$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FragmentHuaShuo target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyler_view, "field 'recylerView'");
        target.recylerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
        target.gridView = (GridView) view;
        view = finder.findRequiredView(source, R.id.iv_no, "field 'ivNo'");
        target.ivNo = (ImageView) view;
    }

    /**
     * Reached through ButterKnife.reset in onDestroyView, so the fragment stops holding view
     * references once its view is torn down.
     */
    public static void reset(FragmentHuaShuo target) {
        target.recylerView = null;
        target.gridView = null;
        target.ivNo = null;
    }
}
