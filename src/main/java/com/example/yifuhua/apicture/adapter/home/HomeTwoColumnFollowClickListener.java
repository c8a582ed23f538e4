/*
 * Routes a click back to HomeMainAdapter with the row index and the ViewHolder2 instance, so the
 * adapter receives the holder and its views as well as the index.
 */
package com.example.yifuhua.apicture.adapter.home;

/**
 * Besides the position, this listener captures the ViewHolder2 it was attached to and passes both
 * to onTwoColumnFollowClick on every click.
 */
final class HomeTwoColumnFollowClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;
    /**
     * The same holder object is passed on every click. If it is later rebound to another row, its
     * views change, but position keeps the value captured here.
     */
    private final HomeMainAdapter.ViewHolder2 holder;

    private HomeTwoColumnFollowClickListener(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        return new HomeTwoColumnFollowClickListener(adapter, position, holder);
    }

    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        return create(adapter, position, holder);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onTwoColumnFollowClick(position,holder,view);
    }
}
