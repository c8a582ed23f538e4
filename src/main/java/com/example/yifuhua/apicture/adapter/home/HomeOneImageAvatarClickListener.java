package com.example.yifuhua.apicture.adapter.home;

/**
 * Holds the adapter and the row position, and calls onOneImageAvatarClick with them on each click. The
 * position stays fixed for this listener's lifetime.
 */
final class HomeOneImageAvatarClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImageAvatarClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImageAvatarClickListener(adapter, position);
    }

    /**
     * Public entry point; the constructor and create stay private.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onOneImageAvatarClick(position,view);
    }
}
