package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Listener holding only the adapter; no per-item value is captured, so every instance acts the
 * same on click.
 */
final class HuaShuoRecyclerAdapter$$Lambda$21 implements OnClickListener {
    private final HuaShuoRecyclerAdapter arg$1;

    private HuaShuoRecyclerAdapter$$Lambda$21(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        this.arg$1 = huaShuoRecyclerAdapter;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        return new HuaShuoRecyclerAdapter$$Lambda$21(huaShuoRecyclerAdapter);
    }

    public static OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter) {
        return new HuaShuoRecyclerAdapter$$Lambda$21(huaShuoRecyclerAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the clicked view is passed on.
        this.arg$1._lambda$createPop$20(view);
    }
}
