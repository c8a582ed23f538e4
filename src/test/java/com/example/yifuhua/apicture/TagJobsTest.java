/*
 * Exercises the tag page (TagPersonActivity), the huashuo topic page (HuaShuoActivity), the
 * participant list and the rankings (TopActivity) under Robolectric. Each test posts members,
 * works, likes and follows to the server, then opens a screen with an Intent shaped like the app's
 * own launch Intent. It makes the same list request directly and waits until the screen's rows
 * equal that reply. Pager pages are found by the url argument their fragment was given. Screens
 * opened through open() are destroyed by closeAll after each test, while tests that drive their
 * own controller destroy it with a request still out.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.HuaShuoActivity;
import com.example.yifuhua.apicture.activity.home.ParticipateActivity;
import com.example.yifuhua.apicture.activity.home.TagPersonActivity;
import com.example.yifuhua.apicture.activity.home.TopActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.fragment.publish.MyPublish;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 28–32 and 36–37: tags, huashuo topics, participants and the rankings. */
public class TagJobsTest extends AppTestBase {

    /**
     * Controllers started by open(). JUnit builds a new test instance for every test method, so
     * this list only ever holds the current test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            // Each screen is walked down through pause, stop and destroy in that order, so none
            // stays resumed into the next test.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void openTagPage() throws Exception {
        // Two members post into tag 4 and b likes a's work, so the hot and new tabs can order them
        // differently. b's work is the newer one and must head the new tab.
        String a = member(), b = member();
        String first = publish(a, "湖畔素描", "4");
        publish(b, "街角素描", "4");
        post("resonance/add", "uid", b, "object_id", first, "object_type", "1", "object_action", "1");
        TagPersonActivity tag = open(TagPersonActivity.class, tagIntent(TagPersonActivity.class, "4", "素描"));
        assertEquals("素描", text(tag, R.id.tv_title));
        // The expected count comes from the server rather than a fixed number, because the tag can
        // already hold participants from earlier runs.
        String people = post("tag/participant", "tag_id", "4", "page", "1", "pagesize", "50", "uid", "0");
        waitFor(() -> field(people, "count").equals(text(tag, R.id.tv_count)));
        // The grid shows at most six participants: a reply with 9 members must give 6 cells, one
        // with 4 members gives 4.
        assertEquals(Math.min(6, all(people, "member_id").size()), ((AdapterView<?>) tag.findViewById(R.id.grid_view)).getCount());
        for (String kind : new String[]{"hot", "new"}) {
            // For each tab, the expected names are the same five-row first page the screen asks
            // for, with page 1 and uid 0 added by names().
            List<String> names = names("tag/tag_detail_" + kind, "tag_id", "4", "type", "0", "pagesize", "5");
            waitFor(() -> names.equals(feed(tag, "tag_detail_" + kind)));
        }
        assertEquals("街角素描", feed(tag, "tag_detail_new").get(0));
        // load more: page 1 again, 5 more rows
        ListView rows = fragment(tag, "tag_detail_new").getView().findViewById(R.id.list_view);
        // The last row of the wrapped adapter is clicked to load more. The main looper's clock is
        // then advanced three seconds so work the click scheduled for later runs.
        rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After loading more, the list must equal one page of 10 rows: the first five plus five
        // more.
        List<String> more = names("tag/tag_detail_new", "tag_id", "4", "type", "0", "pagesize", "10");
        waitFor(() -> more.equals(feed(tag, "tag_detail_new")));

        // iv_change flips the new tab from list to grid. The grid is clicked only once its cell
        // count matches the list's names.
        tag.findViewById(R.id.iv_change).performClick();
        View page = fragment(tag, "tag_detail_new").getView();
        AdapterView<?> grid = page.findViewById(R.id.grid_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.list_view).getVisibility());
        waitFor(() -> grid.getAdapter() != null && grid.getCount() == feedNames(page).size());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent detail = shadowOf(tag).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void tagGridAfterItsWorksGoOrTheScreenIsRebuilt() throws Exception {
        String author = member();
        // The screen is driven through its own controller rather than open(), because
        // leaveWhileTheGridLoads destroys it.
        ActivityController<TagPersonActivity> c = Robolectric.buildActivity(TagPersonActivity.class,
                tagIntent(TagPersonActivity.class, "5", "版画")).setup();
        // The first work is published and then deleted inside emptyGridReply. The second,
        // published afterwards, must be the only row once the screen is rebuilt.
        emptyGridReply(c.get(), "tag_detail_new", author, publish(author, "木刻", "5"));
        publish(author, "铜版", "5");
        // recreate() rebuilds the activity and its fragments, so the new tab must reload and show
        // only the work that remains.
        c.recreate();
        waitFor(() -> Arrays.asList("铜版").equals(feed(c.get(), "tag_detail_new")));
        leaveWhileTheGridLoads(c);
    }

    @Test
    public void switchToAnotherTagInPlace() throws Exception {
        // nanoTime makes the name unique, so it can be checked as the newest row of tag 2.
        String work = "窗前水彩" + System.nanoTime();
        String author = member();
        publish(author, "晨光油画", "1");
        String id = publish(author, work, "2");
        TagPersonActivity tag = open(TagPersonActivity.class, tagIntent(TagPersonActivity.class, "1", "油画"));
        waitFor(() -> feed(tag, "tag_detail_new").indexOf("晨光油画") == 0);
        View title = tag.findViewById(R.id.lin_title), panel = tag.findViewById(R.id.re_search);
        // Each click on the title toggles the tag panel: shown, hidden, then shown again so a tag
        // can be picked.
        title.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        title.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        title.performClick();
        // The expected tags come from the recommendation request. The position of tag 2 is taken
        // from that reply rather than assumed, and the grid's order must match it.
        List<String> ids = all(post("tag/recommand", "tag_type", "11", "uid", "0"), "tag_id");
        AdapterView<?> grid = tag.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter() != null && grid.getCount() == ids.size());
        int pos = ids.indexOf("2");
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
        // Picking a tag must switch the screen in place: the title changes and the panel closes.
        assertEquals("水彩", text(tag, R.id.tv_title));
        assertEquals(View.GONE, panel.getVisibility());
        String people = post("tag/participant", "tag_id", "2", "page", "1", "pagesize", "50", "uid", "0");
        List<String> fresh = names("tag/tag_detail_new", "tag_id", "2", "type", "0", "pagesize", "5");
        // The freshly published work must head tag 2's new list. Otherwise the comparison below
        // could pass on the old tag's rows.
        assertEquals(work, fresh.get(0));
        waitFor(() -> field(people, "count").equals(text(tag, R.id.tv_count)) && fresh.equals(feed(tag, "tag_detail_new")));
        List<String> hot = names("tag/tag_detail_hot", "tag_id", "2", "type", "0", "pagesize", "5");
        waitFor(() -> hot.equals(feed(tag, "tag_detail_hot")));
        // the grid switch and the participant arrow keep to the new tag
        tag.findViewById(R.id.iv_change).performClick();
        AdapterView<?> cells = fragment(tag, "tag_detail_new").getView().findViewById(R.id.grid_view);
        waitFor(() -> cells.getAdapter() != null && cells.getCount() == fresh.size());
        cells.performItemClick(cells.getAdapter().getView(0, null, cells), 0, 0);
        // The grid cell must open the work just published, and the participant arrow must carry
        // tag 2, not the tag the screen was opened with.
        assertEquals(id, shadowOf(tag).getNextStartedActivity().getStringExtra("workId"));
        tag.findViewById(R.id.iv_more).performClick();
        assertEquals("2", shadowOf(tag).getNextStartedActivity().getStringExtra("tagId"));
    }

    @Test
    public void seeParticipantsAndFollowOne() throws Exception {
        String author = member();
        publish(author, "山水长卷", "3");
        // Signing in after publishing makes the follower a different member from the author. The
        // reference list is requested with the signed-in uid, as the screen would.
        String me = signIn();
        TagPersonActivity tag = open(TagPersonActivity.class, tagIntent(TagPersonActivity.class, "3", "国画"));
        tag.findViewById(R.id.iv_more).performClick();
        Intent intent = shadowOf(tag).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("tagId"));
        ParticipateActivity list = open(ParticipateActivity.class, intent);
        ListView rows = list.findViewById(R.id.list_view);
        List<String> people = all(post("tag/participant_list", "tag_id", "3", "page", "1", "pagesize", "50", "uid", me), "member_id");
        waitFor(() -> rows.getAdapter() != null && rows.getCount() == people.size());
        // The author's row is built at the author's index in the server reply, which holds only if
        // the screen keeps the server's order.
        View row = rows.getAdapter().getView(people.indexOf(author), null, rows);
        assertEquals("1个作品", ((TextView) row.findViewById(R.id.tv_work)).getText().toString());
        assertEquals("0个粉丝", ((TextView) row.findViewById(R.id.tv_fans)).getText().toString());
        // Following hides the button and shows a toast straight away. The server's follow list is
        // then requested repeatedly until it includes the author.
        row.findViewById(R.id.iv_follow).performClick();
        assertEquals("关注 + 1", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row.findViewById(R.id.iv_follow).getVisibility());
        waitFor(() -> post("member/focus_list", "member_id", me, "uid", me).contains("\"member_id\":\"" + author + "\""));
    }

    @Test
    public void aRecycledParticipantRowShowsItsFollowButton() throws Exception {
        String followed = member(), other = member();
        publish(followed, "松风", "5");
        publish(other, "竹影", "5");
        String me = signIn();
        // Following one member beforehand means that member's row must show no follow button.
        follow(me, followed);
        ParticipateActivity list = open(ParticipateActivity.class, tagIntent(ParticipateActivity.class, "5", "版画"));
        ListView rows = list.findViewById(R.id.list_view);
        List<String> people = all(post("tag/participant_list", "tag_id", "5", "page", "1", "pagesize", "50", "uid", me), "member_id");
        waitFor(() -> rows.getAdapter() != null && rows.getCount() == people.size());
        View row = rows.getAdapter().getView(people.indexOf(followed), null, rows);
        assertEquals(View.GONE, row.findViewById(R.id.iv_follow).getVisibility());
        // The same view is rebound to the other member's position. It must show the button again,
        // because a convertView keeps the visibility from its previous row unless getView sets it.
        rows.getAdapter().getView(people.indexOf(other), row, rows);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void followingAParticipantNeedsLogin() throws Exception {
        String author = member();
        publish(author, "城南旧事", "7");
        // No one is signed in, so the follow tap must lead to LoginActivity. The list is reached
        // through a topic's arrow, which passes the topic id 12 as tagId.
        HuaShuoActivity topic = open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "12", "我的城市"));
        topic.findViewById(R.id.iv_more).performClick();
        Intent intent = shadowOf(topic).getNextStartedActivity();
        assertEquals("12", intent.getStringExtra("tagId"));
        ParticipateActivity list = open(ParticipateActivity.class, intent);
        ListView rows = list.findViewById(R.id.list_view);
        List<String> people = all(post("tag/participant_list", "tag_id", "12", "page", "1", "pagesize", "50", "uid", "0"), "member_id");
        waitFor(() -> rows.getAdapter() != null && rows.getCount() == people.size());
        rows.getAdapter().getView(people.indexOf(author), null, rows).findViewById(R.id.iv_follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openHuaShuoTopic() throws Exception {
        String work = "老街黄昏" + System.nanoTime();
        // The work is published with two tags. The chip for tag 1 is clicked further down.
        publish(member(), work, "7", "1");
        HuaShuoActivity topic = open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "12", "我的城市"));
        assertEquals("我的城市", text(topic, R.id.tv_title));
        // This topic has no rules link, unlike topic 11 in readTheTopicRules.
        assertEquals(View.GONE, topic.findViewById(R.id.tv_more).getVisibility());
        List<String> members = all(post("paintingsay/part_member_list", "painting_say_id", "12", "page", "1", "pagesize", "50", "uid", "0"), "member_id");
        // The count shown must equal the number of member ids in the participant reply.
        waitFor(() -> String.valueOf(members.size()).equals(text(topic, R.id.tv_count)));
        // the header image from paintingsay/detail starts loading (placeholder first)
        waitFor(() -> ((ImageView) topic.findViewById(R.id.iv_bg)).getDrawable() != null);
        for (String kind : new String[]{"hot", "new"}) {
            // Each tab is compared by item count and by the first child's title. Only the first
            // child is read, because a RecyclerView creates children just for the rows it lays
            // out.
            List<String> names = names("paintingsay/part_work_" + kind, "painting_say_id", "12", "type", "1", "pagesize", "50");
            RecyclerView list = fragment(topic, "part_work_" + kind).getView().findViewById(R.id.recyler_view);
            waitFor(() -> list.getAdapter().getItemCount() == names.size() && list.getChildCount() > 0
                    && names.get(0).equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString()));
        }
        // a row's tag chip opens that tag, as in the home feed
        RecyclerView list = fragment(topic, "part_work_new").getView().findViewById(R.id.recyler_view);
        ((View) findText(list.getChildAt(0), "油画").getParent()).performClick();
        // findText returns the shown label, and its parent is the view that takes the click. The
        // chip must open tag 1 on TagPersonActivity.
        Intent chip = shadowOf(topic).getNextStartedActivity();
        assertEquals(TagPersonActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals("1", chip.getStringExtra("tagId"));

        topic.findViewById(R.id.iv_change).performClick();
        AdapterView<?> grid = fragment(topic, "part_work_new").getView().findViewById(R.id.grid_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid must hold as many cells as the list has items before cell 0 is clicked.
        waitFor(() -> grid.getAdapter() != null && grid.getCount() == list.getAdapter().getItemCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(CommentActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledTopicRowTakesItsOwnImageHeight() throws Exception {
        String author = member();
        // Three works, each 300 wide with a different height, are posted into tag 7. The image
        // list is passed through b64(), and each image path is on the same server as api.server.
        for (String h : new String[]{"300", "750", "1200"}) {
            work(author, workSet(author, "0"), "高" + h + author, "tags", tags("7"), "img", b64("[{\"img_path\":\""
                    + System.getProperty("api.server") + "/files/w.png\",\"img_width\":\"300\",\"img_height\":\"" + h + "\"}]"));
        }
        HuaShuoActivity topic = open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "12", "我的城市"));
        List<String> names = names("paintingsay/part_work_new", "painting_say_id", "12", "type", "1", "pagesize", "50");
        RecyclerView list = fragment(topic, "part_work_new").getView().findViewById(R.id.recyler_view);
        waitFor(() -> list.getAdapter().getItemCount() == names.size());
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created and then bound three times, as a RecyclerView does when it reuses
        // a row. This checks that each bind sets the height itself rather than keeping the last
        // one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 1);
        View img = holder.itemView.findViewById(R.id.img_bg);
        // The layout's own height, kept to compare against the tallest image.
        int layoutHeight = img.getLayoutParams().height;
        // Expected heights: 300 gives 600 and 750 gives 1050, while 1200 leaves the layout's own
        // height in place.
        adapter.bindViewHolder(holder, names.indexOf("高300" + author));
        assertEquals(600, img.getLayoutParams().height);
        adapter.bindViewHolder(holder, names.indexOf("高750" + author));
        assertEquals(1050, img.getLayoutParams().height);
        adapter.bindViewHolder(holder, names.indexOf("高1200" + author));
        assertEquals(layoutHeight, img.getLayoutParams().height);
    }

    @Test
    public void topicGridAfterItsWorksGoOrTheTopicIsLeft() throws Exception {
        String author = member();
        // Same pattern as the tag page, on a topic with its own controller so it can be left while
        // the grid loads.
        ActivityController<HuaShuoActivity> c = Robolectric.buildActivity(HuaShuoActivity.class,
                tagIntent(HuaShuoActivity.class, "13", "静物写生")).setup();
        emptyGridReply(c.get(), "part_work_new", author, publish(author, "瓶花", "8"));
        publish(author, "果盘", "8");
        c.get().findViewById(R.id.iv_change).performClick(); // back to the list
        leaveWhileTheGridLoads(c);
    }

    @Test
    public void leaveTheTopicWhileItsGridFailsToLoad() throws Exception {
        // The topic is built with its own controller so it can be destroyed while the failing grid
        // request is still out.
        ActivityController<HuaShuoActivity> c = Robolectric.buildActivity(HuaShuoActivity.class,
                tagIntent(HuaShuoActivity.class, "11", "春天的颜色")).setup();
        waitFor(() -> true);
        String server = System.getProperty("api.server");
        // Failure lines logged so far are counted, so only this test's two are awaited.
        int failures = ShadowLog.getLogsForTag("OkHttpClientUtil").size();
        try {
            System.setProperty("api.server", "http://127.0.0.1:1"); // no server there: the requests fail
            c.get().findViewById(R.id.iv_change).performClick();
            c.pause().stop().destroy();
            // Once the two failures are logged, the main looper is run until it is idle, so the
            // failure callbacks reach the destroyed screen within this test.
            waitFor(() -> ShadowLog.getLogsForTag("OkHttpClientUtil").size() >= failures + 2);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The server property is restored even if a wait fails. Otherwise every later test's
            // requests would go to the dead address.
            System.setProperty("api.server", server);
        }
    }

    @Test
    public void readTheTopicRules() throws Exception {
        HuaShuoActivity topic = open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "11", "春天的颜色"));
        View more = topic.findViewById(R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertBrowser(topic, more, "http://share.example/share/paintingsay_rule");
    }

    @Test
    public void publishIntoATagOrTopic() throws Exception {
        Activity tag = open(TagPersonActivity.class, tagIntent(TagPersonActivity.class, "1", "油画"));
        Activity topic = open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "11", "春天的颜色"));
        for (Activity screen : new Activity[]{tag, topic}) {
            // On either screen, the publish button must open MyPublish and close the screen it was
            // pressed on.
            screen.findViewById(R.id.iv_publish).performClick();
            assertEquals(MyPublish.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void tagAndTopicListsToastANetworkError() throws Exception {
        String server = System.getProperty("api.server");
        System.setProperty("api.server", "http://127.0.0.1:1"); // nothing listens there
        try {
            open(TagPersonActivity.class, tagIntent(TagPersonActivity.class, "1", "油画"));
            waitFor(() -> "网络出现异常".equals(ShadowToast.getTextOfLatestToast()));
            // The toast is reset so the second wait cannot be met by the toast from the first
            // screen.
            ShadowToast.reset();
            open(HuaShuoActivity.class, tagIntent(HuaShuoActivity.class, "11", "春天的颜色"));
            waitFor(() -> "网络出现异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("api.server", server);
        }
    }

    @Test
    public void openTheRankings() throws Exception {
        String a = member(), b = member(), c = member();
        // The larger work gets two likes and the smaller one gets one, so on the day list the
        // larger must rank first.
        String less = publish(a, "小荷", "1"), most = publish(a, "大荷", "1");
        for (String who : new String[]{b, c}) {
            post("resonance/add", "uid", who, "object_id", most, "object_type", "1", "object_action", "1");
        }
        post("resonance/add", "uid", b, "object_id", less, "object_type", "1", "object_action", "1");
        MainActivity main = open(MainActivity.class, new Intent());
        // The rankings entry is found by its shown label, and its parent takes the click.
        waitFor(() -> findText(main.getWindow().getDecorView(), "排行榜") != null);
        ((View) findText(main.getWindow().getDecorView(), "排行榜").getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), intent.getComponent().getClassName());
        TopActivity top = open(TopActivity.class, intent);
        TabLayout tabs = top.findViewById(R.id.tab_layout);
        for (int i = 0; i < 3; i++) {
            // Each tab title is two characters of the string. For example, i = 1 takes
            // substring(2, 4), the second title.
            assertEquals("日榜周榜月榜".substring(2 * i, 2 * i + 2), tabs.getTabAt(i).getText());
        }
        List<String> day = names("top/work_day", "pagesize", "10");
        assertTrue(day.indexOf("大荷") < day.indexOf("小荷"));
        waitFor(() -> day.equals(feed(top, "work_day")));
        // Selecting tab 2 loads the month page, which is found by its url and compared with the
        // month reply.
        tabs.getTabAt(2).select();
        List<String> month = names("top/work_month", "pagesize", "10");
        waitFor(() -> month.equals(feed(top, "work_month")));
    }

    @Test
    public void readTheRankingRules() throws Exception {
        TopActivity top = open(TopActivity.class, tagIntent(TopActivity.class, "0", "排行榜"));
        assertBrowser(top, top.findViewById(R.id.tv_more), "http://b.gallery.example/share/rule_customization");
    }

    // ---- helpers ----

    /** Grid, list, then the work goes and the grid's reply is empty: the tile shown still opens its work. */
    private static void emptyGridReply(FragmentActivity a, String path, String author, String work) throws Exception {
        // The grid is shown with its single work, then the list again. The work is deleted and the
        // grid is asked for once more.
        View change = a.findViewById(R.id.iv_change);
        change.performClick();
        AdapterView<?> grid = fragment(a, path).getView().findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getCount() == 1);
        change.performClick();
        post("work/delete", "work_id", work, "uid", author);
        // The count is taken before the third toggle, so the wait below can only be met by lines
        // logged after it.
        int replies = ShadowLog.getLogsForTag("cTagChange:").size();
        change.performClick();
        waitFor(() -> ShadowLog.getLogsForTag("cTagChange:").size() >= replies + 2);
        // The grid's reply is now empty, yet the tile already shown must still open the deleted
        // work's id.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(work, shadowOf(a).getNextStartedActivity().getStringExtra("workId"));
    }

    /** From the list, asks for the grid and leaves before it answers. */
    private static void leaveWhileTheGridLoads(ActivityController<?> c) throws Exception {
        // Lines are counted first. The destroy follows the toggle at once, so the reply reaches a
        // destroyed screen, and the wait makes sure that happens within the test.
        int replies = ShadowLog.getLogsForTag("cTagChange:").size();
        c.get().findViewById(R.id.iv_change).performClick();
        c.pause().stop().destroy();
        waitFor(() -> ShadowLog.getLogsForTag("cTagChange:").size() >= replies + 2);
    }

    private static void assertBrowser(Activity a, View link, String url) {
        // The click must start a VIEW intent whose data is exactly the given url.
        link.performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Each controller is recorded so closeAll destroys it after the test.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        waitFor(() -> true);
        return c.get();
    }

    /** The Intent the launch methods build: tagId, size "50", tagName. */
    private static Intent tagIntent(Class<?> type, String id, String name) {
        // The same extras go to every screen type, and size is always "50". The rankings test
        // passes "0" as the id.
        return new Intent().setClassName("com.example.yifuhua.apicture", type.getName())
                .putExtra("tagId", id).putExtra("size", "50").putExtra("tagName", name);
    }

    /** Publishes a one-image work with the given tags in a new set of the member; answers its id. */
    private static String publish(String uid, String name, String... tagIds) throws Exception {
        return work(uid, workSet(uid, "0"), name, "tags", tags(tagIds));
    }

    /** The work names of a list reply (page 1, logged out). */
    private static List<String> names(String path, String... params) throws Exception {
        // params are copied into an ArrayList because Arrays.asList is fixed-size and can't take
        // the added pair. For example, tag_id 4, type 0, pagesize 5 goes out as those six values
        // plus page 1 and uid 0.
        List<String> form = new ArrayList<>(Arrays.asList(params));
        form.addAll(Arrays.asList("page", "1", "uid", "0"));
        return all(post(path, form.toArray(new String[0])), "work_name");
    }

    /** Every string value of a key in a reply, in order. */
    private static List<String> all(String json, String key) {
        List<String> out = new ArrayList<>();
        // Only quoted string values match, so a value written without quotes is skipped. For
        // example, a reply with work_name "A" and then work_name "B" gives [A, B].
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        while (m.find()) {
            out.add(m.group(1));
        }
        return out;
    }

    /** The pager's fragment whose url names the given path. */
    private static Fragment fragment(FragmentActivity a, String path) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment in the manager's list that has arguments, a url
            // containing the path, and a view. A page whose view is gone is never returned.
            if (f.getArguments() != null && f.getArguments().getString("url").contains(path) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The work names of the rows of the pager's feed page for the path (none before it is shown). */
    private static List<String> feed(FragmentActivity a, String path) {
        Fragment f = fragment(a, path);
        // An empty list instead of null keeps the waits that compare against it false, rather than
        // throwing, until the page exists.
        return f == null ? new ArrayList<String>() : feedNames(f.getView());
    }

    /** The work names of a feed list's rows (HomeMainAdapter). */
    private static List<String> feedNames(View page) {
        ListAdapter adapter = ((ListView) page.findViewById(R.id.list_view)).getAdapter();
        // The ListView wraps its adapter in a HeaderViewListAdapter once a header or footer is
        // added. Unwrapping it counts only the HomeMainAdapter's work rows and leaves the
        // load-more row out.
        HomeMainAdapter feed = (HomeMainAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < feed.getCount(); i++) {
            names.add(feed.getItem(i).getWork_name());
        }
        return names;
    }

    /** The first view under root whose text is the given one. */
    private static View findText(View root, String text) {
        // Depth-first search with children in index order, returning null when nothing matches. A
        // matching TextView that is not shown is passed over, so a hidden copy of a label is never
        // clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
