/*
 * Drives the search screen under Robolectric. Each test reaches SearchActivity, either from the
 * home screen's search icon or by building it directly, types a keyword into et_search and fires
 * the send editor action. It then inspects the three pages the screen hosts: SearchFragment's tag
 * grid, cloud and tag list, WorkFragment's work list and UserFragment's member list. Members,
 * nicknames, works and follows are posted before the screen opens, so the search replies contain
 * them. Rows are found by their text rather than by position, and each tap is checked through the
 * Intent the activity starts next.
 */
package com.example.yifuhua.apicture;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.HuaShuoActivity;
import com.example.yifuhua.apicture.activity.home.SearchActivity;
import com.example.yifuhua.apicture.activity.home.TagPersonActivity;
import com.example.yifuhua.apicture.fragment.home.SearchFragment;
import com.example.yifuhua.apicture.fragment.home.UserFragment;
import com.example.yifuhua.apicture.fragment.home.WorkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: jobs 33–35, search from the home tab's search icon. */
public class SearchJobsTest extends AppTestBase {

    /** Home → iv_search → SearchActivity, as the user opens it. */
    private static SearchActivity openSearch() throws Exception {
        // setup() takes MainActivity through create, start and resume. The icon is clicked only
        // once it exists, and next() is handed the home screen and SearchActivity to get the
        // search screen that the click starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.iv_search) != null);
        main.findViewById(R.id.iv_search).performClick();
        return next(main, SearchActivity.class);
    }

    /**
     * Every search page uses the same id, list_view, for its list, so the fragment class alone
     * decides whose list comes back. If the fragment has no view yet, getView() is null and this
     * throws a NullPointerException.
     */
    private static ListView list(SearchActivity search, Class<? extends Fragment> type) {
        return (ListView) fragment(search, type).getView().findViewById(R.id.list_view);
    }

