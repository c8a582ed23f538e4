package com.example.yifuhua.apicture.adapter.home;

/**
 * Holds the adapter and the row position, and calls _lambda$getView$4 with them on each click. The
 * position stays fixed for this listener's lifetime.
 */
final class GetViewClickListener4 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener4(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener4(adapter, position);
    }

    /**
     * Public entry point; the constructor and create stay private.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$getView$4(position,view);
    }
}
