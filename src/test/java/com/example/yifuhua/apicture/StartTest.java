/*
 * Checks the launch flow. A first GuideActivity shows a three-page pager whose last page's button
 * finishes the guide and leads to MainActivity. A later GuideActivity finishes itself at once and
 * goes through SplashActivity to MainActivity, which relies on what the earlier launch left
 * behind.
 */
package com.example.yifuhua.apicture;

import android.support.v4.view.ViewPager;

import com.example.yifuhua.apicture.activity.GuideActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideThenMain() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager jumps straight to the last page without animation. The next button is looked
        // up only after it appears in the view hierarchy.
        pager.setCurrentItem(2, false);
        waitFor(() -> guide.findViewById(R.id.tv_guide_next) != null);
        guide.findViewById(R.id.tv_guide_next).performClick();
        assertTrue(guide.isFinishing());
        next(guide, MainActivity.class);
    }

    @Test
    public void secondStartGoesThroughSplashToMain() throws Exception {
        // This launch's activity is thrown away. It exists only so the launch after it counts as a
        // repeat start.
        Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        SplashActivity splash = next(again, SplashActivity.class);
        next(splash, MainActivity.class);
    }
}
