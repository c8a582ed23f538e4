package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.example.yifuhua.apicture.activity.GuideActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /** Opens the activity that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    @Test
    public void firstStartShowsTheGuideThenMain() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        waitFor(() -> guide.findViewById(R.id.tv_guide_next) != null);
        guide.findViewById(R.id.tv_guide_next).performClick();
        assertTrue(guide.isFinishing());
        next(guide, MainActivity.class);
    }

    @Test
    public void secondStartGoesThroughSplashToMain() throws Exception {
        Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(again.isFinishing());
        SplashActivity splash = next(again, SplashActivity.class);
        next(splash, MainActivity.class);
    }
}
