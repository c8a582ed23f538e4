/*
 * Binds and releases the six view fields of WorkSetFragment. inject looks up each id through the
 * ButterKnife finder and casts the view to the field's type. The finder's required lookup fails
 * when an id is absent from the layout. reset nulls the same six fields. WorkSetFragment calls
 * inject from initView and reset from onDestroyView, so that after the view is destroyed the
 * fragment holds no views.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.widget.CircleImageView;
import com.example.yifuhua.apicture.widget.MyGridView;

public class WorkSetFragment$$ViewInjector {
    /**
     * The string passed with each id names the field, so a failed lookup identifies which binding
     * is missing.
     */
    public static void inject(ButterKnife.Finder finder, final WorkSetFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = ((CircleImageView) view);
        view = finder.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby'");
        target.tvHobby = ((TextView) view);
        view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
        target.tvRes = ((TextView) view);
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNoData'");
        target.tvNoData = ((TextView) view);
        view = finder.findRequiredView(source, R.id.my_grid_view, "field 'myGridView'");
        target.myGridView = ((MyGridView) view);
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = ((ScrollView) view);
    }

    /**
     * Must clear every field that inject sets, so adding a binding means adding it in both
     * methods.
     */
    public static void reset(WorkSetFragment target) {
        target.ivHead = null;
        target.tvHobby = null;
        target.tvRes = null;
        target.tvNoData = null;
        target.myGridView = null;
        target.scrollView = null;
    }
}
