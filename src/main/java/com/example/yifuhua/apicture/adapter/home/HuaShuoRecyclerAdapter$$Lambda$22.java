package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Listener bound at construction to one adapter and int, reused on every click.
 */
final class HuaShuoRecyclerAdapter$$Lambda$22 implements OnClickListener {
    private final HuaShuoRecyclerAdapter arg$1;
    private final int arg$2;

    private HuaShuoRecyclerAdapter$$Lambda$22(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i) {
        this.arg$1 = huaShuoRecyclerAdapter;
        this.arg$2 = i;
    }

    private static OnClickListener newInstance(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i) {
        return new HuaShuoRecyclerAdapter$$Lambda$22(huaShuoRecyclerAdapter, i);
    }

    /**
     * The int is copied here, so later changes to the caller's value never reach this listener.
     */
    public static OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter huaShuoRecyclerAdapter, int i) {
        return new HuaShuoRecyclerAdapter$$Lambda$22(huaShuoRecyclerAdapter, i);
    }

    @Override
    public void onClick(View view) {
        this.arg$1._lambda$createPop$21(this.arg$2, view);
    }
}
