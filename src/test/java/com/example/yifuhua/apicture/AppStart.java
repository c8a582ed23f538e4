/*
 * Launches the app from its launcher Intent, steps through the guide pager to the screen it
 * starts, and saves a PNG of each screen shown under target/screens. The one-argument open finds
 * the activity class from the Intent and hands over to the base class's open, which creates the
 * activity and lets pending work run; show renders the decor view into a bitmap and writes it out.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): runs the app from the manifest's launcher in Robolectric with the stand-in server,
 * writes each screen it shows to target/screens/ and prints the activity's name.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity guide = open(launch);
        show(guide);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Jumps straight to page index 2 without animation; the next button is looked for only on
        // that page, hence the wait until it exists.
        pager.setCurrentItem(2, false);
        waitFor(() -> guide.findViewById(R.id.tv_guide_next) != null);
        guide.findViewById(R.id.tv_guide_next).performClick();
        // Opens whatever activity the guide started when its button was tapped.
        show(open(shadowOf(guide).getNextStartedActivity()));
    }

    static Activity open(Intent intent) throws Exception {
        // The class comes from the Intent's own component, so the base open's class check always
        // matches.
        return open(intent, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class));
    }

    static void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Each side is at least 1 px, because Bitmap.createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " -> " + file);
    }
}
