/*
 * Exercises the My tab, the count lists it opens, member homepages, following, sharing and
 * favorites under Robolectric. Each test first seeds data on the backend through AppTestBase
 * helpers (post, follow, workSet, work). It then builds an activity, clicks what a user would
 * click, and waits with waitFor for asynchronous replies before it checks text, drawables,
 * adapters or started intents. The helpers myTab, list and homepage return a screen only after its
 * data has shown up, so later assertions do not race the network. ComplexPreferences is static, so
 * a login state set by one test carries into the tests after it.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.MyActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.WorkSetDetailsActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.my.FavoritesActivity;
import com.example.yifuhua.apicture.activity.my.ResonanceActivity;
import com.example.yifuhua.apicture.fragment.message.MessageFragment;
import com.example.yifuhua.apicture.fragment.my.DynamicFragment;
import com.example.yifuhua.apicture.fragment.my.IntrodFragment;
import com.example.yifuhua.apicture.fragment.my.MyFragment;
import com.example.yifuhua.apicture.fragment.my.WorkSetFragment;
import com.example.yifuhua.apicture.utils.ComplexPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13: my page, my lists, member homepages, follow, share, favorites (jobs 46-53, 64). */
public class MyPageJobsTest extends AppTestBase {

    /** The main screen on the My tab, once the profile has loaded; answers the tab's view. */
    private static View myTab(MainActivity main) throws Exception {
        // Clicking tab_my brings up MyFragment. Its view is then taken through fragment().
        main.findViewById(R.id.tab_my).performClick();
        View my = fragment(main, MyFragment.class).getView();
        // The adapter appearing on my_grid_view is the signal used here that the profile reply has
        // been applied. Reading tv_name or the counts before that could see the layout's defaults.
        waitFor(() -> ((AdapterView<?>) my.findViewById(R.id.my_grid_view)).getAdapter() != null);
        return my;
    }

