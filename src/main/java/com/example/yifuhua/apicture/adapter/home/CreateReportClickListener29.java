package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener that forwards to _lambda$createReport$29 of the adapter it was made for:
 * HomeMainAdapter (tvObs) or HuaShuoRecyclerAdapter (tvIll). It passes the position captured when
 * lambdaFactory$ built it, not the view's current position.
 */
final class CreateReportClickListener29 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final HuaShuoRecyclerAdapter huaShuoAdapter;
    private final int position;

    private CreateReportClickListener29(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.huaShuoAdapter = null;
        this.position = position;
    }

    private CreateReportClickListener29(HuaShuoRecyclerAdapter adapter, int position) {
        this.adapter = null;
        this.huaShuoAdapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new CreateReportClickListener29(adapter, position);
    }

    /**
     * Only public way to get an instance; the constructor and create are private. Call it again
     * whenever the row is rebound.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    public static android.view.View.OnClickListener lambdaFactory$(HuaShuoRecyclerAdapter adapter, int position) {
        return new CreateReportClickListener29(adapter, position);
    }

    @Override
    public void onClick(android.view.View view) {
        if (adapter != null) {
            adapter._lambda$createReport$29(position,view);
        } else {
            huaShuoAdapter._lambda$createReport$29(position, view);
        }
    }
}
