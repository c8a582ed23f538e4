/*
 * A View.OnClickListener that pairs a HomeMainAdapter with one row index. Callers get it only
 * through of, and each click becomes one adapter call.
 */
package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to onOneImagePictureClick with the position frozen at construction plus the clicked
 * view.
 */
final class HomeOneImagePictureClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImagePictureClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImagePictureClickListener(adapter, position);
    }

    /**
     * This is the only entry point from outside, since the constructor and create are private. It
     * returns a new instance on each call.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onOneImagePictureClick(position,view);
    }
}
