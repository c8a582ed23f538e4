/*
 * Exercises the main screen and the home feeds under Robolectric: tests seed members, work sets
 * and works, build MainActivity, select a home tab and inspect the feed's ListView by building row
 * views straight from the unwrapped adapter. Navigation is checked with started, which drains
 * every intent an activity started and checks the last one's class. settle idles the main looper
 * until it stays idle for twelve checks in a row, 25 ms apart, so replies in flight are handled
 * before the next step. Timing-sensitive tests use real sleeps and idleFor to get past the app's
 * delayed work.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.MyActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.HuaShuoActivity;
import com.example.yifuhua.apicture.activity.home.ImageActivity;
import com.example.yifuhua.apicture.activity.home.TagPersonActivity;
import com.example.yifuhua.apicture.activity.home.TopActivity;
import com.example.yifuhua.apicture.activity.home.WorkSetDetailsActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.fragment.home.HomeFragment;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the main screen and the home feeds, and what a feed row offers. */
public class HomeJobsTest extends AppTestBase {

    /**
     * Indexed by tab position; feed matches each entry against a child fragment's "type" argument.
     */
    private static final String[] FEEDS = {"hottest", "newest", "focus"};

    /** Lets the replies in flight land, as a user's pause between two taps does. */
    private static void settle() throws Exception {
        // quiet counts consecutive idle checks and drops to 0 whenever work was pending, so the
        // loop ends only after 12 quiet checks, at least about 300 ms.
        for (int quiet = 0; quiet < 12; Thread.sleep(25)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Selects the home tab 推荐 (0), 最新 (1) or 关注 (2); answers its list once the reply came. */
    private static ListView feed(MainActivity main, int tab) throws Exception {
        HomeFragment home = fragment(main, HomeFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle();
        // Takes the child fragment whose type matches and whose view exists, and waits until it
        // shows rows or its empty placeholder; it throws if no such fragment is found.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getString("type").equals(FEEDS[tab]) && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.list_view);
                waitFor(() -> rows(list).getCount() > 0 || f.getView().findViewById(R.id.iv_no).isShown());
                return list;
            }
        }
        throw new AssertionError("no feed " + FEEDS[tab]);
    }

    private static BaseAdapter rows(ListView list) {
        // The list carries header and footer views, so positions here count only works, while
        // list.getAdapter positions also count those views.
        return (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The row view of position i, built and laid out as the list does. */
    private static View row(ListView list, int i) {
        View row = rows(list).getView(i, null, list);
        // 720 px exact width, height unspecified (a raw 0 is the UNSPECIFIED spec), so the row
        // takes its natural height before layout.
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        row.layout(0, 0, 720, row.getMeasuredHeight());
        return row;
    }

    private static String title(ListView list, int i) {
        return text(row(list, i), R.id.tv_title);
    }

    /** The activity started last, which must be of the given type. */
    private static Intent started(Activity from, Class<?> type) {
        Intent last = null;
        // Draining the queue keeps earlier starts from being mistaken for the next check's.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            last = i;
        }
        assertNotNull("nothing started", last);
        assertEquals(type.getName(), last.getComponent().getClassName());
        return last;
    }

    private static View popup() {
        // The application shadow's latest popup, whichever screen opened it; it must still be
        // showing.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int page(MainActivity main) {
        return ((ViewPager) main.findViewById(R.id.no_view_pager)).getCurrentItem();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
    }

    /** The like count and icon of the first row, and the work's likes on the server. */
    private static String likes(ListView list, String work) throws Exception {
        // Joins the row's count text, the resource id of its like icon and the server's
        // love_count, so one assert covers the screen and the server together.
        View row = row(list, 0);
        return text(row, R.id.tv_zambia) + " " + shadowOf(((ImageView) row.findViewById(R.id.iv_zambia)).getDrawable())
                .getCreatedFromResId() + " " + field(post("index/content_details", "work_id", work, "uid", "0"), "love_count");
    }

    // ---- main screen ----

    @Test
    public void tabsOpenLoginWhileLoggedOut() throws Exception {
        MainActivity main = main();
        // Home is the checked tab at start.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
        for (int tab : new int[]{R.id.tab_transation, R.id.tab_message, R.id.tab_my}) {
            // While logged out, each of these tabs starts login and the pager stays on page 0.
            tap(main, tab);
            started(main, LoginActivity.class);
            assertEquals(0, page(main));
        }
        tap(main, R.id.tab_publish);
        // The publish tab starts MyPublish even while logged out.
        started(main, MyPublish.class);
    }

    @Test
    public void tabsOpenTheirPagesWhenLoggedIn() throws Exception {
        signIn();
        MainActivity main = main();
        int[] tabs = {R.id.tab_transation, R.id.tab_message, R.id.tab_my, R.id.tab_home};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            settle();
            // Tapping the tabs in this order must show pages 1, 2, 3, then 0.
            assertEquals((i + 1) % 4, page(main));
        }
        // While logged in, no tab starts another activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loginOpensMainOnHome() throws Exception {
        String phone = register();
        MainActivity main = main();
        tap(main, R.id.tab_my);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        tap(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // A successful login finishes and starts a new main screen, which must open on home.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.tab_home)).isChecked());
        assertEquals(0, page(again));
    }

    @Test
    public void twoBackPressesExit() throws Exception {
        MainActivity below = main(), main = main();
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // The second press within the window finishes both main screens, the one below included.
        assertTrue(main.isFinishing() && below.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsAsksAgain() throws Exception {
        MainActivity main = main();
        main.onBackPressed();
        // Waits past the two-second window; the toast is reset so the assert sees a toast raised
        // by the second press.
        Thread.sleep(2300);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void imLoginOnResume() throws Exception {
        signIn();
        main();
        assertNotNull(BaseApplication.getIMKit());
        // IM login must have logged a success under the ApiUtil tag.
        assertTrue(ShadowLog.getLogsForTag("ApiUtil").stream().anyMatch(l -> l.msg.startsWith("onSuccess")));
    }

    @Test
    public void publishBringsHomeBack() throws Exception {
        String me = signIn();
        MainActivity main = main();
        feed(main, 1);
        tap(main, R.id.tab_publish);
        work(me, workSet(me, "0"), "发" + me);
        // A main screen started with info "addWork" returns to page 0, and the newest feed then
        // lists the new work first.
        MainActivity again = Robolectric.buildActivity(MainActivity.class,
                new Intent(main, MainActivity.class).putExtra("info", "addWork")).setup().get();
        assertEquals(0, page(again));
        waitFor(() -> title(feed(main, 1), 0).equals("发" + me));
    }

    @Test
    public void leaveHomeRightAfterPublishing() throws Exception {
        ActivityController<MainActivity> below = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("info", "addWork")).setup();
        below.pause().stop().destroy();
        Thread.sleep(2100);
        settle(); // the publish bar's 2 s timer ends after the home view is gone
    }

    // ---- feeds ----

    @Test
    public void newestFeedShowsWorksNewestFirstInTheirRowKind() throws Exception {
        String author = member(), set = workSet(author, "0");
        work(author, set, "一图" + author);
        work(author, set, "二图" + author, "img", images(2));
        work(author, set, "三图" + author, "img", images(3));
        ListView list = feed(main(), 1);
        // Expected view per row: three images use grid_view3, two use grid_view, one uses img_bg,
        // matching the newest-first order below.
        int[] kinds = {R.id.grid_view3, R.id.grid_view, R.id.img_bg};
        for (int i = 0; i < 3; i++) {
            // charAt picks the title prefix of the i-th row: three, then two, then one image.
            assertEquals("三二一".charAt(i) + "图" + author, title(list, i));
            assertNotNull(row(list, i).findViewById(kinds[i]));
        }
    }

    @Test
    public void aRecycledOneImageRowTakesTheShortImagesHeight() throws Exception {
        String author = member(), set = workSet(author, "0");
        work(author, set, "矮" + author);
        // One tall image, 300 wide and 1200 high, whose row image must be 900 high.
        work(author, set, "高" + author, "img", b64("[{\"img_path\":\"" + System.getProperty("api.server")
                + "/files/w.png\",\"img_width\":\"300\",\"img_height\":\"1200\"}]"));
        ListView list = feed(main(), 1);
        View tall = rows(list).getView(0, null, list);
        assertEquals(900, tall.findViewById(R.id.img_bg).getLayoutParams().height);
        int fresh = rows(list).getView(1, null, list).findViewById(R.id.img_bg).getLayoutParams().height;
        // Reusing the tall row's view for the one-image row must give the same height as a fresh
        // view, so the recycled view does not keep the 900.
        assertEquals(fresh, rows(list).getView(1, tall, list).findViewById(R.id.img_bg).getLayoutParams().height);
    }

    @Test
    public void recommendFeedFollowsTheServerAndItsHeaderOpensTop() throws Exception {
        String author = member();
        work(author, workSet(author, "0"), "荐" + author);
        MainActivity main = main();
        ListView list = feed(main, 0);
        // The feed's first row must carry the first work_name of the server's own recommend reply.
        String reply = post("index/recommend", "pagesize", "10", "page", "1", "uid", "0");
        assertEquals(field(reply, "work_name"), title(list, 0));
        // Position 1 of the full adapter, counting header views, is the view that opens
        // TopActivity.
        list.getAdapter().getView(1, null, list).performClick();
        started(main, TopActivity.class);
    }

    @Test
    public void followingFeedHoldsOnlyFollowedMembers() throws Exception {
        String me = signIn(), followed = member(), other = member();
        work(followed, workSet(followed, "0"), "随" + followed);
        work(other, workSet(other, "0"), "他" + other);
        follow(me, followed);
        ListView list = feed(main(), 2);
        // Only the followed member's work is listed; the other member's is left out.
        assertEquals(1, rows(list).getCount());
        assertEquals("随" + followed, title(list, 0));
    }

    @Test
    public void emptyFeedShowsItsPlaceholder() throws Exception {
        signIn();
        ListView list = feed(main(), 2);
        assertEquals(0, rows(list).getCount());
        // With no rows, the list is hidden and its sibling placeholder is shown.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.iv_no).getVisibility());
    }

    @Test
    public void pullToRefreshAndLoadMoreAskAgain() throws Exception {
        String author = member(), set = workSet(author, "0");
        // Eleven works make one page of ten plus one left over for load-more.
        for (int i = 0; i < 11; i++) {
            work(author, set, "多" + i + "_" + author);
        }
        ListView list = feed(main(), 1);
        assertEquals(10, rows(list).getCount());
        View header = list.getAdapter().getView(0, null, list);
        // The pull header is the list's first child and has no height at rest.
        assertEquals(header, list.getChildAt(0));
        assertEquals(0, header.getHeight()); // the pull header takes no room at rest
        work(author, set, "新" + author);
        long t = SystemClock.uptimeMillis();
        // A drag of 590 px down, then release, triggers the refresh; idleFor passes its delayed
        // reload.
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        waitFor(() -> title(list, 0).equals("新" + author));
        assertEquals(0, header.getHeight());
        // The last adapter view is the load-more footer; after the next page arrives, the oldest
        // work, 多0, is the twelfth row.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick(); // 查看更多
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        waitFor(() -> rows(list).getCount() > 10);
        assertEquals("多0_" + author, title(list, 11));
    }

    @Test
    public void leaveTheFeedsWhileTheyLoad() throws Exception {
        signIn();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        View home = fragment(c.get(), HomeFragment.class).getView();
        ListView list = home.findViewById(R.id.list_view);
        // Load-more and a switch to 关注 are both pending when the screen is destroyed; the idle
        // then runs their callbacks afterwards, and the test passes if nothing throws.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick(); // 查看更多, asked 2.5 s later
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        c.pause().stop().destroy(); // before the empty 关注 feed answers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        settle();
    }

    // ---- a feed row ----

    @Test
    public void followAuthorFromRow() throws Exception {
        String me = signIn(), author = member();
        work(author, workSet(author, "0"), "关" + author);
        ListView list = feed(main(), 1);
        View row = row(list, 0);
        click(row, R.id.iv_attantion);
        // The follow icon hides at once, before the server confirms.
        assertEquals(View.GONE, row.findViewById(R.id.iv_attantion).getVisibility());
        waitFor(() -> "1".equals(field(post("focus/count", "uid", me), "focus_count")));
        toast("关注 + 1");
        // A newly built row must also hide the icon, so the followed state is kept with the row's
        // data.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_attantion).getVisibility());
    }

    @Test
    public void followOrLikeWhileLoggedOutOpensLogin() throws Exception {
        String author = member();
        work(author, workSet(author, "0"), "登" + author);
        MainActivity main = main();
        ListView list = feed(main, 1);
        click(row(list, 0), R.id.iv_attantion);
        started(main, LoginActivity.class);
        click(row(list, 0), R.id.iv_zambia);
        started(main, LoginActivity.class);
        // A like tapped while logged out leaves the count at 0.
        assertEquals("0", text(row(list, 0), R.id.tv_zambia));
    }

    @Test
    public void likeAndUnlikeFromRow() throws Exception {
        signIn();
        String author = member();
        String work = work(author, workSet(author, "0"), "赞" + author);
        ListView list = feed(main(), 1);
        click(row(list, 0), R.id.iv_zambia);
        toast("共鸣 + 1");
        // One like raises both the row's count and the server's to 1 and swaps in the pressed
        // icon; a second like undoes both.
        assertEquals("1 " + R.mipmap.ico_like_pre_30px + " 1", likes(list, work));
        click(row(list, 0), R.id.iv_zambia);
        toast("共鸣 - 1");
        assertEquals("0 " + R.mipmap.ico_like_nm_30px + " 0", likes(list, work));
    }

    @Test
    public void collectFromRowThenAgainIsRefused() throws Exception {
        String me = signIn(), author = member();
        String work = work(author, workSet(author, "0"), "藏" + author);
        ListView list = feed(main(), 1);
        click(row(list, 0), R.id.iv_more);
        click(popup(), R.id.iv_collection);
        toast("收藏成功");
        // The server's favorites must hold the work, and a second collect is refused with 已收藏.
        assertEquals(work, field(post("member/favorites", "uid", me), "work_id"));
        click(popup(), R.id.iv_collection);
        toast("已收藏");
    }

    @Test
    public void shareFromRow() throws Exception {
        String author = member();
        work(author, workSet(author, "0"), "享" + author);
        ListView list = feed(main(), 1);
        click(row(list, 0), R.id.iv_more);
        click(popup(), R.id.iv_share);
        AlertDialog sheet = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The share sheet offers four items; picking the first must close it.
        assertEquals(4, sheet.getListView().getAdapter().getCount());
        shadowOf(sheet).clickOnItem(0);
        waitFor(() -> !sheet.isShowing());
    }

    @Test
    public void reportFromRow() throws Exception {
        signIn();
        String author = member();
        work(author, workSet(author, "0"), "举" + author);
        ListView list = feed(main(), 1);
        click(row(list, 0), R.id.iv_more);
        click(popup(), R.id.iv_report);
        // Choosing a report reason toasts success and closes the popup.
        click(popup(), R.id.tv_ill);
        toast("举报成功");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void deleteOwnWorkFromRow() throws Exception {
        String me = signIn();
        String work = work(me, workSet(me, "0"), "删" + me);
        ListView list = feed(main(), 1);
        assertEquals("删" + me, title(list, 0));
        click(row(list, 0), R.id.iv_more);
        // On the member's own work the report entry deletes instead; the newest list of up to 50
        // must then lack the work's id.
        click(popup(), R.id.iv_report);
        toast("删除作品");
        assertFalse(post("index/new", "pagesize", "50", "page", "1", "uid", me).contains("\"work_id\":\"" + work + "\""));
    }

    @Test
    public void aDeletedWorkLeavesTheFeed() throws Exception {
        String me = signIn();
        work(me, workSet(me, "0"), "去" + me);
        ListView list = feed(main(), 1);
        int count = rows(list).getCount();
        click(row(list, 0), R.id.iv_more);
        click(popup(), R.id.iv_report);
        toast("删除作品");
        // The feed drops the deleted work without a manual refresh.
        waitFor(() -> rows(list).getCount() == count - 1);
        assertFalse(("去" + me).equals(title(list, 0)));
    }

    @Test
    public void openWorkSetAsListAndGrid() throws Exception {
        String author = member(), set = workSet(author, "0");
        work(author, set, "集一" + author);
        work(author, set, "集二" + author, "img", images(2));
        MainActivity main = main();
        click(row(feed(main, 1), 0), R.id.tv_img_name);
        WorkSetDetailsActivity sets = Robolectric.buildActivity(WorkSetDetailsActivity.class,
                started(main, WorkSetDetailsActivity.class)).setup().get();
        assertEquals("集" + author, text(sets.getWindow().getDecorView(), R.id.tv_name));
        ListView list = sets.findViewById(R.id.list_view);
        waitFor(() -> rows(list).getCount() == 2);
        assertEquals("集二" + author, title(list, 0));
        // iv_change switches the set to a grid of the same two works and hides the list.
        tap(sets, R.id.iv_change);
        GridView grid = sets.findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void openAuthorCardThenHomepage() throws Exception {
        String author = member();
        work(author, workSet(author, "0"), "卡" + author);
        // A new member follows the author, so the card must show one fan.
        follow(member(), author);
        MainActivity main = main();
        View row = row(feed(main, 1), 0);
        click(row, R.id.img_head);
        CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, started(main, CoverActivity.class)).setup().get();
        View screen = cover.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.fans).equals("1"));
        assertEquals(text(row, R.id.tv_name), text(screen, R.id.tv_name));
        assertEquals(View.VISIBLE, cover.findViewById(R.id.view).getVisibility());
        tap(cover, R.id.re);
        // The card's re view opens the author's homepage with the author as memberId.
        assertEquals(author, started(cover, MyActivity.class).getStringExtra("memberId"));
    }

    @Test
    public void openTagOrTopicFromRow() throws Exception {
        String author = member();
        // Tags "1" and "6" give two chips; the first opens TagPersonActivity with tagId "1", the
        // second HuaShuoActivity with tagId "11".
        work(author, workSet(author, "0"), "签" + author, "tags", tags("1", "6"));
        MainActivity main = main();
        RecyclerView chips = row(feed(main, 1), 0).findViewById(R.id.recycle_view);
        assertEquals(2, chips.getAdapter().getItemCount());
        chips.getChildAt(0).performClick();
        assertEquals("1", started(main, TagPersonActivity.class).getStringExtra("tagId"));
        chips.getChildAt(1).performClick();
        assertEquals("11", started(main, HuaShuoActivity.class).getStringExtra("tagId"));
    }

    @Test
    public void openWorkDetailFromRow() throws Exception {
        String author = member();
        String work = work(author, workSet(author, "0"), "详" + author);
        MainActivity main = main();
        View row = row(feed(main, 1), 0);
        // Both the row body and the comment icon open the work's details with its work and author
        // ids.
        for (int id : new int[]{R.id.relative, R.id.iv_comment}) {
            row.findViewById(id).performClick();
            Intent detail = started(main, CommentActivity.class);
            assertEquals(work, detail.getStringExtra("workId"));
            assertEquals(author, detail.getStringExtra("authorId"));
        }
    }

    @Test
    public void viewImagesFullScreen() throws Exception {
        String author = member(), set = workSet(author, "0");
        work(author, set, "单" + author);
        work(author, set, "双" + author, "img", images(2));
        MainActivity main = main();
        ListView list = feed(main, 1);
        GridView cells = row(list, 0).findViewById(R.id.grid_view);
        // Tapping the second cell opens both images full screen, starting on page 1.
        cells.performItemClick(cells.getChildAt(1), 1, 1);
        Intent pair = started(main, ImageActivity.class);
        assertEquals(2, pair.getStringArrayListExtra("imgList").size());
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class, pair).setup().get();
        assertEquals(1, ((ViewPager) images.findViewById(R.id.view_pager)).getCurrentItem());
        // A one-image row opens a viewer holding just that image.
        click(row(list, 1), R.id.img_bg);
        assertEquals(1, started(main, ImageActivity.class).getStringArrayListExtra("imgList").size());
    }
}
