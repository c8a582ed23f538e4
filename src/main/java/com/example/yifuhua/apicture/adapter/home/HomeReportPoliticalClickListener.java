package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener for onReportPoliticalClick. The stored position never changes after
 * construction, so it must match the row the view shows.
 */
final class HomeReportPoliticalClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportPoliticalClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportPoliticalClickListener(adapter, position);
    }

    /**
     * Sole public factory; construction goes through the private create, which always returns a
     * new listener.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportPoliticalClick(position,view);
    }
}
