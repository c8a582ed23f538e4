package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to _lambda$getView$5 using the position captured when it was built, even if the
 * view is later rebound elsewhere.
 */
final class GetViewClickListener5 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener5(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener5(adapter, position);
    }

    /**
     * Only public factory; each call builds a new instance.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$getView$5(position,view);
    }
}
