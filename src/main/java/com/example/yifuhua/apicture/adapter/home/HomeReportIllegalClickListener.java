package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener calling onReportIllegalClick with its stored position. That position is final,
 * so rebinding the view means making another listener.
 */
final class HomeReportIllegalClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeReportIllegalClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeReportIllegalClickListener(adapter, position);
    }

    /**
     * Public factory over the private create; each call yields a new, independent listener
     * instance.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onReportIllegalClick(position,view);
    }
}
