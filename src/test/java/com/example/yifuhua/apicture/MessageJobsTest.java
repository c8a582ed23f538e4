/*
 * Robolectric tests that drive the message, friend, settings and sharing screens by clicking real
 * views, then check what each screen shows and which activity it starts next. Each test builds its
 * own data: it signs in, creates extra members through memberAndPhone, and links them with follow
 * before opening any screen. Screens are reached from the main activity through main, which waits
 * for the home feeds before tapping a tab. Chat targets are read back with peer, and QR images are
 * decoded with ZXing in qr. Loads that finish later are awaited with waitFor on a condition before
 * anything is asserted.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.ChattingActivity;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.MyActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.message.AddFriendsActivity;
import com.example.yifuhua.apicture.activity.message.FriendsActivity;
import com.example.yifuhua.apicture.activity.message.NightBookActivity;
import com.example.yifuhua.apicture.activity.message.ScanActivity;
import com.example.yifuhua.apicture.activity.my.ResonanceActivity;
import com.example.yifuhua.apicture.activity.my.SettingActivity;
import com.example.yifuhua.apicture.activity.my.ShareActivity;
import com.example.yifuhua.apicture.activity.my.VersionActivity;
import com.example.yifuhua.apicture.fragment.home.HomeInfoFragment;
import com.example.yifuhua.apicture.fragment.message.MessageFragment;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 15: jobs 65–73, the message tab, friends, QR card and scan, settings, version, sharing the app. */
public class MessageJobsTest extends AppTestBase {

