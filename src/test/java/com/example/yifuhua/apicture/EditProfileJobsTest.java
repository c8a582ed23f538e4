/*
 * Drives the profile edit screen end to end under Robolectric: each test signs in, reaches
 * EditInfoActivity either from the my tab or from the intro page of the member's own homepage, and
 * opens a child screen through a row that starts it for a result. The child is filled in and its
 * result is fed back through the shadow, just as Android would deliver it. Saving taps
 * tv_complete, waits for the screen to finish and for the success toast, then reads the member
 * back through member/detail to check what the server kept. Image rows are answered by two content
 * providers registered before each test. State is shared through uid, the main controller that
 * fromMyTab sets and editNickname reuses, and the static Gallery.image file.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.MyActivity;
import com.example.yifuhua.apicture.activity.my.AutoGraphActivity;
import com.example.yifuhua.apicture.activity.my.EditInfoActivity;
import com.example.yifuhua.apicture.activity.my.ExhibitionActivity;
import com.example.yifuhua.apicture.activity.my.NickNameActivity;
import com.example.yifuhua.apicture.activity.my.RecommendActivity;
import com.example.yifuhua.apicture.activity.my.SchoolActivity;
import com.example.yifuhua.apicture.activity.my.WinActivity;
import com.example.yifuhua.apicture.entity.home.ListEntity;
import com.example.yifuhua.apicture.fragment.my.IntrodFragment;
import com.example.yifuhua.apicture.fragment.my.MyFragment;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.OkHttpClientUtil;
import com.squareup.okhttp.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14, jobs 54-63: edit my profile from the my tab or the 简介 tab, through the child screens, and save. */
public class EditProfileJobsTest extends AppTestBase {

    /** The device's gallery: one picked row whose `_data` is an image file the test wrote. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instances itself; it is set in setup
         * before any test runs a query, and query dereferences it.
         */
        static File image;

        @Override public boolean onCreate() { return true; }
        /**
         * Answers every query, whatever the URI, projection or selection, with one `_data` row, so
         * any column lookup the edit screen makes on a picked URI resolves to the temp file's
         * path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{image.getPath()});
            return c;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are ignored: insert gives no URI, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's media scanner, which Android asks to scan the camera's output file: it keeps the file's URI. */
    public static class Scanner extends Gallery {
        /**
         * Inherits Gallery's one-row query; the call answer wraps the given path as a file URI
         * under EXTRA_STREAM. It is registered under the "media" authority in setup.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    /**
     * Uses the "gallery.test" authority, so the resolver routes the edit screen's lookup of this
     * URI to Gallery.
     */
    private static final Uri PICKED = Uri.parse("content://gallery.test/images/1");
    private String uid;
    private ActivityController<MainActivity> main;

