package com.example.yifuhua.apicture.adapter.home;

/**
 * Forwards clicks to onOneImageCommentClick using the position captured when it was built, even if the
 * view is later rebound elsewhere.
 */
final class HomeOneImageCommentClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImageCommentClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImageCommentClickListener(adapter, position);
    }

    /**
     * Only public factory; each call builds a new instance.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onOneImageCommentClick(position,view);
    }
}
