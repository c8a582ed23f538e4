/*
 * Connects the six view fields of a WorksActivity to views looked up by id in a given source, and
 * later clears them. inject has to run before the activity uses any of those fields, and reset
 * nulls every one so the activity stops holding its views.
 */
package com.example.yifuhua.apicture.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class WorksActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final WorksActivity target, Object source) {
        View view;
        // Each lookup is a required one, so a missing id fails here, with the quoted field name in
        // the message, instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
        target.tvNext = (TextView) view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
        target.ivAdd = (ImageView) view;
        view = finder.findRequiredView(source, R.id.re_add, "field 'reAdd'");
        target.reAdd = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.listView = (ListView) view;
    }

    public static void reset(WorksActivity target) {
        target.tvTitle = null;
        target.tvNext = null;
        target.title = null;
        target.ivAdd = null;
        target.reAdd = null;
        target.listView = null;
    }
}
