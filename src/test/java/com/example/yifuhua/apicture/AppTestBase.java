package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.loopj.android.http.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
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
        post("smscode/getcode", "username", phone, "smscode_type", "1", "uid", "0");
        post("member/reg", "username", phone, "passwd", "123456", "repasswd", "123456", "smscode", sms(phone, "1"),
                "smscode_type", "1", "uid", "0");
        return phone;
    }

    /** The code the stand-in server last "sent" by SMS to the phone for the type ("1" register, "2" reset). */
    public static String sms(String phone, String type) throws Exception {
        return (String) ClassLoader.getSystemClassLoader().loadClass("ApiServer")
                .getMethod("sms", String.class, String.class).invoke(null, phone, type);
    }

    /** Logs the member in on the server only, with password "123456"; answers the reply. */
    public static String logIn(String phone) throws Exception {
        return post("member/login", "username", phone, "passwd", "123456", "uid", "0");
    }

    /** A new member, logged in on the app as login does (uid and token stored); answers its uid. */
    public static String signIn() throws Exception {
        String reply = logIn(register());
        ComplexPreferences.setUid(field(reply, "member_id"));
        ComplexPreferences.setToken(field(reply, "token"));
        return field(reply, "member_id");
    }

    /** Runs the main looper until the condition holds (replies come on OkHttp's threads, then the main one). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out waiting");
    }

    /** A new member registered and logged in on the server only (the app stays as it is); answers its id. */
    public static String member() throws Exception {
        return field(logIn(register()), "member_id");
    }

    /** The first member follows the second, through the server. */
    public static void follow(String who, String whom) throws Exception {
        post("focus/add", "focus_member_id", whom, "uid", who);
    }

    /** Base64 of the text's UTF-8 bytes, as the app encodes its JSON params (Base64.DEFAULT). */
    public static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** A new work set of the member, named "集" + its id ("0" public, "1" only me, as the app sends it); answers its id. */
    public static String workSet(String uid, String privacy) throws Exception {
        return field(post("workset/create", "work_set_name", "集" + uid, "work_set_privacy", privacy, "uid", uid),
                "work_set_id");
    }

    /** The img param of work/add: n images of 300x200 on the server, Base64 JSON as the app sends it. */
    public static String images(int n) {
        String img = "{\"img_path\":\"" + System.getProperty("api.server") + "/files/w.png\","
                + "\"img_width\":\"300\",\"img_height\":\"200\"}";
        return b64("[" + String.join(",", Collections.nCopies(n, img)) + "]");
    }

    /** The tags param of work/add for the tag ids, Base64 JSON as the app sends it. */
    public static String tags(String... ids) {
        List<String> tags = new ArrayList<>();
        for (String id : ids) {
            tags.add("{\"tag_id\":\"" + id + "\",\"tag_select\":true}");
        }
        return b64("[" + String.join(",", tags) + "]");
    }

    /** Publishes a work as ApiUtil.publishWorks does (work/add); key-value pairs replace the defaults; answers its id. */
    public static String work(String uid, String setId, String name, String... keyValues) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        String[] defaults = {"img", images(1), "work_name", name, "work_des", "", "work_set_id", setId, "tags", tags(),
                "width", "300", "height", "200", "year", "2016", "material", "", "city_id", "1", "uid", uid};
        for (String[] pairs : new String[][]{defaults, keyValues}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.put(pairs[i], pairs[i + 1]);
            }
        }
        List<String> flat = new ArrayList<>();
        form.forEach((k, v) -> Collections.addAll(flat, k, v));
        return field(post("work/add", flat.toArray(new String[0])), "work_id");
    }

    /** Opens the activity the Intent names (of the given type); its window gets the focus, as on a device. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        waitFor(() -> true);
        return activity;
    }

    /** Opens the activity that the given one started last, as {@link #open} does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        return open(shadowOf(from).getNextStartedActivity(), type);
    }

    /** The activity's fragment of the given type. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view of a list's position, as its adapter makes it. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of the TextView under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView on the activity's screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view of the activity's screen. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Types into the activity's fields: id, text, id, text, ... */
    public static void type(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }
}
