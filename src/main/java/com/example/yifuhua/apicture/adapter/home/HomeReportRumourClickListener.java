package com.example.yifuhua.apicture.adapter.home;

/**
 * Sends clicks to onReportRumourClick along with the position captured here. A view bound to
 * another row needs a new listener.
 */
final class HomeReportRumourClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportRumourClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportRumourClickListener(adapter, position);
    }

    /**
     * Public factory wrapping the private create; every call builds a separate listener holding
     * its own adapter and position.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportRumourClick(position,view);
    }
}
