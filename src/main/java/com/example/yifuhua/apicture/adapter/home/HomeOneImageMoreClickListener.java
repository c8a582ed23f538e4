package com.example.yifuhua.apicture.adapter.home;

/**
 * Click listener for onOneImageMoreClick. The position is final, so a view shown for a different row
 * must get a fresh listener.
 */
final class HomeOneImageMoreClickListener implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;

    private HomeOneImageMoreClickListener(HomeMainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position) {
        return new HomeOneImageMoreClickListener(adapter, position);
    }

    /**
     * Public wrapper over the private create; always returns a new listener.
     */
    public static android.view.View.OnClickListener of(HomeMainAdapter adapter, int position) {
        return create(adapter, position);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter.onOneImageMoreClick(position,view);
    }
}
