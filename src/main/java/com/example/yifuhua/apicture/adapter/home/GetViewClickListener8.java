package com.example.yifuhua.apicture.adapter.home;

/**
 * Besides the position, this listener captures the ViewHolder2 it was attached to and passes both
 * to _lambda$getView$8 on every click.
 */
final class GetViewClickListener8 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;
    private final int position;
    private final HomeMainAdapter.ViewHolder2 holder;

    private GetViewClickListener8(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        return new GetViewClickListener8(adapter, position, holder);
    }

    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter, int position, HomeMainAdapter.ViewHolder2 holder) {
        return create(adapter, position, holder);    
    }

    @Override
    public void onClick(android.view.View view) {
        // The holder is the one captured at creation. If its views are rebound to another row, it
        // no longer matches the stored position.
        adapter._lambda$getView$8(position,holder,view);
    }
}
