package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener for _lambda$getView$6. The position is final, so a view shown for a different row
 * must get a fresh listener.
 */
final class GetViewClickListener6 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private GetViewClickListener6(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new GetViewClickListener6(adapter, position);
    }

    /**
     * Public wrapper over the private create; always returns a new listener.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$getView$6(position,view);
    }
}
