package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to _lambda$createReport$30 with the clicked view and the position stored at
 * creation. Reusing it after a rebind reports the stale row.
 */
final class CreateReportClickListener30 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private CreateReportClickListener30(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new CreateReportClickListener30(adapter, position);
    }

    /**
     * Only public entry point; each call returns a new listener, so two calls never share one
     * instance.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$createReport$30(position,view);
    }
}
