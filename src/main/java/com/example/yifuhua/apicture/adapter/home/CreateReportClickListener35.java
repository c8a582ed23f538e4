package com.example.yifuhua.apicture.adapter.home;

/**
 * Unlike its siblings, this listener captures no position, only the adapter.
 * _lambda$createReport$35 gets nothing but the clicked view.
 */
final class CreateReportClickListener35 implements android.view.View.OnClickListener {
    private final HomeMainAdapter adapter;

    private CreateReportClickListener35(HomeMainAdapter adapter) {
        this.adapter = adapter;
    }

    private static android.view.View.OnClickListener create(HomeMainAdapter adapter) {
        return new CreateReportClickListener35(adapter);
    }

    /**
     * Only public way to get an instance, since the constructor and create are both private.
     */
    public static android.view.View.OnClickListener lambdaFactory$(HomeMainAdapter adapter) {
        return create(adapter);    
    }

    @Override
    public void onClick(android.view.View view) {
        adapter._lambda$createReport$35(view);
    }
}
