package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to _lambda$createReport$30 of the adapter it was made for. For HomeMainAdapter
 * (tvAdv) it passes the clicked view and the position stored at creation; reusing it after a
 * rebind reports the stale row. For HuaShuoRecyclerAdapter (tvCancel) it passes only the view.
 */
final class CreateReportClickListener30 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final HuaShuoRecyclerAdapter huaShuoAdapter;
    private final int position;

    private CreateReportClickListener30(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.huaShuoAdapter = null;
        this.position = position;
    }

    private CreateReportClickListener30(HuaShuoRecyclerAdapter adapter) {
        this.adapter = null;
        this.huaShuoAdapter = adapter;
        this.position = 0;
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

    public static android.view.View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter) {
        return new CreateReportClickListener30(adapter);
    }

    @Override
    public void onClick(android.view.View view) {
        if (adapter != null) {
            adapter._lambda$createReport$30(position,view);
        } else {
            huaShuoAdapter._lambda$createReport$30(view);
        }
    }
}
