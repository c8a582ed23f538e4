package com.example.yifuhua.apicture.fragment.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every page fragment: getLayout builds the view, then initView, initData and onMyClick
 * run in that order.
 */
public abstract class AbsBaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(inflater, container);
        initView(view);
        initData();
        onMyClick();
        return view;
    }

    protected abstract View getLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void onMyClick();
}
