package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to onOneImageBodyClick with the position captured at creation. A view reused for
 * another row needs a new listener.
 */
final class HomeOneImageBodyClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImageBodyClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImageBodyClickListener(adapter, position);
    }

    /**
     * Sole public factory; every call returns a new listener, never a shared one.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onOneImageBodyClick(position,view);
    }
}
