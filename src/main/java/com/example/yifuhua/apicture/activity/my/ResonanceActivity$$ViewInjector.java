/*
 * Connects a ResonanceActivity to its layout: inject looks up each of seven views by resource id
 * in the given source through the finder, casts it to its field's type and stores it. reset sets
 * the same seven fields back to null, so the activity stops holding those views.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class ResonanceActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder,final com.example.yifuhua.apicture.activity.my.ResonanceActivity target,Object source)
    {
        View view;
        // The quoted field name goes with each lookup, so a missing id makes the required-view
        // lookup fail with a message naming the field.
        view = finder.findRequiredView(source,R.id.list_view,"field \'listView\'");
        target.listView = (android.widget.ListView)view;
        view = finder.findRequiredView(source,R.id.iv_back,"field \'ivBack\'");
        target.ivBack = (android.widget.ImageView)view;
        view = finder.findRequiredView(source,R.id.img,"field \'img\'");
        target.img = (android.widget.ImageView)view;
        view = finder.findRequiredView(source,R.id.tv_title,"field \'tvTitle\'");
        target.tvTitle = (android.widget.TextView)view;
        view = finder.findRequiredView(source,R.id.re_title,"field \'reTitle\'");
        target.reTitle = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source,R.id.re_all,"field \'reAll\'");
        target.reAll = (android.widget.RelativeLayout)view;
        view = finder.findRequiredView(source,R.id.progress_bar,"field \'progressBar\'");
        target.progressBar = (android.widget.ProgressBar)view;
    }

    public static void reset(ResonanceActivity target)
    {
        target.listView = null;
        target.ivBack = null;
        target.img = null;
        target.tvTitle = null;
        target.reTitle = null;
        target.reAll = null;
        target.progressBar = null;
    }
}
