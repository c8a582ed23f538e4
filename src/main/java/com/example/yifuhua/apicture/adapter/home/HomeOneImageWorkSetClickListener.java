package com.example.yifuhua.apicture.adapter.home;

/**
 * Holds the adapter and the row position captured at bind time, and forwards each click to
 * onOneImageWorkSetClick with that position and the clicked view.
 */
final class HomeOneImageWorkSetClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImageWorkSetClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImageWorkSetClickListener(adapter, position);
    }

    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        // The position is fixed when the listener is made, so a rebound view needs a fresh
        // listener or clicks report the old row.
        adapter.onOneImageWorkSetClick(position,view);
    }
}
