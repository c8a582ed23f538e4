package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to onReportAdvertClick with the clicked view and the position stored at
 * creation. Reusing it after a rebind reports the stale row.
 */
final class HomeReportAdvertClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportAdvertClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportAdvertClickListener(adapter, position);
    }

    /**
     * Only public entry point; each call returns a new listener, so two calls never share one
     * instance.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportAdvertClick(position,view);
    }
}
