package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener that forwards to onReportObsceneClick. It passes the position captured when
 * the factory built it, not the view's current position.
 */
final class HomeReportObsceneClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportObsceneClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportObsceneClickListener(adapter, position);
    }

    /**
     * Only public way to get an instance; the constructor and create are private. Call it again
     * whenever the row is rebound.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportObsceneClick(position,view);
    }
}