    @Before
    public void signInWithAGallery() throws Exception {
        uid = signIn();
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Robolectric.setupContentProvider(Scanner.class, "media");
        // A fresh temp file for each test; REPLACE_EXISTING is needed because createTempFile has
        // already created the empty file that the copy overwrites.
        Gallery.image = File.createTempFile("picked", ".png");
        Files.copy(new File("src/main/res/mipmap/nan60.png").toPath(), Gallery.image.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /** My tab → re_info → the edit screen. */
    private EditInfoActivity fromMyTab() throws Exception {
        // Kept in a field so that editNickname can pause and resume the same main screen and check
        // that the my tab refreshes.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the home page's requests answer before the tab switch takes its views away.
        settle();
        ((RadioButton) main.get().findViewById(R.id.tab_my)).setChecked(true);
        waitFor(() -> true);
        MyFragment my = fragment(main.get(), MyFragment.class);
        // A loaded name means the profile reply has arrived, so re_info now opens the edit screen
        // with data.
        waitFor(() -> my.getView() != null && text(my, R.id.tv_name).length() > 0);
        tap(my, R.id.re_info);
        return next(main.get(), EditInfoActivity.class);
    }

    /** My own homepage → 简介 tab → iv_edit → the edit screen. */
    private EditInfoActivity fromIntroTab() throws Exception {
        IntrodFragment intro = intro();
        tap(intro, R.id.iv_edit);
        return next(intro.getActivity(), EditInfoActivity.class);
    }

    /** My own homepage's 简介 tab, loaded. */
    private IntrodFragment intro() throws Exception {
        // Passing the signed-in uid as memberId makes this the member's own homepage, which shows
        // iv_edit.
        MyActivity home = Robolectric.buildActivity(MyActivity.class, new Intent().putExtra("memberId", uid))
                .setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        settle();
        // The intro fragment is fetched right after this, so page 2 is where it lives; passing
        // false switches pages without animation.
        pager.setCurrentItem(2, false);
        waitFor(() -> true);
        IntrodFragment intro = fragment(home, IntrodFragment.class);
        // A non-empty tv_res is taken as the sign that the intro's reply has been applied.
        waitFor(() -> intro.getView() != null && text(intro, R.id.tv_res).length() > 0);
        return intro;
    }

    /** Lets the pages' own loads answer before the user leaves them (their replies touch their views). */
    static void settle() throws Exception {
        // Reads the app's static OkHttp client by reflection; only calls made on this client are
        // counted.
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpClientUtil.class, "client");
        // Two passes are made, so that a call started by a reply handled during the first wait is
        // also waited for.
        for (int i = 0; i < 2; i++) {
            waitFor(() -> client.getDispatcher().getRunningCallCount() + client.getDispatcher().getQueuedCallCount()
                    == 0);
        }
    }

    /** Taps a row of the edit screen and opens the screen it starts for a result. */
    private static <T extends Activity> T child(Activity edit, int row, Class<T> type) throws Exception {
        tap(edit, row);
        // Peek leaves the intent queued; handBack later consumes it with
        // getNextStartedActivityForResult, so no other start for a result may come between the two
        // calls.
        ShadowActivity.IntentForResult started = shadowOf(edit).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // Built from the exact intent the edit screen sent, so any extras it passed reach the
        // child.
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** 完成 on the child screen: its result goes back to the edit screen as Android hands it. */
    private static void handBack(Activity edit, Activity child) {
        tap(child, R.id.tv_complete);
        // The child must finish on 完成 before its result is forwarded; otherwise the resultCode and
        // resultIntent read below would not be final.
        assertTrue(child.isFinishing());
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        // receiveResult matches the request intent and calls the edit screen's onActivityResult
        // with the child's code and data.
        shadowOf(edit).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps an entry of the photo popup of the avatar (re_head) or cover (re_cover) row. */
    private static void popup(EditInfoActivity edit, int row, int entry) {
        tap(edit, row);
        // The private popup field is read by reflection; the assert proves the row tap opened it
        // before an entry is clicked.
        PopupWindow pop = ReflectionHelpers.getField(edit, "mPopWindow");
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(entry).performClick();
    }

    /** The camera writes its photo where the request's EXTRA_OUTPUT says and answers OK without data, as most do. */
    private static void shoot(EditInfoActivity edit) throws Exception {
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", request.getAction());
        // The EXTRA_OUTPUT URI's path is used as a file path, which holds only for file URIs.
        File photo = new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.copy(Gallery.image.toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Null data as the result forces the edit screen to find the photo through the output path
        // it chose itself.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, null);
        // The edit screen toasts the photo's path, which must equal the file written here.
        assertEquals(photo.getPath(), toast());
    }

    /** The gallery answers with the picked image. */
    private static void answerWithImage(EditInfoActivity edit, String action) {
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent().setData(PICKED));
    }

    /** Turns the wheels of the picker stand-in's latest dialog to these indexes and confirms. */
    private static void pick(int... indexes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        // Wheel i is the i-th child of the dialog's view and gets indexes[i]; wheels beyond the
        // given indexes keep their values.
        for (int i = 0; i < indexes.length; i++) {
            ReflectionHelpers.callInstanceMethod(wheels.getChildAt(i), "setValueInternal",
                    ClassParameter.from(int.class, indexes[i]), ClassParameter.from(boolean.class, true));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work that the confirm click posted, so the screen's text is updated before the
        // caller asserts it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(EditInfoActivity edit) throws Exception {
        tap(edit, R.id.tv_complete);
        // Saving is asynchronous: the screen finishes only after the server answers, so this waits
        // rather than asserting at once.
        waitFor(edit::isFinishing);
        assertEquals("设置成功", toast());
    }

    private String detail() throws Exception {
        // Asks with the member as both member_id and uid, so the reply is the member's own full
        // record.
        return post("member/detail", "member_id", uid, "uid", uid);
    }

    /** A view of a screen (an Activity or a Fragment). */
    private static <V extends View> V view(Object screen, int id) {
        // An activity is searched from the decor view, so ids anywhere in its window are found; a
        // fragment whose view is not yet created gives null here.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : ((Fragment) screen).getView();
        return root.findViewById(id);
    }

    private static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    private static int rows(Object screen, int id) {
        return ((AdapterView<?>) view(screen, id)).getAdapter().getCount();
    }

    private static void tap(Object screen, int id) {
        view(screen, id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void editNickname() throws Exception {
        EditInfoActivity edit = fromMyTab();
        NickNameActivity nick = child(edit, R.id.re_nick_name, NickNameActivity.class);
        type(nick, R.id.et_nick_name, "typo");
        // iv_cancel must clear the field; typing "typo" first makes the cleared state observable.
        tap(nick, R.id.iv_cancel);
        assertEquals("", text(nick, R.id.et_nick_name));
        type(nick, R.id.et_nick_name, "小画家");
        handBack(edit, nick);
        assertEquals("小画家", text(edit, R.id.tv_nick_name));
        // The nickname preference is already updated when the result comes back, before save is
        // tapped.
        assertEquals("小画家", ComplexPreferences.getNickname());
        save(edit);
        assertEquals("小画家", field(detail(), "member_nickname"));
        // Pausing and resuming makes the my tab reload, and the wait passes only once it shows the
        // saved nickname.
        main.pause().resume();
        waitFor(() -> true);
        MyFragment my = fragment(main.get(), MyFragment.class);
        waitFor(() -> text(my, R.id.tv_name).equals("小画家"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        NickNameActivity nick = child(fromMyTab(), R.id.re_nick_name, NickNameActivity.class);
        tap(nick, R.id.tv_complete);
        assertEquals("请填写昵称", toast());
        assertFalse(nick.isFinishing());
    }

    @Test
    public void editSignature() throws Exception {
        // Captured before the edit so the check below proves that saving a signature leaves the
        // nickname unchanged.
        String phone = field(detail(), "member_nickname");
        EditInfoActivity edit = fromIntroTab();
        AutoGraphActivity sig = child(edit, R.id.re_autograph, AutoGraphActivity.class);
        type(sig, R.id.et_auto_graph, "以画会友");
        // The counter shows the length of the text, four characters here.
        assertEquals("4", text(sig, R.id.tv_count));
        handBack(edit, sig);
        assertEquals("以画会友", text(edit, R.id.tv_autograph));
        save(edit);
        String stored = detail();
        assertEquals("以画会友", field(stored, "member_signature"));
        assertEquals(phone, field(stored, "member_nickname"));
        // A new homepage is built, so the hobby text comes from the server rather than from the
        // edit screen.
        IntrodFragment intro = intro();
        assertEquals("以画会友", text(intro, R.id.tv_hobby));
    }

    @Test
    public void emptySignatureIsRefused() throws Exception {
        AutoGraphActivity sig = child(fromMyTab(), R.id.re_autograph, AutoGraphActivity.class);
        tap(sig, R.id.tv_complete);
        assertEquals("请个性签名", toast());
        assertFalse(sig.isFinishing());
    }

    @Test
    public void changeAvatarFromAlbum() throws Exception {
        EditInfoActivity edit = fromMyTab();
        popup(edit, R.id.re_head, R.id.tv_album);
        answerWithImage(edit, Intent.ACTION_PICK);
        // headUrl becomes non-empty once the upload answers; saving earlier would not carry the
        // new avatar.
        waitFor(() -> ((String) ReflectionHelpers.getField(edit, "headUrl")).length() > 0);
        save(edit);
        String avatar = field(detail(), "member_avatar");
        // Uploaded images are stored under /files/test_image_; the URL is passed as the failure
        // message.
        assertTrue(avatar, avatar.contains("/files/test_image_"));
        File served = File.createTempFile("served", ".png");
        try (InputStream in = new URL(avatar).openStream()) {
            Files.copy(in, served.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The served bytes must equal the picked file's, so the upload carried the image
        // unchanged.
        assertArrayEquals(Files.readAllBytes(Gallery.image.toPath()), Files.readAllBytes(served.toPath()));
    }

    @Test
    public void changeCoverFromAlbum() throws Exception {
        EditInfoActivity edit = fromMyTab();
        // This preference changes when the cover upload answers, and it must then match
        // member_cover after saving.
        String before = ComplexPreferences.getMemberAvator();
        popup(edit, R.id.re_cover, R.id.tv_album);
        answerWithImage(edit, Intent.ACTION_PICK);
        waitFor(() -> !ComplexPreferences.getMemberAvator().equals(before));
        save(edit);
        assertEquals(ComplexPreferences.getMemberAvator(), field(detail(), "member_cover"));
        assertTrue(field(detail(), "member_cover").contains("/files/test_image_"));
    }

    @Test
    public void cameraShotWithoutSdCardIsRefused() throws Exception {
        // Without mounted storage the shot entry must toast and start no camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        EditInfoActivity edit = fromMyTab();
        popup(edit, R.id.re_cover, R.id.tv_shot);
        assertEquals("请确认已经插入SD卡", toast());
        assertEquals(null, shadowOf(edit).peekNextStartedActivity());
    }

    @Test
    public void avatarAndCoverFromCamera() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EditInfoActivity edit = fromMyTab();
        popup(edit, R.id.re_head, R.id.tv_shot);
        shoot(edit);
        // Each upload is awaited before the next popup, so the second photo cannot overtake the
        // first.
        waitFor(() -> ((String) ReflectionHelpers.getField(edit, "headUrl")).length() > 0);
        popup(edit, R.id.re_cover, R.id.tv_shot);
        shoot(edit);
        waitFor(() -> ((String) ReflectionHelpers.getField(edit, "imgUrl")).length() > 0);
        save(edit);
        String stored = detail();
        assertTrue(stored, field(stored, "member_avatar").contains("/files/test_image_"));
        assertTrue(stored, field(stored, "member_cover").contains("/files/test_image_"));
        // The same bytes are uploaded twice, yet the avatar and the cover must end up with
        // distinct stored URLs.
        assertFalse(field(stored, "member_avatar").equals(field(stored, "member_cover")));
    }

    @Test
    public void pickRecommendedCover() throws Exception {
        // A new set and one work whose single image URL contains the uid, so that work's cell can
        // be told apart from any other member's.
        String set = field(post("workset/create", "work_set_name", "画集", "work_set_privacy", "0", "uid", uid),
                "work_set_id");
        String img = "http://img.test/" + uid + ".png";
        post("work/add", "uid", uid, "work_set_id", set, "work_name", "春",
                "img", Base64.getEncoder().encodeToString(("[{\"img_path\":\"" + img + "\"}]").getBytes("UTF-8")));
        EditInfoActivity edit = fromMyTab();
        popup(edit, R.id.re_cover, R.id.tv_yifuhua);
        ShadowActivity.IntentForResult started = shadowOf(edit).peekNextStartedActivityForResult();
        // The recommend screen must be started with request code 10.
        assertEquals(10, started.requestCode);
        RecommendActivity rec = Robolectric.buildActivity(RecommendActivity.class, started.intent).setup().get();
        GridView grid = rec.findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null);
        // Scans every cell and keeps the last one whose first image is this test's URL; -1 means
        // it never appeared.
        int mine = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ListEntity cell = (ListEntity) grid.getAdapter().getItem(i);
            mine = cell.getImg_info().get(0).getImg_path().equals(img) ? i : mine;
        }
        assertTrue(mine >= 0);
        // A null view is enough, since only the position and id reach the grid's item listener.
        grid.performItemClick(null, mine, mine);
        handBack(edit, rec);
        save(edit);
        assertEquals(img, field(detail(), "member_cover"));
    }

    @Test
    public void setGenderAndCity() throws Exception {
        EditInfoActivity edit = fromMyTab();
        tap(edit, R.id.re_gender);
        // Index 1 shows 女 and is stored as member_sex "2" after saving.
        pick(1);
        assertEquals("女", text(edit, R.id.tv_sex));
        // pvOptions is set once the area list has been read; re_live opens nothing before then.
        waitFor(() -> ReflectionHelpers.getField(edit, "pvOptions") != null);
        tap(edit, R.id.re_live);
        pick(1, 2);                                   // 山西省, then its third city
        assertEquals("长治市", text(edit, R.id.tv_live));
        save(edit);
        String stored = detail();
        assertEquals("2", field(stored, "member_sex"));
        assertEquals("长治市", field(stored, "member_city"));
        assertEquals("7", field(stored, "member_provinceid"));   // 山西省's area id
        IntrodFragment intro = intro();
        assertEquals("长治市", text(intro, R.id.tv_area));
        assertEquals(R.mipmap.ico_female_24px, shadowOf(((ImageView) view(intro, R.id.iv_sex)).getDrawable())
               .getCreatedFromResId());
    }

    @Test
    public void tapCityBeforeTheAreasAreRead() throws Exception {
        Intent intent = fromMyTab().getIntent();
        // This screen is created, started and resumed but not made visible, and re_live is tapped
        // at once, before its area list can be read.
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, intent).create().start().resume().get();
        tap(edit, R.id.re_live);                      // the area list is still being read: nothing opens
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void editSchools() throws Exception {
        EditInfoActivity edit = fromMyTab();
        SchoolActivity school = child(edit, R.id.re_school, SchoolActivity.class);
        type(school, R.id.et_school_1, "中央美院");
        tap(school, R.id.re_add_school);
        type(school, R.id.et_school_2, "国美");
        // After the second add, a third field is shown and the add label changes to say no more
        // can be added.
        tap(school, R.id.re_add_school);
        assertEquals("不能添加更多啦!", text(school, R.id.tv_add_school));
        type(school, R.id.et_school_3, "川美");
        handBack(edit, school);
        assertEquals("中央美院,国美,川美", text(edit, R.id.tv_school));
        save(edit);
        // The schools are stored as a JSON array in their entry order.
        assertTrue(detail().contains("\"member_college\":[\"中央美院\",\"国美\",\"川美\"]"));
        IntrodFragment intro = intro();
        assertEquals("中央美院", text(intro, R.id.tv_school));
        // Opens the edit screen again from the intro page and saves without touching the schools.
        save(fromIntroTab());                         // a save that leaves the schools alone keeps them
        assertTrue(detail().contains("\"member_college\":[\"中央美院\",\"国美\",\"川美\"]"));
    }

    @Test
    public void addingASchoolNeedsThePreviousOne() throws Exception {
        SchoolActivity school = child(fromMyTab(), R.id.re_school, SchoolActivity.class);
        // Each add requires the school before it to be filled; the toast names the missing one.
        tap(school, R.id.re_add_school);
        assertEquals("请填写第1个学校信息", toast());
        type(school, R.id.et_school_1, "中央美院");
        tap(school, R.id.re_add_school);
        assertEquals("请填写第2个学校信息", toast());
        // After two refused adds the third school row stays hidden.
        assertEquals(View.GONE, school.findViewById(R.id.rl_school_3).getVisibility());
    }

    @Test
    public void editAwards() throws Exception {
        EditInfoActivity edit = fromMyTab();
        WinActivity win = child(edit, R.id.re_winning, WinActivity.class);
        tap(win, R.id.tv_get_year_1);
        pick(1);                                      // 2015
        type(win, R.id.et_win_name_1, "青年展", R.id.et_host_name_1, "美协", R.id.et_get_rank_1, "金奖");
        tap(win, R.id.re_add_win);
        tap(win, R.id.tv_get_year_2);
        pick(0);                                      // 2016
        type(win, R.id.et_win_name_2, "双年展", R.id.et_host_name_2, "画院", R.id.et_get_rank_2, "银奖");
        handBack(edit, win);
        // Both awards reach the edit screen's list before saving.
        assertEquals(2, rows(edit, R.id.my_list_view));
        save(edit);
        // Checks the first award in full and the year of the second, in entry order.
        assertTrue(detail().contains("\"member_winning_work\":[{\"year\":\"2015\",\"work_name\":\"青年展\","
                + "\"organizer\":\"美协\",\"bonus\":\"金奖\"},{\"year\":\"2016\""));
        IntrodFragment intro = intro();
        assertEquals(2, rows(intro, R.id.win_list_view));
    }

    @Test
    public void incompleteAwardsAreRefused() throws Exception {
        WinActivity win = child(fromMyTab(), R.id.re_winning, WinActivity.class);
        // 完成 with nothing filled is refused for the first award, and so is adding a second one.
        tap(win, R.id.tv_complete);
        assertEquals("请完整填写第一个获奖信息", toast());
        tap(win, R.id.re_add_win);
        assertEquals("请填第一个获奖信息", toast());
        tap(win, R.id.tv_get_year_1);
        pick(0);
        type(win, R.id.et_win_name_1, "青年展", R.id.et_host_name_1, "美协", R.id.et_get_rank_1, "金奖");
        tap(win, R.id.re_add_win);
        assertEquals("请填第二个获奖信息", toast());
        // A second award with only its name filled keeps the screen from finishing.
        type(win, R.id.et_win_name_2, "双年展");
        tap(win, R.id.tv_complete);
        assertEquals("请完整填写第二个获奖信息", toast());
        assertFalse(win.isFinishing());
    }

    @Test
    public void editExhibitions() throws Exception {
        EditInfoActivity edit = fromIntroTab();
        ExhibitionActivity ex = child(edit, R.id.re_exhibition, ExhibitionActivity.class);
        tap(ex, R.id.tv_get_year_1);
        pick(2);                                      // 2014
        type(ex, R.id.et_exhibition_name_1, "个展", R.id.et_host_name_1, "798");
        handBack(edit, ex);
        // The one exhibition appears as a single row on the edit screen.
        assertEquals(1, rows(edit, R.id.list_view));
        save(edit);
        // An exhibition is stored with year, name and organizer only, in that key order.
        assertTrue(detail().contains(
                "\"member_exhibition_work\":[{\"year\":\"2014\",\"work_name\":\"个展\",\"organizer\":\"798\"}]"));
        IntrodFragment intro = intro();
        assertEquals(1, rows(intro, R.id.work_list_view));
    }

    @Test
    public void incompleteExhibitionsAreRefused() throws Exception {
        ExhibitionActivity ex = child(fromMyTab(), R.id.re_exhibition, ExhibitionActivity.class);
        // The same rules as for awards: adding or finishing needs the current entry complete.
        tap(ex, R.id.re_add_exhibition);
        assertEquals("请填第一个参展信息", toast());
        type(ex, R.id.et_exhibition_name_1, "个展");
        tap(ex, R.id.tv_complete);
        assertEquals("请完整填写第一个参展信息", toast());
        tap(ex, R.id.tv_get_year_1);
        pick(0);
        type(ex, R.id.et_host_name_1, "798");
        tap(ex, R.id.re_add_exhibition);
        assertEquals("请填第二个参展信息", toast());
        tap(ex, R.id.tv_complete);
        assertEquals("请完整填写第二个参展信息", toast());
        assertFalse(ex.isFinishing());
    }
}
