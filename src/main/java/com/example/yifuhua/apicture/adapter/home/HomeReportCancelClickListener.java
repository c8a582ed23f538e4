package com.example.yifuhua.apicture.adapter.home;

/**
 * Unlike its siblings, this listener captures no position, only the adapter.
 * onReportCancelClick gets nothing but the clicked view.
 */
final class HomeReportCancelClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;

    private HomeReportCancelClickListener(HomeMainAdapter adapter) {
        this.adapter = adapter;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter) {
        return new HomeReportCancelClickListener(adapter);
    }

    /**
     * Only public way to get an instance, since the constructor and create are both private.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter) {
        return create(adapter);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportCancelClick(view);
    }
}
