package com.example.yifuhua.apicture.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Designed for ButterKnife library.
 */
public class IntrodFragment$MyAdapter2$ViewHolder$$ViewInjector {

    /**
     * Binds views in class <code>IntrodFragment.MyAdapter2.ViewHolder</code> to view objects provided in <code>Finder</code>.
     *
     * @param finder   Specific <code>Finder</code> for code generator to use API provided to find views.
     * @param target   Object which needs the views binding.
     * @param source   Root view where the views can be found.
     */
    public static void inject(final ButterKnife.Finder finder, final IntrodFragment.MyAdapter2.ViewHolder target, Object source) {
        // source is a row view, so tv_work, tv_area, tv_win and re_info resolve inside that row.
        // The fragment layout uses the same ids, but it is not searched here. A missing id or a
        // mismatched view type fails the same way as in the fragment binding.
        View view;

        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view1 = (android.view.View) view;

        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (android.widget.ImageView) view;

        view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.view2 = (android.view.View) view;

        view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
        target.tvYear = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
        target.tvWork = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_win, "field 'tvWin'");
        target.tvWin = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.re_info, "field 'reInfo'");
        target.reInfo = (android.widget.RelativeLayout) view;
    }

    /**
     * Unbinds views in class <code>IntrodFragment.MyAdapter2.ViewHolder</code>.
     *
     * @param target   Target class for view unbinding.
     */
    public static void reset(IntrodFragment.MyAdapter2.ViewHolder target) {
        // Mirrors inject field for field, and the two lists must stay matched.
        target.view1 = null;
        target.img = null;
        target.view2 = null;
        target.tvYear = null;
        target.tvWork = null;
        target.tvArea = null;
        target.tvWin = null;
        target.reInfo = null;
    }
}
