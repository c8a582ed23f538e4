package com.example.yifuhua.apicture;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.example.yifuhua.apicture.utils.ComplexPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** The app keeps its preferences in a static object, so each test starts logged out. */
    @Before
    public void loggedOut() {
        ComplexPreferences.setUid("0");
    }

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** Posts a form to the stand-in server as the app does; answers the reply's body. */
    public static String post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("api.server") + "/" + path)
                .openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    /** The first string value of a JSON key in a reply. */
    public static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** A phone number no member has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a new member through the server's own paths, with password "123456"; answers its phone. */
    public static String register() throws Exception {
        String phone = newPhone();
        String code = field(post("smscode/getcode", "username", phone, "smscode_type", "1", "uid", "0"), "smscode");
        post("member/reg", "username", phone, "passwd", "123456", "repasswd", "123456", "smscode", code,
                "smscode_type", "1", "uid", "0");
        return phone;
    }

    /** A new member, logged in on the app as login does (uid and token stored); answers its uid. */
    public static String signIn() throws Exception {
        String reply = post("member/login", "username", register(), "passwd", "123456", "uid", "0");
        ComplexPreferences.setUid(field(reply, "member_id"));
        ComplexPreferences.setToken(field(reply, "token"));
        return field(reply, "member_id");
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
