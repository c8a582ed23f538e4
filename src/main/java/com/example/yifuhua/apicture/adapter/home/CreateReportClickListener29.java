package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener that forwards to _lambda$createReport$29. It passes the position captured when
 * lambdaFactory$ built it, not the view's current position.
 */
final class CreateReportClickListener29 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private CreateReportClickListener29(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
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

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$createReport$29(position,view);
    }
}
