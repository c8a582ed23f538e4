/*
 * Binds the six views of a comment row in ResonanceAdapter to a ViewHolder1: inject finds each by
 * id in the source view through the finder and casts it to its field's type, and reset nulls all
 * six fields. The call ButterKnife.inject(this, view) in the ViewHolder1 constructor leads here,
 * so every field is set once the holder exists.
 */
package com.example.yifuhua.apicture.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class ResonanceActivity$ResonanceAdapter$ViewHolder1$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder,final com.example.yifuhua.apicture.activity.my.ResonanceActivity.ResonanceAdapter.ViewHolder1 target,Object source)
    {
        View view;
        view = finder.findRequiredView(source,R.id.iv_resonance,"field \'ivResonance\'");
        target.ivResonance = (com.example.yifuhua.apicture.widget.CircleImageView)view;
        view = finder.findRequiredView(source,R.id.tv_name,"field \'tvName\'");
        target.tvName = (android.widget.TextView)view;
        // tvContent is the field this holder has and ViewHolder2 lacks; ResonanceAdapter writes
        // the comment text into it.
        view = finder.findRequiredView(source,R.id.tv_content,"field \'tvContent\'");
        target.tvContent = (android.widget.TextView)view;
        view = finder.findRequiredView(source,R.id.tv_date,"field \'tvDate\'");
        target.tvDate = (android.widget.TextView)view;
        view = finder.findRequiredView(source,R.id.img,"field \'img\'");
        target.img = (android.widget.ImageView)view;
        view = finder.findRequiredView(source,R.id.iv_point,"field \'ivPoint\'");
        target.ivPoint = (android.widget.ImageView)view;
    }

    public static void reset(ResonanceActivity.ResonanceAdapter.ViewHolder1 target)
    {
        target.ivResonance = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvDate = null;
        target.img = null;
        target.ivPoint = null;
    }
}