    /** The peer shown by the chat screen the activity opened last. */
    private static String peer(Activity from) throws Exception {
        ChattingActivity chat = next(from, ChattingActivity.class);
        // This casts the first child of the content view to TextView, so the chat screen's root
        // view must be a TextView holding the peer id; any other root view fails here with a
        // ClassCastException.
        return ((TextView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** The main screen on the given tab (its radio button tapped). */
    private static MainActivity main(int tab) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is tapped only once every home feed page has had its reply, as judged by
        // homeFeedsShown.
        waitFor(() -> homeFeedsShown(main));
        main.findViewById(tab).performClick();
        waitFor(() -> true);
        return main;
    }

    /** The home tab's feed pages have had their reply: rows, or the "nothing yet" image. */
    private static boolean homeFeedsShown(MainActivity main) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            // A top-level fragment without a view contributes an empty list, so its child fragment
            // manager is never read and only displayed pages are inspected.
            for (Fragment f : home.getView() == null ? new ArrayList<Fragment>() : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeInfoFragment && f.getView() != null) {
                    ListView l = (ListView) f.getView().findViewById(R.id.list_view);
                    // A page still counts as waiting while its empty image is hidden and the list
                    // holds nothing beyond headers and footers. For example, with one header, one
                    // footer and a count of 2 there are no data rows yet, so the method returns
                    // false.
                    if (f.getView().findViewById(R.id.iv_no).getVisibility() != View.VISIBLE
                            && l.getCount() <= l.getHeaderViewsCount() + l.getFooterViewsCount()) {
                        return false;
                    }
                }
            }
        }
        // This is also reached when no HomeInfoFragment exists at all.
        return true;
    }

    /** A new member's id and phone; its nickname is its phone. */
    private static String[] memberAndPhone() throws Exception {
        String phone = register();
        // The id comes from the "member_id" field of the login reply for the phone that register
        // returned. Callers rely on the order: index 0 is the id and index 1 is the phone.
        return new String[]{field(logIn(phone), "member_id"), phone};
    }

    /** The text the image view shows as a QR code. */
    private static String qr(ImageView view) throws Exception {
        Bitmap bm = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bm.getWidth(), h = bm.getHeight();
        int[] px = new int[w * h];
        // Pixels are copied into an ARGB array with a row stride of w. RGBLuminanceSource turns
        // them into luminance and HybridBinarizer thresholds the result. decode throws if it finds
        // no code, which fails the test.
        bm.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    private static AddFriendsActivity addFriends() throws Exception {
        MainActivity main = main(R.id.tab_message);
        // The add-friends icon sits in the message fragment's view, so the tab click above must
        // already have created that view.
        fragment(main, MessageFragment.class).getView().findViewById(R.id.iv_add_friends).performClick();
        return next(main, AddFriendsActivity.class);
    }

    @Test
    public void viewChatConversations() throws Exception {
        String me = signIn();
        String[] fan = memberAndPhone();
        // The expectations below read follow as follower, then followee: the new member follows
        // the signed-in one and becomes their only fan.
        follow(fan[0], me);
        MainActivity main = main(R.id.tab_message);
        View msg = fragment(main, MessageFragment.class).getView();
        assertEquals(View.VISIBLE, msg.getVisibility());
        ViewPager pager = (ViewPager) msg.findViewById(R.id.view_pager);
        assertEquals(1, pager.getAdapter().getCount());

        msg.findViewById(R.id.re_resonance).performClick();
        Intent likes = shadowOf(main).getNextStartedActivity();
        assertEquals(ResonanceActivity.class.getName(), likes.getComponent().getClassName());
        // The resonance row is checked only through its intent, which carries "info" set to
        // "resonance". The fans row below opens the same activity class, and that screen is then
        // inspected.
        assertEquals("resonance", likes.getStringExtra("info"));
        msg.findViewById(R.id.re_fans).performClick();
        ResonanceActivity fans = next(main, ResonanceActivity.class);
        ListView list = (ListView) fans.findViewById(R.id.list_view);
        // The adapter is only set once the fans reply arrives, so a null adapter means the list is
        // still loading.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(fan[1], text(row(list, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, fans.findViewById(R.id.re_all).getVisibility());
    }

    @Test
    public void chatPrivatelyWithAMember() throws Exception {
        signIn();
        String[] other = memberAndPhone();
        MainActivity main = main(R.id.tab_home);
        Intent intent = new Intent(main, CoverActivity.class).putExtra("memberId", other[0]);
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, intent).setup().get();
        cover.findViewById(R.id.re).performClick();
        MyActivity home = next(cover, MyActivity.class);
        home.findViewById(R.id.lin_xin).performClick();
        // The chat peer id is the fixed prefix "yfhnew" followed by the member id.
        assertEquals("yfhnew" + other[0], peer(home));
    }

    @Test
    public void sendFeedbackToCustomerService() throws Exception {
        signIn();
        MainActivity main = main(R.id.tab_my);
        main.findViewById(R.id.re_opinion).performClick();
        // Feedback opens a chat with the fixed peer "demo_service" rather than with a member.
        assertEquals("demo_service", peer(main));
    }

    @Test
    public void showMyQrCardAndScanAFriend() throws Exception {
        String me = signIn();
        String[] friend = memberAndPhone();
        AddFriendsActivity add = addFriends();
        // The card on the add-friends screen encodes the id that signIn returned.
        assertEquals(me, qr((ImageView) add.findViewById(R.id.iv_sweep)));

        add.findViewById(R.id.re_sao).performClick();
        ScanActivity scan = next(add, ScanActivity.class);
        // No camera is used: handleResult gets a result whose text is the friend's id, with null
        // raw bytes and points. The scan screen must finish and open that member's cover.
        scan.handleResult(new Result(friend[0], null, null, BarcodeFormat.QR_CODE));
        assertTrue(scan.isFinishing());
        CoverActivity cover = next(scan, CoverActivity.class);
        assertEquals(friend[0], cover.getIntent().getStringExtra("memberId"));
    }

    @Test
    public void searchMembersOnAddFriends() throws Exception {
        signIn();
        String[] other = memberAndPhone();
        AddFriendsActivity add = addFriends();
        EditText box = (EditText) add.findViewById(R.id.et_search);
        box.setText(other[1]);
        // The search runs on the keyboard's send action; setting the text alone starts nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ListView list = (ListView) add.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(other[1], text(row(list, 0), R.id.tv_name));
        row(list, 0).findViewById(R.id.iv_head).performClick();
        assertEquals(other[0], next(add, CoverActivity.class).getIntent().getStringExtra("memberId"));
    }

    @Test
    public void seeAddressBookCountsAndChatFromTheLists() throws Exception {
        String me = signIn();
        // Worked counts for the follows below: mutual is a only, which gives 1; following is a and
        // b, which gives 2; fans are a and c, which gives 2.
        String[] a = memberAndPhone(), b = memberAndPhone(), c = memberAndPhone();
        follow(me, a[0]);
        follow(a[0], me);
        follow(me, b[0]);
        follow(c[0], me);
        AddFriendsActivity add = addFriends();
        add.findViewById(R.id.re_book).performClick();
        NightBookActivity book = next(add, NightBookActivity.class);
        TextView friends = (TextView) book.findViewById(R.id.tv_hu_fans);
        waitFor(() -> friends.getText().toString().equals("1"));
        assertEquals("2", ((TextView) book.findViewById(R.id.tv_follow)).getText().toString());
        assertEquals("2", ((TextView) book.findViewById(R.id.tv_fans)).getText().toString());

        int[] rows = {R.id.re_hu_fans, R.id.re_follow, R.id.re_fans};
        // Each entry lists the expected members in row order for the matching row id. Only the
        // first member is checked by name and by chat; for example, following expects b before a.
        String[][][] expected = {{a}, {b, a}, {c, a}};
        for (int r = 0; r < rows.length; r++) {
            book.findViewById(rows[r]).performClick();
            FriendsActivity list = next(book, FriendsActivity.class);
            ListView lv = (ListView) list.findViewById(R.id.list_view);
            waitFor(() -> lv.getAdapter() != null);
            assertEquals(expected[r].length, lv.getAdapter().getCount());
            assertEquals(View.VISIBLE, list.findViewById(R.id.re_all).getVisibility());
            assertEquals(expected[r][0][1], text(row(lv, 0), R.id.tv_name));
            // The item click passes a null view at position 0. The list's click handling must open
            // a chat with the member on that row.
            lv.performItemClick(null, 0, 0);
            assertEquals("yfhnew" + expected[r][0][0], peer(list));
        }
    }

    @Test
    public void emptyFriendListShowsThePlaceholder() throws Exception {
        signIn();
        AddFriendsActivity add = addFriends();
        add.findViewById(R.id.re_book).performClick();
        NightBookActivity book = next(add, NightBookActivity.class);
        book.findViewById(R.id.re_hu_fans).performClick();
        FriendsActivity list = next(book, FriendsActivity.class);
        waitFor(() -> list.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        // With no friends the list is made INVISIBLE, not GONE, and the placeholder image is
        // shown.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.re_all).getVisibility());
    }

    @Test
    public void messageTabNeedsLogin() throws Exception {
        // A uid of "0" stands for no signed-in member, so the message tab must open LoginActivity.
        ComplexPreferences.setUid("0");
        MainActivity main = main(R.id.tab_message);
        next(main, LoginActivity.class);
    }

    @Test
    public void seeAndClearTheCache() throws Exception {
        signIn();
        MainActivity main = main(R.id.tab_my);
        File cached = new File(main.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes are shown as 2048 / 1024 = "2.0KB". After clearing, the label reads "0KB"
            // with no decimal, and the toast names the 2.0KB freed.
            out.write(new byte[2048]);
        }
        main.findViewById(R.id.re_set).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        TextView size = (TextView) setting.findViewById(R.id.tv_cache);
        assertEquals("2.0KB", size.getText().toString());
        setting.findViewById(R.id.re_clear).performClick();
        assertEquals("释放2.0KB大小的空间", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", size.getText().toString());
        // Clearing must delete the file itself, not just reset the label.
        assertTrue(!cached.exists());
    }

    @Test
    public void aboutVersionPage() throws Exception {
        signIn();
        MainActivity main = main(R.id.tab_my);
        main.findViewById(R.id.re_set).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.re_about).performClick();
        VersionActivity version = next(setting, VersionActivity.class);
        assertEquals("版本 1.0", ((TextView) version.findViewById(R.id.tv_version)).getText().toString());
        version.findViewById(R.id.tv_eva).performClick();
        Intent browser = shadowOf(version).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The evaluate link opens a web page through ACTION_VIEW instead of an in-app screen.
        assertEquals("http://www.baidu.com", browser.getDataString());
    }

    @Test
    public void shareTheApp() throws Exception {
        String me = signIn();
        MainActivity main = main(R.id.tab_my);
        main.findViewById(R.id.re_share).performClick();
        ShareActivity share = next(main, ShareActivity.class);
        assertEquals(me, qr((ImageView) share.findViewById(R.id.iv_qr_code)));
        for (int id : new int[]{R.id.iv_weichat, R.id.iv_friends, R.id.iv_qq, R.id.iv_weibo}) {
            // The toast is reset before each click so a success toast left from the previous
            // button can't satisfy this button's wait.
            ShadowToast.reset();
            share.findViewById(id).performClick();
            waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        share.findViewById(R.id.iv_link).performClick();
        assertEquals("已经复制链接", ShadowToast.getTextOfLatestToast());
        String link = ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        // The copied link must carry the member id twice, as uid in the path and as the final
        // member_id parameter. The link itself is the failure message, so a failed run shows the
        // actual text.
        assertTrue(link, link.contains("/share/index&uid=" + me + "&") && link.endsWith("&member_id=" + me));
    }
}
