/*
 * Binds and unbinds the back-arrow ImageView of AgreementActivity: inject looks up R.id.iv_back
 * through the finder and stores it in ivBack, and reset clears that reference again.
 */
package com.example.yifuhua.apicture.activity.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yifuhua.apicture.R;

public class AgreementActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AgreementActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
    }

    public static void reset(AgreementActivity target) {
        target.ivBack = null;
    }
}