    /**
     * The text is set first and the send action fired after it, so the screen reads the new
     * keyword when it reacts to the action. An empty keyword goes through the same path, which
     * emptyKeywordIsIgnored relies on.
     */
    private static void send(SearchActivity search, String keyword) {
        EditText et = (EditText) search.findViewById(R.id.et_search);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The row of the list whose text view id shows the text; -1 when none. */
    private static int row(ListView list, int textId, String text) {
        // The adapter is read again on each pass because the list has none before its first reply,
        // and a later search may replace it. With no adapter the loop ends at once and -1 comes
        // back. text.equals means a row whose view yields null just doesn't match. For example,
        // rows [A, name, B] searched for name give 1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (text.equals(text(row(list, i), textId))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void browseTagsBeforeSearching() throws Exception {
        SearchActivity search = openSearch();
        View tags = fragment(search, SearchFragment.class).getView();
        GridView grid = (GridView) tags.findViewById(R.id.grid);
        ViewGroup cloud = (ViewGroup) tags.findViewById(R.id.my_tag);
        // The counts below mean something only once the grid has an adapter and the cloud has
        // children, so both are awaited together.
        waitFor(() -> grid.getAdapter() != null && cloud.getChildCount() > 0);
        // The re_search panel is expected to show while no keyword has been sent.
        assertEquals(View.VISIBLE, tags.findViewById(R.id.re_search).getVisibility());
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals(3, cloud.getChildCount());

        // Position 0 is clicked with a freshly built row view. The result is read from the next
        // started Intent, which must carry the tag's id and name.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent tag = shadowOf(search).getNextStartedActivity();
        assertEquals(TagPersonActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("1", tag.getStringExtra("tagId"));
        assertEquals("油画", tag.getStringExtra("tagName"));

        // Child 1 of the cloud, unlike a grid item, must start HuaShuoActivity, carrying its id as
        // tagId.
        View hot = cloud.getChildAt(1);
        assertEquals("我的城市", ((TextView) hot).getText().toString());
        hot.performClick();
        Intent say = shadowOf(search).getNextStartedActivity();
        assertEquals(HuaShuoActivity.class.getName(), say.getComponent().getClassName());
        assertEquals("12", say.getStringExtra("tagId"));
    }

    @Test
    public void searchByKeyword() throws Exception {
        String uid = signIn();
        // The uid goes into both the nickname and the work name, so this run's member and work can
        // be told apart from any other hit for the same word.
        String name = "素描" + uid + "号";
        post("member/edit", "member_nickname", "Sketcher" + uid, "uid", uid);
        work(uid, workSet(uid, "0"), name);

        SearchActivity search = openSearch();
        send(search, "素描");
        ListView tags = list(search, SearchFragment.class);
        ListView works = list(search, WorkFragment.class);
        // Both the tag list and this run's work row must be there. The work row is found by name
        // because other works with the same word can fill the list too.
        waitFor(() -> tags.getAdapter() != null && row(works, R.id.tv_place, name) >= 0);
        assertEquals(View.GONE, fragment(search, SearchFragment.class).getView()
                .findViewById(R.id.re_search).getVisibility());
        assertEquals(1, tags.getAdapter().getCount());
        // No view is passed, so only the position and id reach the list's item listener. The
        // single tag hit must open tag 4.
        tags.performItemClick(null, 0, 0);
        Intent tag = shadowOf(search).getNextStartedActivity();
        assertEquals(TagPersonActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("4", tag.getStringExtra("tagId"));

        // The row is looked up again because the value found inside the wait's lambda is not kept.
        // Position and id are both given w.
        int w = row(works, R.id.tv_place, name);
        works.performItemClick(null, w, w);
        Intent work = shadowOf(search).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(uid, work.getStringExtra("authorId"));

        // The keyword is lower case while the nickname starts with an upper-case S. Finding the
        // row therefore shows that member search matches regardless of case.
        send(search, "sketcher" + uid);
        ListView users = list(search, UserFragment.class);
        // The member must be the first row, and with the count check below, the only one.
        waitFor(() -> row(users, R.id.tv_name, "Sketcher" + uid) == 0);
        assertEquals(1, users.getAdapter().getCount());
        assertEquals(View.VISIBLE, users.getVisibility());
        // The avatar inside a freshly built row is clicked, not the row, because the avatar is
        // what must open CoverActivity with memberId.
        users.getAdapter().getView(0, null, users).findViewById(R.id.iv_head).performClick();
        Intent cover = shadowOf(search).getNextStartedActivity();
        assertEquals(CoverActivity.class.getName(), cover.getComponent().getClassName());
        assertEquals(uid, cover.getStringExtra("memberId"));
    }

    @Test
    public void aFoundMemberShowsTheirCountsAndTheDefaultAvatar() throws Exception {
        // One work and two followers from new members, so the row must read 1 for works and 2 for
        // fans.
        String uid = member();
        post("member/edit", "member_nickname", "Painter" + uid, "uid", uid);
        work(uid, workSet(uid, "0"), "画" + uid);
        follow(member(), uid);
        follow(member(), uid);
        SearchActivity search = openSearch();
        send(search, "painter" + uid);
        ListView users = list(search, UserFragment.class);
        waitFor(() -> row(users, R.id.tv_name, "Painter" + uid) == 0);
        View row = users.getAdapter().getView(0, null, users);
        assertEquals("1", text(row, R.id.tv_work_count));
        assertEquals("2", text(row, R.id.tv_fans_count));
        // No avatar was set for this member, so the head image must be the drawable created from
        // the default um_pic_120px resource.
        assertEquals(R.mipmap.um_pic_120px,
                shadowOf(((ImageView) row.findViewById(R.id.iv_head)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSearchWithoutHitsHidesTheLastHits() throws Exception {
        // A hit is seeded so that the first search shows lists, which the hitless search that
        // follows must then hide.
        String uid = member(), name = "素描" + uid + "号";
        work(uid, workSet(uid, "0"), name);
        SearchActivity search = openSearch();
        send(search, "素描");
        ListView tags = list(search, SearchFragment.class), works = list(search, WorkFragment.class);
        // img is the works page's empty-state view. It is captured once so the same view is
        // checked after each search.
        View none = fragment(search, WorkFragment.class).getView().findViewById(R.id.img);
        waitFor(() -> tags.getAdapter() != null && row(works, R.id.tv_place, name) >= 0);
        // nanoTime makes the keyword practically certain to match nothing.
        send(search, "无此" + System.nanoTime());
        waitFor(() -> tags.getVisibility() == View.GONE && works.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.getVisibility());
        send(search, ""); // cleared
        // Searching the first word again after the clear must bring the works list back and hide
        // the placeholder, so the hidden state left by the hitless search doesn't stick.
        send(search, "素描");
        waitFor(() -> works.getVisibility() == View.VISIBLE && none.getVisibility() == View.GONE);
    }

    @Test
    public void clearOrLeaveSearch() throws Exception {
        SearchActivity search = openSearch();
        send(search, "油画");
        ListView tags = list(search, SearchFragment.class);
        waitFor(() -> tags.getAdapter() != null);
        // iv_cancel must empty the field and put the screen back to its opening state: tag panel
        // shown, tag and member lists hidden, member placeholder shown.
        search.findViewById(R.id.iv_cancel).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.VISIBLE, fragment(search, SearchFragment.class).getView()
                .findViewById(R.id.re_search).getVisibility());
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals(View.GONE, list(search, UserFragment.class).getVisibility());
        assertEquals(View.VISIBLE, fragment(search, UserFragment.class).getView()
                .findViewById(R.id.img).getVisibility());

        // tv_cancel must close the screen. isFinishing() becomes true once finish() has been
        // called.
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void leaveSearchBeforeItAnswers() throws Exception {
        // Lines already logged are counted first, so only the replies caused by this test are
        // awaited.
        int logged = replies();
        // The screen is built directly rather than from the home screen, so the test owns the
        // controller and can drive it down to destroy.
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        waitFor(() -> fragment(c.get(), UserFragment.class).getView() != null); // the pages ask for the tags
        send(c.get(), "素描");
        // The screen is destroyed while its requests are still out. The replies then reach a
        // destroyed activity and its fragments, and the test passes as long as handling them
        // throws nothing.
        c.pause().stop().destroy();
        waitFor(() -> replies() >= logged + 7); // 2 tag lists, 3 searches (their words logged too)
        Thread.sleep(300); // search screens other tests left open answer too: let every reply land
        waitFor(() -> true);
    }

    /** The lines the search pages log, each reply among them. */
    private static int replies() {
        // The sum runs over five log tags, one per kind of line the search pages write. One reply
        // can add more than one line, so callers compare with >= rather than ==.
        int n = 0;
        for (String tag : new String[]{"LabelActivity", "HottestTag:", "searchTagInfo:", "WorkSearch", "UserFragment:"}) {
            n += ShadowLog.getLogsForTag(tag).size();
        }
        return n;
    }

    @Test
    public void emptyKeywordIsIgnored() throws Exception {
        SearchActivity search = openSearch();
        // An empty keyword must start no search: the tag panel stays, and neither result list ever
        // gets an adapter.
        send(search, "");
        waitFor(() -> true);
        assertEquals(View.VISIBLE, fragment(search, SearchFragment.class).getView()
                .findViewById(R.id.re_search).getVisibility());
        assertNull(list(search, WorkFragment.class).getAdapter());
        assertNull(list(search, UserFragment.class).getAdapter());
    }

    @Test
    public void noMemberFoundShowsThePlaceholder() throws Exception {
        SearchActivity search = openSearch();
        // nanoTime keeps the name from matching anyone, so the member page must hide its list and
        // show its placeholder.
        send(search, "无此人" + System.nanoTime());
        View users = fragment(search, UserFragment.class).getView();
        waitFor(() -> users.findViewById(R.id.img).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, users.findViewById(R.id.list_view).getVisibility());
    }
}
