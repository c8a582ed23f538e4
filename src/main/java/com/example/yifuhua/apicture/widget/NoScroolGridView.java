package com.example.yifuhua.apicture.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image grid inside feed rows: expanded to full height like MyGridView, so it never scrolls.
 */
public class NoScroolGridView extends MyGridView {

    public NoScroolGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
