/*
 * Binds the ten views of ForgotPwdActivity by id and clears them again. inject looks each id up in
 * source through the finder and casts it to the field's type, while reset sets every one of those
 * fields back to null so the activity stops holding the views.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class ForgotPwdActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ForgotPwdActivity target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent from the layout,
        // and the quoted field name is what its error message reports.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
        target.tvNext = (TextView) view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_china_bg, "field 'tvChinaBg'");
        target.tvChinaBg = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etPhoneNumber = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_china, "field 'tvChina'");
        target.tvChina = (TextView) view;
        // These two fields are typed View, so the result is stored without a cast.
        view = finder.findRequiredView(source, R.id.pp, "field 'pp'");
        target.pp = view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
        target.tvCode = (TextView) view;
    }

    /**
     * reset mirrors inject field by field, and a field added to inject but left out here keeps its
     * view referenced.
     */
    public static void reset(ForgotPwdActivity target) {
        target.ivBack = null;
        target.tvNext = null;
        target.title = null;
        target.tvChinaBg = null;
        target.etPhoneNumber = null;
        target.tvChina = null;
        target.pp = null;
        target.view = null;
        target.etCode = null;
        target.tvCode = null;
    }
}