    /** ResonanceActivity as the My tab's count box opens it, with its list filled or its placeholder shown. */
    private static ResonanceActivity list(int box) throws Exception {
        // Each call builds a fresh MainActivity, so every list opened this way starts from its own
        // main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        myTab(main).findViewById(box).performClick();
        ResonanceActivity lists = next(main, ResonanceActivity.class);
        // Either outcome ends the wait. A filled list gets an adapter. An empty one keeps a null
        // adapter and shows img as its placeholder, which emptyListShowsItsPlaceholder relies on.
        // With only the first condition, a list with no rows would never satisfy the wait.
        waitFor(() -> listOf(lists).getAdapter() != null || lists.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        return lists;
    }

    /**
     * Both ResonanceActivity and FavoritesActivity keep their list under list_view, so this one
     * helper serves both.
     */
    private static AdapterView<?> listOf(Activity a) {
        return (AdapterView<?>) a.findViewById(R.id.list_view);
    }

    private static void tap(AdapterView<?> list, int position) {
        // The same index goes to row() and to performItemClick, so the item listener sees the row
        // the test just read. The id argument is always 0.
        list.performItemClick(row(list, position), position, 0);
    }

    private static int icon(View row) {
        // The shadow's getCreatedFromResId tells which resource the row's img drawable came from.
        // This lets follow-state icons be compared with R.mipmap constants.
        return shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
    }

    private static boolean follows(String a, String b) throws Exception {
        // Asks member/focus_list for a's list, passing a as both member_id and uid. It then looks
        // for b's "member_id" entry as a plain substring of the raw JSON reply.
        return post("member/focus_list", "member_id", a, "uid", a).contains("\"member_id\":\"" + b + "\"");
    }

    /** MyActivity as a member's card opens it (CoverActivity re), its name loaded. */
    private static MyActivity homepage(String memberId) throws Exception {
        // CoverActivity receives the member through the memberId extra. Tapping re opens that
        // member's MyActivity.
        CoverActivity cover = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoverActivity.class)
                .putExtra("memberId", memberId), CoverActivity.class);
        cover.findViewById(R.id.re).performClick();
        MyActivity page = next(cover, MyActivity.class);
        // The homepage counts as loaded once view_pager has an adapter, meaning its tab fragments
        // exist.
        waitFor(() -> ((android.support.v4.view.ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        return page;
    }

    @Test
    public void seeMySummary() throws Exception {
        // signIn answers the signed-in member, whose profile the My tab shows. friend and fan are
        // other members.
        String me = signIn(), friend = member(), fan = member();
        post("member/edit", "uid", me, "member_nickname", "画家甲", "member_signature", "以画会友", "member_sex", "1");
        work(me, workSet(me, "0"), "春");
        // workSet(me, "0") is called a second time here, and the grid below is expected to hold
        // two entries. The like from friend is the one counted in tv_resonance.
        post("resonance/add", "uid", friend, "object_id", work(me, workSet(me, "0"), "夏"), "object_type", "1",
                "object_action", "1");
        // friend and me follow each other, which gives 1 friend. me follows only friend, which
        // gives 1 followed. friend and fan both follow me, which gives 2 fans, so a mutual friend
        // counts as a fan too.
        follow(friend, me);
        follow(me, friend);
        follow(fan, me);

        View my = myTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("画家甲", text(my, R.id.tv_name));
        assertEquals("以画会友", text(my, R.id.tv_sig));
        assertEquals("1", text(my, R.id.tv_resonance));
        assertEquals("1", text(my, R.id.tv_friends));
        assertEquals("1", text(my, R.id.tv_follow));
        assertEquals("2", text(my, R.id.tv_fans));
        // No head image was set, so the default logo_head_90px is expected.
        assertEquals(R.mipmap.logo_head_90px,
                shadowOf(((ImageView) my.findViewById(R.id.iv_head)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((AdapterView<?>) my.findViewById(R.id.my_grid_view)).getAdapter().getCount());
    }

    @Test
    public void openMyResonanceList() throws Exception {
        String me = signIn(), liker = member(), critic = member();
        String workId = work(me, workSet(me, "0"), "秋");
        // object_action "1" is the like, which shows iv_like in its row. "2" is the comment and
        // carries discuss_content. The comment is expected as row 0 and the like as row 1.
        post("resonance/add", "uid", liker, "object_id", workId, "object_type", "1", "object_action", "1");
        post("resonance/add", "uid", critic, "object_id", workId, "object_type", "1", "object_action", "2",
                "discuss_content", "好画");

        ResonanceActivity lists = list(R.id.line_resonance);
        assertEquals("我的共鸣", text(lists, R.id.tv_title));
        AdapterView<?> list = listOf(lists);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("好画", text(row(list, 0), R.id.tv_content));
        assertNotNull(row(list, 1).findViewById(R.id.iv_like));
        tap(list, 1);
        // Tapping a resonance row opens CommentActivity for the work it was on, passing workId.
        Intent detail = shadowOf(lists).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(workId, detail.getStringExtra("workId"));
    }

    @Test
    public void openMyFriendsFollowingAndFansLists() throws Exception {
        // friend is the only mutual follow (friends 1). me follows friend and idol (following 2).
        // friend and fan follow me (fans 2).
        String me = signIn(), friend = member(), idol = member(), fan = member();
        follow(me, friend);
        follow(friend, me);
        follow(me, idol);
        follow(fan, me);
        // fan followed me after friend did, so fan's nickname is expected in row 0 of the fans
        // list, newest follower first.
        String phone = field(post("member/detail", "member_id", fan, "uid", me), "member_nickname");

        AdapterView<?> friends = listOf(list(R.id.line_friends));
        assertEquals(1, friends.getAdapter().getCount());
        AdapterView<?> following = listOf(list(R.id.line_follow));
        assertEquals(2, following.getAdapter().getCount());

        // The fans list is reached from the message tab's re_fans rather than the My tab's count
        // box. Its title must read 我的粉丝.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_message).performClick();
        fragment(main, MessageFragment.class).getView().findViewById(R.id.re_fans).performClick();
        ResonanceActivity fans = next(main, ResonanceActivity.class);
        waitFor(() -> listOf(fans).getAdapter() != null);
        assertEquals("我的粉丝", text(fans, R.id.tv_title));
        assertEquals(2, listOf(fans).getAdapter().getCount());
        assertEquals(phone, text(row(listOf(fans), 0), R.id.tv_name));
        tap(listOf(fans), 0);
        // Tapping a fan opens that member's CoverActivity, with the fan's id as memberId.
        Intent card = shadowOf(fans).getNextStartedActivity();
        assertEquals(CoverActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(fan, card.getStringExtra("memberId"));
    }

    @Test
    public void openAListBeforeMyProfileHasLoaded() throws Exception {
        // There is no waitFor here. line_resonance is tapped right after the tab shows, before the
        // profile reply, and the test passes if ResonanceActivity still opens.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();
        fragment(main, MyFragment.class).getView().findViewById(R.id.line_resonance).performClick();
        next(main, ResonanceActivity.class);
    }

    @Test
    public void emptyListShowsItsPlaceholder() throws Exception {
        signIn();
        // A newly signed-in member has no fans, so the placeholder is visible and the list never
        // gets an adapter.
        ResonanceActivity fans = list(R.id.line_fans);
        assertEquals(View.VISIBLE, fans.findViewById(R.id.img).getVisibility());
        assertNull(listOf(fans).getAdapter());
    }

    @Test
    public void followBackAFanAndUnfollowFromMyFollowingList() throws Exception {
        String me = signIn(), fan = member(), idol = member();
        follow(fan, me);
        follow(me, idol);

        ResonanceActivity fans = list(R.id.line_fans);
        // The only fan row's img is its follow button, and tapping it follows the fan back.
        row(listOf(fans), 0).findViewById(R.id.img).performClick();
        waitFor(() -> "关注 + 1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(me, fan));
        // The row is fetched again after the reply, so the icon read is from the redrawn row.
        assertEquals(R.mipmap.ico_focus_each_other_100px, icon(row(listOf(fans), 0)));   // drawn again

        ResonanceActivity following = list(R.id.line_follow);
        AdapterView<?> list = listOf(following);
        // The following list now holds fan, just followed back, and idol. Their order is not
        // fixed, so the idol row is found by matching idol's nickname from member/detail, and the
        // other row is 1 - idolRow.
        int idolRow = text(row(list, 0), R.id.tv_name).equals(
                field(post("member/detail", "member_id", idol, "uid", me), "member_nickname")) ? 0 : 1;
        ImageView button = row(list, idolRow).findViewById(R.id.img);
        button.performClick();
        waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!follows(me, idol));
        // The held button and a freshly fetched row must both show ico_attantion after the
        // unfollow.
        assertEquals(R.mipmap.ico_attantion, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ico_attantion, icon(row(list, idolRow)));
        // Unfollowing fan through the other row must leave the idol row alone. Tapping the held
        // button again must then follow idol once more, because each row toggles only its own
        // member.
        row(list, 1 - idolRow).findViewById(R.id.img).performClick();   // each row keeps its own state
        waitFor(() -> !follows(me, fan));
        button.performClick();
        waitFor(() -> follows(me, idol));
    }

    @Test
    public void viewAMembersHomepage() throws Exception {
        String me = signIn();
        String painter = member();
        // Sex "2" is expected to show the female icon, and city id "3" to show as 石家庄市. The
        // college, award and exhibition JSON lists go through b64 before they are posted.
        post("member/edit", "uid", painter, "member_nickname", "画家乙", "member_signature", "只画山水",
                "member_sex", "2", "member_cityid", "3",
                "member_college", b64("[\"美术学院\"]"),
                "member_winning_work", b64("[{\"year\":\"2015\",\"work_name\":\"秋山\",\"organizer\":\"美协\",\"bonus\":\"金奖\"}]"),
                "member_exhibition_work", b64("[{\"year\":\"2016\",\"work_name\":\"山水展\",\"organizer\":\"美术馆\"}]"));
        String setId = workSet(painter, "0");
        work(painter, setId, "远山");
        // me likes 近水 only, so that row must show a count of 1 and the pressed like icon.
        post("resonance/add", "uid", me, "object_id", work(painter, setId, "近水"), "object_type", "1",
                "object_action", "1");

        MyActivity page = homepage(painter);
        assertEquals("画家乙", text(page, R.id.tv_name));
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("动态", tabs.getTabAt(0).getText().toString());
        assertEquals("作品集", tabs.getTabAt(1).getText().toString());
        assertEquals("简介", tabs.getTabAt(2).getText().toString());

        View dynamic = fragment(page, DynamicFragment.class).getView();
        // Waits until the dynamic list holds three rows. Only after that is row 1 read.
        waitFor(() -> ((AdapterView<?>) dynamic.findViewById(R.id.list_view)).getAdapter().getCount() == 3);
        View liked = row(dynamic.findViewById(R.id.list_view), 1);   // 近水, the newest, which I liked
        assertEquals("1", text(liked, R.id.tv_zambia));
        assertEquals(R.mipmap.ico_like_pre_30px,
                shadowOf(((ImageView) liked.findViewById(R.id.iv_zambia)).getDrawable()).getCreatedFromResId());
        View workSets = fragment(page, WorkSetFragment.class).getView();
        waitFor(() -> ((AdapterView<?>) workSets.findViewById(R.id.my_grid_view)).getAdapter() != null);
        assertEquals(1, ((AdapterView<?>) workSets.findViewById(R.id.my_grid_view)).getAdapter().getCount());

        // The 简介 page is read only after its tab is selected.
        tabs.getTabAt(2).select();
        View introd = fragment(page, IntrodFragment.class).getView();
        waitFor(() -> text(introd, R.id.tv_name).equals("画家乙"));
        assertEquals("只画山水", text(introd, R.id.tv_hobby));
        assertEquals("石家庄市", text(introd, R.id.tv_area));
        assertEquals("美术学院", text(introd, R.id.tv_school));
        assertEquals(R.mipmap.ico_female_24px,
                shadowOf(((ImageView) introd.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());
        Adapter wins = ((AdapterView<?>) introd.findViewById(R.id.win_list_view)).getAdapter();
        // getView with a null parent builds the first award row directly, without depending on the
        // list having laid it out.
        assertEquals("金奖", text(wins.getView(0, null, null), R.id.tv_win));
        assertEquals(1, ((AdapterView<?>) introd.findViewById(R.id.work_list_view)).getAdapter().getCount());

        // iv_fengmian starts MainActivity, and iv_back finishes the homepage.
        page.findViewById(R.id.iv_fengmian).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void homepageWithoutWorksShowsNoData() throws Exception {
        signIn();
        String painter = member();
        post("member/edit", "uid", painter);   // no nickname, city, school, award or exhibition
        MyActivity page = homepage(painter);
        View dynamic = fragment(page, DynamicFragment.class).getView();
        // Each of the three tabs must show tv_nodata for a member with no works or profile
        // details. The intro tab also hides info_layout.
        waitFor(() -> dynamic.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        View workSets = fragment(page, WorkSetFragment.class).getView();
        waitFor(() -> workSets.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View introd = fragment(page, IntrodFragment.class).getView();
        waitFor(() -> introd.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, introd.findViewById(R.id.info_layout).getVisibility());
    }

    @Test
    public void leavingPagesBeforeTheirRepliesArrive() throws Exception {
        signIn();
        // Built directly with a memberId extra, skipping the cover screen.
        ActivityController<MyActivity> home = Robolectric.buildActivity(MyActivity.class,
                new Intent().putExtra("memberId", member())).setup();
        ViewPager pager = home.get().findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        // EditProfileJobsTest.settle is used to let queued work run before the pager is moved.
        EditProfileJobsTest.settle();
        pager.setCurrentItem(2, false);               // 简介 loads
        pager.setCurrentItem(0, false);               // 动态 loads again
        home.pause().stop().destroy();                // every tab drops its view, those loads still out
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditProfileJobsTest.settle();
        main.findViewById(R.id.tab_my).performClick();
        main.findViewById(R.id.tab_home).performClick();   // 我的 drops its view, its profile still out
        EditProfileJobsTest.settle();                 // the replies find no views: nothing happens
    }

    @Test
    public void openMyOwnHomepage() throws Exception {
        String me = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view area on my own My tab starts an intent carrying my own id as memberId.
        myTab(main).findViewById(R.id.view).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(me, intent.getStringExtra("memberId"));
        MyActivity page = open(intent, MyActivity.class);
        // On my own homepage lin_more is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.lin_more).getVisibility());
    }

    @Test
    public void followAndUnfollowOnAHomepage() throws Exception {
        String me = signIn(), painter = member();
        MyActivity page = homepage(painter);
        page.findViewById(R.id.lin_follor).performClick();
        // tv_follow changes as soon as the click is handled, before any reply. waitFor then
        // confirms the follow on the backend.
        assertEquals("-   已关注", text(page, R.id.tv_follow));
        waitFor(() -> follows(me, painter));
        page.findViewById(R.id.lin_follor).performClick();
        assertEquals("+   关注", text(page, R.id.tv_follow));
        waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!follows(me, painter));
    }

    @Test
    public void followOnAHomepageLoggedOutOpensLogin() throws Exception {
        // logged out, as ApiUtil.loginOut leaves it (the preferences outlive a test: ComplexPreferences is static)
        ComplexPreferences.setUid("0");
        // The homepage opens while logged out, and only the follow tap demands a login.
        MyActivity page = homepage(member());
        page.findViewById(R.id.lin_follor).performClick();
        next(page, LoginActivity.class);
    }

    @Test
    public void shareAMembersHomepage() throws Exception {
        signIn();
        String painter = member();
        // A cover is set because shareWithoutACoverDoesNothing shows no sheet without one.
        post("member/edit", "uid", painter, "member_nickname", "画家丙", "member_cover", "/files/cover.png");
        MyActivity page = homepage(painter);
        page.findViewById(R.id.iv_more).performClick();
        android.app.AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        // The share sheet lists four targets. The test then only checks that choosing the first
        // one and letting pending work run raises nothing.
        assertEquals(4, sheet.getListView().getAdapter().getCount());
        shadowOf(sheet).clickOnItem(0);
        waitFor(() -> true);
    }

    @Test
    public void shareWithoutACoverDoesNothing() throws Exception {
        signIn();
        MyActivity page = homepage(member());
        page.findViewById(R.id.iv_more).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void openAMembersWorkSet() throws Exception {
        signIn();
        // Privacy "0" is a public set, and its cell's img opens WorkSetDetailsActivity with
        // workSetId.
        String painter = member(), setId = workSet(painter, "0");
        work(painter, setId, "远山");
        MyActivity page = homepage(painter);
        View workSets = fragment(page, WorkSetFragment.class).getView();
        AdapterView<?> grid = workSets.findViewById(R.id.my_grid_view);
        waitFor(() -> grid.getAdapter() != null);
        row(grid, 0).findViewById(R.id.img).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WorkSetDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(setId, intent.getStringExtra("workSetId"));
    }

    @Test
    public void anotherMembersPrivateSetHasNoPermission() throws Exception {
        signIn();
        // Privacy "1" makes the set private. For another member, tapping its view must toast 没有权限
        // and start nothing.
        String painter = member(), setId = workSet(painter, "1");
        work(painter, setId, "远山");
        work(painter, setId, "近水");
        MyActivity page = homepage(painter);
        AdapterView<?> grid = fragment(page, WorkSetFragment.class).getView().findViewById(R.id.my_grid_view);
        waitFor(() -> grid.getAdapter() != null);
        row(grid, 0).findViewById(R.id.view).performClick();
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void viewMyFavorites() throws Exception {
        String me = signIn(), painter = member();
        // The favorite targets a work from another member, and work() is also passed a work_des
        // pair. Both the name and the description are expected in the favorites row.
        post("favorites/add", "uid", me, "object_type", "1", "object_id",
                work(painter, workSet(painter, "0"), "冬雪", "work_des", "布面油画"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        myTab(main).findViewById(R.id.re_collection).performClick();
        FavoritesActivity favorites = next(main, FavoritesActivity.class);
        AdapterView<?> list = listOf(favorites);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("冬雪", text(row(list, 0), R.id.tv_name));
        assertEquals("布面油画", text(row(list, 0), R.id.tv_content));
    }
}
