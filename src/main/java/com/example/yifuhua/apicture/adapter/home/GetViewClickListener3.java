package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to _lambda$getView$3 with the position captured at creation. A view reused for
 * another row needs a new listener.
 */
final class GetViewClickListener3 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener3(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener3(adapter, position);
    }

    /**
     * Sole public factory; every call returns a new listener, never a shared one.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$getView$3(position,view);
    }
}
