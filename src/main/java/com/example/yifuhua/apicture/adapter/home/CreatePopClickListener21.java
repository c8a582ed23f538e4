package com.example.yifuhua.apicture.adapter.home;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Holds only the adapter, so it carries no row. Every click makes the same call, and the clicked
 * view is the only input that varies.
 */
final class CreatePopClickListener21 implements OnClickListener {
    private final HomeMainAdapter adapter;

    private CreatePopClickListener21(HomeMainAdapter homeMainAdapter) {
        this.adapter = homeMainAdapter;
    }

    private static OnClickListener newInstance(HomeMainAdapter homeMainAdapter) {
        return new CreatePopClickListener21(homeMainAdapter);
    }

    public static OnClickListener lambdaFactory$(HomeMainAdapter homeMainAdapter) {
        return new CreatePopClickListener21(homeMainAdapter);
    }

    @Override
    public void onClick(View view) {
        this.adapter._lambda$createPop$21(view);
    }
}
