/*
 * Turns a click into a single call on HomeMainAdapter. Instances come only from of, which
 * delegates to the private create and constructor.
 */
package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to onReportCopyrightClick, passing the position frozen at construction together
 * with the view that was clicked.
 */
final class HomeReportCopyrightClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportCopyrightClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportCopyrightClickListener(adapter, position);
    }

    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        // Passes the position first and the clicked view second, matching the adapter method's
        // parameter order. Nothing is checked before forwarding.
        adapter.onReportCopyrightClick(position,view);
    }
}
