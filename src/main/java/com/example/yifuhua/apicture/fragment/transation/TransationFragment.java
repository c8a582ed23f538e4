/*
 * Trade tab page that only shows fragment_transation: the view is inflated unattached for the
 * fragment manager to add, and the setup hooks are left empty.
 */
package com.example.yifuhua.apicture.fragment.transation;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;

/**
 * 交易
 */
public class TransationFragment extends AbsBaseFragment {

    /**
     * Returns a new fragment on each call, with no arguments bundle set.
     */
    public static Fragment getInstance() {
        return new TransationFragment();
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_transation, container, false);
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
