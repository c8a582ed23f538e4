/*
 * Looks up each of the fragment's annotated views by resource id under a root view and stores it,
 * cast to its declared type, in the matching field of an IntrodFragment. reset later sets the same
 * nineteen fields back to null. The fragment's ButterKnife.inject and ButterKnife.reset calls
 * reach these two methods. inject must therefore run before any field is read, and after reset
 * every field stays null until the next inject.
 */
package com.example.yifuhua.apicture.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

/**
 * Designed for ButterKnife library.
 */
public class IntrodFragment$$ViewInjector {

    /**
     * Binds views in class <code>IntrodFragment</code> to view objects provided in <code>Finder</code>.
     *
     * @param finder   Specific <code>Finder</code> for code generator to use API provided to find views.
     * @param target   Object which needs the views binding.
     * @param source   Root view where the views can be found.
     */
    public static void inject(final ButterKnife.Finder finder, final IntrodFragment target, Object source) {
        // One local is reused for every lookup; each result is cast and stored before the next
        // lookup overwrites it.
        View view;

        // findRequiredView throws when the id is absent under source, and the quoted field
        // description goes into that error, so a layout missing iv_head fails here rather than
        // leaving ivHead null.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        // The cast must match the layout's element type; a plain ImageView under iv_head would
        // throw ClassCastException here instead of binding.
        target.ivHead = (com.example.yifuhua.apicture.widget.CircleImageView) view;

        view = finder.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby'");
        target.tvHobby = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_res, "field 'tvRes'");
        target.tvRes = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
        target.ivEdit = (android.widget.ImageView) view;

        // name and tvName, like area/tvArea and school/tvSchool, are separate ids bound to
        // separate fields, so removing either id from the layout breaks only its own lookup.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.area, "field 'area'");
        target.area = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.school, "field 'school'");
        target.school = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
        target.tvSchool = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.re_info, "field 'reInfo'");
        target.reInfo = (android.widget.RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.tv_win, "field 'tvWin'");
        target.tvWin = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.win_list_view, "field 'winListView'");
        target.winListView = (com.example.yifuhua.apicture.widget.MyListView) view;

        view = finder.findRequiredView(source, R.id.tv_work, "field 'tvWork'");
        target.tvWork = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.work_list_view, "field 'workListView'");
        target.workListView = (com.example.yifuhua.apicture.widget.MyListView) view;

        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = (android.widget.TextView) view;

        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = (android.widget.ScrollView) view;

        view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
        target.ivSex = (android.widget.ImageView) view;

        view = finder.findRequiredView(source, R.id.info_layout, "field 'infoLayout'");
        target.infoLayout = (android.widget.LinearLayout) view;
    }

    /**
     * Unbinds views in class <code>IntrodFragment</code>.
     *
     * @param target   Target class for view unbinding.
     */
    public static void reset(IntrodFragment target) {
        // Clears exactly the fields inject set, in the same order, so no field keeps a reference
        // into the destroyed view tree; code running after this must check for null before using
        // any of them.
        target.ivHead = null;
        target.tvHobby = null;
        target.tvRes = null;
        target.ivEdit = null;
        target.name = null;
        target.tvName = null;
        target.area = null;
        target.tvArea = null;
        target.school = null;
        target.tvSchool = null;
        target.reInfo = null;
        target.tvWin = null;
        target.winListView = null;
        target.tvWork = null;
        target.workListView = null;
        target.tvNodata = null;
        target.scrollView = null;
        target.ivSex = null;
        target.infoLayout = null;
    }
}
