package com.example.yifuhua.apicture;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests and the start: runs the stand-in server (stubs/server) once per JVM and points the app at it
 * through the system property api.server; the app itself runs with its real BaseApplication.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("api.server") == null) {
            // loaded outside Robolectric's sandbox, so one server serves every test class
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("ApiServer");
            Object running = server.getMethod("start", int.class).invoke(null, 0);
            int port = (Integer) server.getMethod("port").invoke(running);
            System.setProperty("api.server", "http://127.0.0.1:" + port);
        }
    }

    /** Runs the main looper until the condition holds (replies come on OkHttp's threads, then the main one). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out waiting");
    }
}
