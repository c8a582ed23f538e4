package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to _lambda$getView$7 with the position frozen at construction plus the clicked
 * view.
 */
final class GetViewClickListener7 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener7(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener7(adapter, position);
    }

    /**
     * Sole public way to build one; the constructor is private.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$getView$7(position,view);
    }
}
