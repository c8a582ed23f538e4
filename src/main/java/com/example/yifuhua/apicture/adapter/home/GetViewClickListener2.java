package com.example.yifuhua.apicture.adapter.home;

/**
 * Holds the adapter and the row position captured at bind time, and forwards each click to
 * _lambda$getView$2 with that position and the clicked view.
 */
final class GetViewClickListener2 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener2(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener2(adapter, position);
    }

    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        // The position is fixed when the listener is made, so a rebound view needs a fresh
        // listener or clicks report the old row.
        adapter._lambda$getView$2(position,view);
    }
}
