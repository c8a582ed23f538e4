/*
 * Shows the guide layout fragment_guide3 and makes its tv_guide_next text act as a button: a tap
 * starts MainActivity and finishes the hosting activity. initView binds the view through
 * ButterKnife and registers the fragment as its click listener, and onDestroyView clears that
 * binding.
 */
package com.example.yifuhua.apicture.fragment.guide;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;

public class ThreeFragment extends AbsBaseFragment implements View.OnClickListener {
    @InjectView(R.id.tv_guide_next)
    TextView tvGuideNext;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide3, container, false);
    }

    @Override
    protected void initView(View parent) {
        // Must run before the listener is set, because tvGuideNext is null until inject assigns
        // it.
        ButterKnife.inject(this, parent);
        tvGuideNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guide_next:
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host keeps Back from returning to the guide once MainActivity has
                // opened.
                getActivity().finish();
                break;
        }
    }
}
