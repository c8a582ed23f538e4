/*
 * Tests the publish flow on top of an in-memory media store. The Media provider is registered
 * under the "media" authority before each test and lists image files written into a
 * TemporaryFolder. image() writes a real image, dates it one second after the previous one and
 * adds it to Media.FILES, so the picker tests can predict the newest-first order. The form tests
 * open PublishActivity through publish(). They reach each child screen with openForResult, drive
 * it, and hand its result back with answer, performing the startActivityForResult round trip by
 * hand. Upload outcomes are seen through log lines tagged "tag" and through toasts, and released
 * works are checked on the backend through post.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.home.ImageActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.publish.AddWorksActivity;
import com.example.yifuhua.apicture.activity.publish.PublishActivity;
import com.example.yifuhua.apicture.activity.publish.SizeActivity;
import com.example.yifuhua.apicture.activity.publish.TagActivity;
import com.example.yifuhua.apicture.activity.publish.WorksActivity;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;
import com.example.yifuhua.apicture.utils.ComplexPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish (jobs 38–45): pick or take a photo, fill in the work, its set, tags and size, release it. */
public class PublishJobsTest extends AppTestBase {

    /** The device's media store (Robolectric has none): lists the scanned image files, or the one a URI names; scans a file. */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test helpers share one list.
         * A file's index + 1 is its _ID, so insertion order fixes ids.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Sorts a copy oldest first by lastModified. A sortOrder ending in "desc" reverses it
            // to newest first, so a at t and b at t+1000 ms list as a, b ascending and b, a with
            // "date_modified desc".
            List<File> files = new ArrayList<>(FILES);
            files.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            if (sortOrder != null && sortOrder.endsWith("desc")) Collections.reverse(files);
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATE_MODIFIED});
            // A URI whose last segment is all digits names one file by id. For example, a URI
            // ending in "/2" selects FILES.get(1), and any other URI lists everything.
            String one = uri.getLastPathSegment().matches("\\d+") ? uri.getLastPathSegment() : null;
            for (File f : files) {
                // The MIME type comes from the extension alone: .png gives image/png, and anything
                // else is reported as jpeg.
                String mime = f.getName().endsWith(".png") ? "image/png" : "image/jpeg";
                // read() answers null when ImageIO cannot read the file, which covers files not
                // yet written as well as non-images.
                BufferedImage image = read(f);
                int id = FILES.indexOf(f) + 1;
                // An id lookup returns its file even when it is unreadable, with width and height
                // 0, so a registered file still resolves before anything is written to it. A
                // listing skips unreadable files, and when a selection is given it also skips
                // files whose MIME type the selection does not contain.
                if (one != null ? one.equals(String.valueOf(id))
                        : image != null && (selection == null || selection.contains(mime))) {
                    // DATE_MODIFIED is reported in seconds, so lastModified milliseconds are
                    // divided by 1000.
                    cursor.addRow(new Object[]{id, f.getPath(), mime, image == null ? 0 : image.getWidth(),
                        image == null ? 0 : image.getHeight(), f.lastModified() / 1000});
                }
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only "scan_file" is handled, with arg as a file path. A path already listed is not
            // added twice, and the reply carries its content URI, id index + 1, under
            // EXTRA_STREAM.
            if (!"scan_file".equals(method)) return null;
            File file = new File(arg);
            if (!FILES.contains(file)) FILES.add(file);
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM,
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FILES.indexOf(file) + 1));
            return out;
        }

        private static BufferedImage read(File f) {
            try { return ImageIO.read(f); } catch (IOException e) { return null; }
        }

        /**
         * The remaining provider operations answer null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Rule
    public TemporaryFolder device = new TemporaryFolder();
    /**
     * Two folders under the device root, so the picker's folder list has two entries when both
     * hold images.
     */
    private File camera, screens;

    @Before
    public void setUp() throws Exception {
        // FILES is cleared before the provider is registered, so ids restart at 1 in each test and
        // no file leaks from an earlier test.
        Media.FILES.clear();
        Robolectric.setupContentProvider(Media.class, "media");
        camera = new File(device.getRoot(), "DCIM/Camera");
        screens = new File(device.getRoot(), "Pictures/Screenshots");
    }

    /** A real image file of w×h pixels, in the device's media store (each one newer than the last). */
    private static File image(File file, int w, int h) throws Exception {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), file.getName().endsWith(".png") ? "png" : "jpeg", file);
        // The timestamps step by one second per file already listed: the first gets 1450000000000
        // and the second 1450000001000. Because DATE_MODIFIED is in whole seconds, a smaller step
        // could make two files tie.
        file.setLastModified(1450000000000L + Media.FILES.size() * 1000L);
        Media.FILES.add(file);
        return file;
    }

    /** The visible row or cell at the position, once the list shows it. */
    private static View cell(AbsListView list, int position) throws Exception {
        // getChildCount counts only laid-out children, so position must be a visible child, not
        // any adapter position.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /** The publish screen logs each upload's end (nothing on screen tells it). */
    private static boolean logged(String what) {
        // The scan covers every message logged under the tag "tag" so far, so an earlier upload's
        // line also matches.
        return ShadowLog.getLogsForTag("tag").stream().anyMatch(l -> l.msg.contains(what));
    }

    /** The publish screen as the picker's 下一步 opens it for the photos. */
    private static PublishActivity publish(File... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) paths.add(photo.getPath());
        // The height and width extras are fixed strings, whatever the photos' real size.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
            .putStringArrayListExtra("list", paths)
            .putExtra("height", "300").putExtra("width", "400");
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    /** Taps a row of the publish form; answers the screen it opens for a result. */
    private static <T extends Activity> T openForResult(PublishActivity pa, int row, Class<T> type, int request) {
        tap(pa, row);
        // Each child must be started for a result with its own request code: 1 for the set, 2 for
        // tags, 3 for size, as the callers pass.
        ShadowActivity.IntentForResult started = shadowOf(pa).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        // The child is built from the very intent the publish screen started, so it sees the same
        // extras.
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished child screen's result back to the publish screen. */
    private static void answer(PublishActivity pa, Activity child) {
        // The child must already have finished. Its request intent, result code and result intent
        // are then delivered to the publish screen's result callback.
        assertTrue(child.isFinishing());
        shadowOf(pa).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** 作品集 → WorksActivity: picks the named set and taps 完成. */
    private static void chooseSet(PublishActivity pa, String name) throws Exception {
        WorksActivity works = openForResult(pa, R.id.re_works, WorksActivity.class, 1);
        AbsListView list = works.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        // The loop has no bound and ends only on a matching name. A name not listed leaves it
        // waiting in cell.
        for (int i = 0; ; i++) {
            View row = cell(list, i);
            if (text(row, R.id.tv_name).equals(name)) {
                // The id passed is the position.
                list.performItemClick(row, i, i);
                break;
            }
        }
        tap(works, R.id.tv_next);
        answer(pa, works);
    }

    /** 标签 → TagActivity: picks the first n tags and taps 下一步; answers their names. */
    private static List<String> chooseTags(PublishActivity pa, int n) throws Exception {
        TagActivity tags = openForResult(pa, R.id.re_label, TagActivity.class, 2);
        AbsListView grid = tags.findViewById(R.id.grid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each tag cell is fetched again after the click, so its name is read from the current
            // child at i.
            cell(grid, i).performClick();
            names.add(text(cell(grid, i), R.id.tv_name));
        }
        tap(tags, R.id.tv_next);
        answer(pa, tags);
        return names;
    }

    /** 尺寸 → SizeActivity: types the width and height and taps 下一步. */
    private static void chooseSize(PublishActivity pa, String width, String height) {
        SizeActivity size = openForResult(pa, R.id.re_size, SizeActivity.class, 3);
        type(size, R.id.et_width, width, R.id.et_height, height);
        tap(size, R.id.tv_next);
        answer(pa, size);
    }

    /**
     * Depth-first search of the dialog's view tree for the first NumberPicker. It answers null if
     * there is none.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        // The condition rechecks instanceof ViewGroup on every step, so a leaf view skips the loop
        // and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pickAPhotoToPublish() throws Exception {
        signIn();
        image(new File(camera, "a.jpg"), 300, 200);
        File b = image(new File(camera, "b.png"), 200, 300);
        image(new File(screens, "c.jpg"), 100, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_publish);
        MyPublish picker = next(main, MyPublish.class);
        AbsListView grid = picker.findViewById(R.id.grid);
        // Three images give four cells, because cell 0 is the camera tile that
        // takeAPhotoForPublishing taps for a capture.
        waitFor(() -> grid.getAdapter().getCount() == 4);

        tap(picker, R.id.title);
        AbsListView folders = picker.findViewById(R.id.list_view);
        // c.jpg is the newest file, so the screenshots folder is expected first. The camera folder
        // follows with a.jpg and b.png, counted as 2张.
        View cameraRow = cell(folders, 1);
        assertEquals(screens.getPath(), text(cell(folders, 0), R.id.tv_folder_name));
        assertEquals("2张", text(cameraRow, R.id.tv_folder_count));
        folders.performItemClick(cameraRow, 1, 1);
        assertTrue(camera.getPath().endsWith(text(picker, R.id.tv_title)));
        assertEquals(View.GONE, picker.findViewById(R.id.re_search).getVisibility());
        // The camera folder shows its two photos plus the camera tile.
        waitFor(() -> grid.getAdapter().getCount() == 3);

        // Newest first, cell 1 is b.png, which the intent below must carry.
        cell(grid, 1).findViewById(R.id.iv_selector).performClick();
        assertEquals(Color.parseColor("#63c895"), ((TextView) picker.findViewById(R.id.tv_next)).getCurrentTextColor());
        cell(grid, 2).findViewById(R.id.iv_selector).performClick();
        // A second pick is refused with this toast, because only one image may be chosen.
        assertEquals("只能选择一张图片", toast());

        tap(picker, R.id.tv_next);
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Collections.singletonList(b.getPath()), open.getStringArrayListExtra("list"));
        // width and height are b's 200×300 pixel size as the media store reports it, sent as
        // strings.
        assertEquals("200", open.getStringExtra("width"));
        assertEquals("300", open.getStringExtra("height"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerWhenLoggedOutOpensLogin() throws Exception {
        // A uid of "0" counts as logged out, so the picker sends the user to login and finishes
        // itself.
        ComplexPreferences.setUid("0");
        MyPublish picker = Robolectric.buildActivity(MyPublish.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void takeAPhotoForPublishing() throws Exception {
        signIn();
        image(new File(camera, "a.jpg"), 300, 200);
        MyPublish picker = Robolectric.buildActivity(MyPublish.class).setup().get();
        AbsListView grid = picker.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter().getCount() == 2);

        // Cell 0 is the camera tile. Tapping it starts ACTION_IMAGE_CAPTURE for a result, with an
        // EXTRA_OUTPUT URI.
        grid.performItemClick(cell(grid, 0), 0, 0);
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera writes the photo to the file the media store names for the URI it was given
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot;
        // The output URI ends in an id, so the provider's id lookup answers its file path even
        // though nothing has been written there yet.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(output, null, null, null, null)) {
            c.moveToFirst();
            shot = new File(c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA)));
        }
        // Writes the photo the way the camera would, then reports RESULT_OK with no data intent.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpeg", shot);
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);

        assertEquals("拍照的图片 " + shot.getPath(), toast());
        // The first broadcast sent must be the media scan request for the shot's file URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(shot), scan.getData());
        // The grid grows from 2 to 3 cells. The folder list then shows two folders of one photo
        // each, so the shot sits outside the camera folder.
        waitFor(() -> grid.getAdapter().getCount() == 3);
        tap(picker, R.id.title);
        AbsListView folders = picker.findViewById(R.id.list_view);
        for (int i = 0; i < 2; i++) assertEquals("1张", text(cell(folders, i), R.id.tv_folder_count));
    }

    @Test
    public void previewALocalImage() throws Exception {
        signIn();
        File a = image(new File(camera, "a.jpg"), 300, 200), b = image(new File(camera, "b.jpg"), 200, 300);
        MyPublish picker = Robolectric.buildActivity(MyPublish.class).setup().get();
        AbsListView grid = picker.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter().getCount() == 3);

        cell(grid, 2).findViewById(R.id.img).performClick();
        ImageActivity big = next(picker, ImageActivity.class);
        assertEquals(Arrays.asList("file://" + b.getPath(), "file://" + a.getPath()),
            big.getIntent().getStringArrayListExtra("imgList"));
        ViewPager pager = big.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void changeThePickedPhoto() throws Exception {
        signIn();
        File a = image(new File(camera, "a.jpg"), 300, 200);
        image(new File(screens, "b.jpg"), 100, 100);
        MyPublish picker = Robolectric.buildActivity(MyPublish.class).setup().get();
        AbsListView grid = picker.findViewById(R.id.grid);
        TextView next = picker.findViewById(R.id.tv_next);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        View cell = cell(grid, 1);
        cell.findViewById(R.id.iv_selector).performClick();
        // the picked cell recycled for another image shows no marks, and back for its own shows them
        View other = grid.getAdapter().getView(2, cell, grid);
        assertEquals(View.GONE, other.findViewById(R.id.mask).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.iv_choose).getVisibility());
        cell = grid.getAdapter().getView(1, cell, grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.iv_choose).getVisibility());
        // unpicked: 下一步 is black and does nothing
        cell.findViewById(R.id.iv_selector).performClick();
        assertEquals(Color.BLACK, next.getCurrentTextColor());
        next.performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        // picked, then another folder: its photo can be picked and goes on
        cell.findViewById(R.id.iv_selector).performClick();
        tap(picker, R.id.title);
        AbsListView folders = picker.findViewById(R.id.list_view);
        // The earlier pick in another folder does not block this one under the one-image limit,
        // and only a is sent on.
        folders.performItemClick(cell(folders, 1), 1, 1);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        cell(grid, 1).findViewById(R.id.iv_selector).performClick();
        next.performClick();
        assertEquals(Collections.singletonList(a.getPath()), shadowOf(picker).getNextStartedActivity().getStringArrayListExtra("list"));
    }

    @Test
    public void fillInAndReleaseAWork() throws Exception {
        String uid = signIn();
        String setId = field(post("workset/create", "work_set_name", "山水集", "work_set_privacy", "0", "uid", uid), "work_set_id");
        File photo = image(new File(camera, "work.jpg"), 400, 300);
        PublishActivity pa = publish(photo);
        // The upload starts as the screen opens, and its end shows only in the log.
        waitFor(() -> logged("上传成功"));

        type(pa, R.id.et_name, "春山");
        type(pa, R.id.et_describe, "雨后的春山");
        // tv_count reads 115 after the five-character description is typed.
        assertEquals("115", text(pa, R.id.tv_count));
        tap(pa, R.id.re_date);
        AlertDialog years = ShadowAlertDialog.getLatestAlertDialog();
        // Wheel value 2 is expected to show as 2014 once the positive button is clicked.
        wheel(years.getWindow().getDecorView()).setValue(2);
        years.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2014".equals(text(pa, R.id.tv_time)));
        type(pa, R.id.et_material, "水墨");
        chooseSet(pa, "山水集");
        List<String> tags = chooseTags(pa, 2);
        chooseSize(pa, "60", "40");

        tap(pa, R.id.btn_release);
        waitFor(() -> "发布成功".equals(toast()));
        // Releasing starts MainActivity with info "addWork" and finishes the publish screen. The
        // main screen must then land on the home tab at page 0.
        Intent home = shadowOf(pa).getNextStartedActivity();
        assertEquals("addWork", home.getStringExtra("info"));
        assertTrue(pa.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.no_view_pager)).getCurrentItem());

        // field reads from the first work in the index/new reply, which must be the one just
        // released.
        String newest = post("index/new", "uid", "0", "page", "1", "pagesize", "10");
        assertEquals("春山", field(newest, "work_name"));
        assertEquals("2014", field(newest, "work_year"));
        assertEquals("水墨", field(newest, "work_material"));
        assertEquals("60", field(newest, "work_width"));
        assertEquals("40", field(newest, "work_height"));
        // Both chosen tag names must appear in the reply after its first character.
        assertTrue(newest.indexOf(tags.get(0)) > 0 && newest.indexOf(tags.get(1)) > 0);
        // The served image must equal the local photo byte for byte.
        try (InputStream served = new URL(field(newest, "img_path")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
        // Asks workset/details for the chosen set, whose work must be the one released.
        String set = post("workset/details", "member_id", uid, "work_set_id", setId, "type", "0", "page", "1",
            "pagesize", "5", "uid", uid);
        assertEquals("春山", field(set, "work_name"));
    }

    @Test
    public void releaseWithoutTagNameOrSetIsRefused() throws Exception {
        signIn();
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        type(pa, R.id.et_name, "春山");
        tap(pa, R.id.btn_release);
        // Only a name is filled in: tags and set are missing, so release is refused and the screen
        // stays open.
        assertEquals("请填写发布信息", toast());
        assertFalse(pa.isFinishing());
    }

    @Test
    public void releaseWithAnImageNotUploadedIsRefused() throws Exception {
        String uid = signIn();
        post("workset/create", "work_set_name", "山水集", "work_set_privacy", "0", "uid", uid);
        // one picked photo is gone before it could be uploaded
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30), new File(camera, "gone.jpg"));
        waitFor(() -> logged("上传失败") && logged("上传成功"));
        assertEquals("图片上传失败", toast());
        type(pa, R.id.et_name, "春山");
        chooseSet(pa, "山水集");
        chooseTags(pa, 1);
        // Releasing must show exactly one new toast, naming the failed upload, and must leave the
        // screen open even after pending work runs.
        int shown = ShadowToast.shownToastCount();
        tap(pa, R.id.btn_release);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("图片上传失败", toast());
        waitFor(() -> true);
        assertFalse(pa.isFinishing());
    }

    @Test
    public void chooseAWorkSet() throws Exception {
        String uid = signIn();
        post("workset/create", "work_set_name", "素描", "work_set_privacy", "0", "uid", uid);
        // A private set is also created, but only the public 素描 is chosen, and its name appears in
        // tv_works.
        post("workset/create", "work_set_name", "水彩", "work_set_privacy", "1", "uid", uid);
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        chooseSet(pa, "素描");
        assertEquals("素描", text(pa, R.id.tv_works));
    }

    @Test
    public void workSetChecks() throws Exception {
        String uid = signIn();
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        // With no sets yet, the list toasts 没有数据. After a set exists, 完成 without a choice is
        // refused.
        openForResult(pa, R.id.re_works, WorksActivity.class, 1);
        waitFor(() -> "没有数据".equals(toast()));
        post("workset/create", "work_set_name", "素描", "work_set_privacy", "0", "uid", uid);
        WorksActivity works = openForResult(pa, R.id.re_works, WorksActivity.class, 1);
        waitFor(() -> works.<AbsListView>findViewById(R.id.list_view).getAdapter() != null);
        tap(works, R.id.tv_next);
        assertEquals("请选择作品集", toast());
        assertFalse(works.isFinishing());
    }

    @Test
    public void createANewWorkSet() throws Exception {
        String uid = signIn();
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        WorksActivity works = openForResult(pa, R.id.re_works, WorksActivity.class, 1);
        // re_add finishes the set list and opens AddWorksActivity. After creation, a new
        // WorksActivity opens with the new set first.
        tap(works, R.id.re_add);
        assertTrue(works.isFinishing());
        AddWorksActivity add = next(works, AddWorksActivity.class);
        type(add, R.id.et_works_name, "速写");
        // tv_self is the choice that the privacy check below expects to be stored as "0".
        tap(add, R.id.tv_self);
        tap(add, R.id.tv_next);
        waitFor(() -> ShadowToast.showedToast("创建成功")); // WorksActivity's "没有数据" may come after it
        assertTrue(add.isFinishing());
        WorksActivity again = next(add, WorksActivity.class);
        AbsListView list = again.findViewById(R.id.list_view);
        assertEquals("速写", text(cell(list, 0), R.id.tv_name));
        // only me: lists answer it as UserWorkSetAdapter reads it (0 = private)
        assertEquals("0", field(post("workset/select", "uid", uid), "work_set_privacy"));

        // The earlier WorksActivity has finished, so the set is chosen through a fresh one opened
        // from the publish screen.
        chooseSet(pa, "速写");
        assertEquals("速写", text(pa, R.id.tv_works));
    }

    @Test
    public void newWorkSetNeedsAName() throws Exception {
        signIn();
        AddWorksActivity add = Robolectric.buildActivity(AddWorksActivity.class).setup().get();
        tap(add, R.id.tv_next);
        assertEquals("请填写作品集名称", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void chooseUpToThreeTags() throws Exception {
        signIn();
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        TagActivity tags = openForResult(pa, R.id.re_label, TagActivity.class, 2);
        AbsListView grid = tags.findViewById(R.id.grid);
        // Four taps: the fourth is refused with a toast, and the first three names fill grid1 to
        // grid3 in order.
        for (int i = 0; i < 4; i++) cell(grid, i).performClick();
        assertEquals("最多选择3个", toast());
        tap(tags, R.id.tv_next);
        answer(pa, tags);
        for (int i = 0; i < 3; i++) {
            assertEquals(text(grid.getChildAt(i), R.id.tv_name), text(pa, new int[]{R.id.grid1, R.id.grid2, R.id.grid3}[i]));
        }
        // a recycled row shows the state of the tag it now holds
        View row = grid.getAdapter().getView(3, grid.getChildAt(0), grid);
        // Tag 3 was never picked, so it shows the grey #f0f0f0 even in a view recycled from picked
        // row 0. Tag 0 in row 3's view shows the picked green.
        assertEquals(Color.parseColor("#f0f0f0"), ((ColorDrawable) row.getBackground()).getColor());
        row = grid.getAdapter().getView(0, grid.getChildAt(3), grid);
        assertEquals(Color.parseColor("#63c895"), ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void tagsNeedOne() throws Exception {
        signIn();
        // Opened on its own, with nothing picked, the tag screen refuses 下一步 and stays open.
        TagActivity tags = Robolectric.buildActivity(TagActivity.class).setup().get();
        tap(tags, R.id.tv_next);
        assertEquals("请选择标签", toast());
        assertFalse(tags.isFinishing());
    }

    @Test
    public void enterTheWorkSize() throws Exception {
        signIn();
        PublishActivity pa = publish(image(new File(camera, "a.jpg"), 40, 30));
        chooseSize(pa, "60", "40");
        // The size appears as width X height followed by cm.
        assertEquals("60X40cm", text(pa, R.id.tv_size));
    }
}
