/*
 * Shows the first guide page with no behaviour of its own: getLayout inflates fragment_guide1
 * without attaching it to container, because the fragment manager attaches the returned view, and
 * the three hooks that AbsBaseFragment calls afterwards are empty.
 */
package com.example.yifuhua.apicture.fragment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;

/**
 * Guide page 1.
 */
public class OneFragment extends AbsBaseFragment {

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide1, container, false);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {

    }
}
