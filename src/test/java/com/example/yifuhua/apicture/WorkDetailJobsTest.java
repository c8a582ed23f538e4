/*
 * Robolectric tests that drive the work-detail screen (CommentActivity) and its likers list
 * (LoverDetailsActivity) through AppTestBase's helpers. Each test first creates members, a work,
 * likes or comments with post calls. It then opens MainActivity, finds the work's row in the Home
 * feed with scan, and taps its comment icon through fromFeedRow. It checks views and toasts, and
 * cross-checks the resulting state with further post calls. Screens fill from replies that arrive
 * later, so any read that depends on a reply is wrapped in waitFor.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.example.yifuhua.apicture.activity.CoverActivity;
import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.home.CommentActivity;
import com.example.yifuhua.apicture.activity.home.LoverDetailsActivity;
import com.example.yifuhua.apicture.adapter.home.HomeMainAdapter;
import com.example.yifuhua.apicture.entity.bean.HottestBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue #9: a work's detail and comments (jobs 23–27), reached from a row of the Home feed. */
public class WorkDetailJobsTest extends AppTestBase {

    /** A work of the author in a new public set, with one image and the tag 1 (油画), as PublishActivity sends it. */
    private static String work(String author) throws Exception {
        // The title, description, size and material given here are the values viewAWorksDetail
        // expects on screen, for example 400 and 300 shown as "400X300  |  ".
        return work(author, workSet(author, "0"), "湖边", "work_des", "清晨的湖", "tags", tags("1"),
                "width", "400", "height", "300", "material", "布面油画");
    }

    private static void like(String liker, String workId, String author) throws Exception {
        // object_action 1 is the like; the comment in viewAWorksDetail uses the same endpoint with
        // object_action 2 and discuss_content.
        post("resonance/add", "object_id", workId, "object_type", "1", "object_action", "1", "author_id", author,
                "uid", liker);
    }

    private static boolean follows(String who, String whom) throws Exception {
        // Only the first page of up to 50 followed members is searched. The quotes around the id
        // keep member 12 from matching inside "123".
        return post("member/focus_list", "member_id", who, "pagesize", "50", "page", "1", "uid", who)
                .contains("\"member_id\":\"" + whom + "\"");
    }

    /** Main → Home: finds the work in a feed (最新 lists it first), taps its comment icon, opens the detail. */
    private static CommentActivity fromFeedRow(String workId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lambdas can only capture effectively final locals, so scan reports the row and the list
        // through these one-element arrays.
        int[] row = {-1};
        ListView[] list = {null};
        // The feed fills from a reply, so scan is retried until the work's row is present.
        waitFor(() -> scan(main.getWindow().getDecorView(), workId, row, list));
        // The feed has a header, so its ListView wraps the adapter. row[0] indexes the wrapped
        // adapter, which is why getView is called on it rather than through the list with its
        // header offset.
        HomeMainAdapter adapter = (HomeMainAdapter) ((HeaderViewListAdapter) list[0].getAdapter()).getWrappedAdapter();
        // A fresh row view is built for that position, and its comment icon's click handler is
        // what starts the detail screen.
        adapter.getView(row[0], null, list[0]).findViewById(R.id.iv_comment).performClick();
        CommentActivity detail = next(main, CommentActivity.class);
        waitFor(() -> list(detail, R.id.img_list_view).getAdapter() != null); // set with the content_details reply
        return detail;
    }

    /**
     * Depth-first search of the view tree. The view itself is checked before its children, and the
     * first Home-feed list holding the work ends the search with true.
     */
    private static boolean scan(View view, String workId, int[] row, ListView[] list) {
        if (view instanceof ListView) {
            Adapter a = ((ListView) view).getAdapter();
            if (a instanceof HeaderViewListAdapter && ((HeaderViewListAdapter) a).getWrappedAdapter() instanceof HomeMainAdapter) {
                HomeMainAdapter adapter = (HomeMainAdapter) ((HeaderViewListAdapter) a).getWrappedAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    // Every item of a HomeMainAdapter is cast to HottestBean, so any other item
                    // type would throw here.
                    if (workId.equals(((HottestBean) adapter.getItem(i)).getWork_id())) {
                        row[0] = i;
                        list[0] = (ListView) view;
                        return true;
                    }
                }
            }
        }
        // A ListView is also a ViewGroup, so a feed list without the work still has its row views
        // searched.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scan(((ViewGroup) view).getChildAt(i), workId, row, list)) {
                    return true;
                }
            }
        }
        // False lets waitFor keep polling until the feed holds the work.
        return false;
    }

    private static AbsListView list(Activity a, int id) {
        // Returns AbsListView so both the ListViews and the GridViews (my_grid_view,
        // tag_grid_view) of these screens fit.
        return (AbsListView) a.findViewById(id);
    }

    @Test
    public void viewAWorksDetail() throws Exception {
        String author = member();
        String workId = work(author);
        // Seven likes, each from a new member, so the screen can show a count larger than its
        // likers grid holds.
        for (int i = 0; i < 7; i++) {
            like(member(), workId, author);
        }
        String commenter = member();
        post("resonance/add", "object_id", workId, "object_type", "1", "object_action", "2", "author_id", commenter,
                "discuss_id", author, "discuss_content", "好看", "uid", commenter);

        CommentActivity detail = fromFeedRow(workId);
        // The likers grid is filled by a separate reply from the image list, so it is awaited on
        // its own.
        waitFor(() -> list(detail, R.id.my_grid_view).getAdapter() != null);

        assertEquals(1, list(detail, R.id.img_list_view).getAdapter().getCount());
        assertEquals("湖边", text(detail, R.id.tv_title));
        assertEquals(field(post("member/detail", "member_id", author, "uid", "0"), "member_nickname"),
                text(detail, R.id.tv_name));
        assertEquals("布面油画  |  ", text(detail, R.id.tv_type));
        assertEquals("400X300  |  ", text(detail, R.id.tv_size));
        assertEquals("2016", text(detail, R.id.tv_year));
        assertEquals("清晨的湖", text(detail, R.id.tv_des));
        assertEquals("油画", text(row(list(detail, R.id.tag_grid_view), 0), R.id.tv_name));
        assertTrue(text(detail, R.id.tv_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("7", text(detail, R.id.tv_love_count));
        // Seven likers give six grid cells, so the grid is expected to cap at six.
        assertEquals(6, list(detail, R.id.my_grid_view).getAdapter().getCount());
        assertEquals("共计 1 条评论", text(detail, R.id.tv_comment_count));
        // The comment count text can arrive before the comment rows, hence the wait.
        waitFor(() -> list(detail, R.id.comment_list_view).getAdapter().getCount() == 1);
        assertEquals("好看", text(row(list(detail, R.id.comment_list_view), 0), R.id.tv_content));
    }

    @Test
    public void followTheAuthor() throws Exception {
        String me = signIn();
        String author = member();
        CommentActivity detail = fromFeedRow(work(author));
        View follow = detail.findViewById(R.id.iv_attantion);
        // The button is expected to hide at once, before the server answers; only the toast waits
        // for the reply.
        follow.performClick();
        assertEquals(View.GONE, follow.getVisibility());
        waitFor(() -> "关注 + 1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(me, author));
    }

    @Test
    public void followTheAuthorLoggedOutIsRefused() throws Exception {
        // No signIn here, so the tap is made while logged out.
        CommentActivity detail = fromFeedRow(work(member()));
        detail.findViewById(R.id.iv_attantion).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void postAComment() throws Exception {
        String me = signIn();
        String workId = work(member());
        CommentActivity detail = fromFeedRow(workId);
        EditText box = detail.findViewById(R.id.et_comment);
        box.setText("真美");
        // IME_ACTION_SEND is the keyboard's send action, which posts the comment.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AbsListView comments = list(detail, R.id.comment_list_view);
        // The new comment is added to the list and the box cleared before any reply; only the
        // success toast is awaited.
        assertEquals(1, comments.getAdapter().getCount());
        assertEquals("真美", text(row(comments, 0), R.id.tv_content));
        assertTrue(text(row(comments, 0), R.id.tv_date).startsWith("20"));
        assertEquals("", box.getText().toString());
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening from the feed builds a new screen, so the count and row now come from the
        // server rather than the local insert.
        CommentActivity again = fromFeedRow(workId);
        assertEquals("共计 1 条评论", text(again, R.id.tv_comment_count));
        waitFor(() -> list(again, R.id.comment_list_view).getAdapter().getCount() == 1); // discuss_list answers apart
        assertEquals("真美", text(row(list(again, R.id.comment_list_view), 0), R.id.tv_content));
        assertEquals(me, field(post("discuss/discuss_list", "object_id", workId, "object_type", "1", "pagesize", "5",
                "page", "1", "uid", "0"), "member_id"));
    }

    @Test
    public void postACommentWithTheEnterKey() throws Exception {
        signIn();
        CommentActivity detail = fromFeedRow(work(member()));
        EditText box = detail.findViewById(R.id.et_comment);
        box.setText("真美");
        // A full key press, down then up, is sent, so the test holds whichever of the two events
        // the listener acts on.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(1, list(detail, R.id.comment_list_view).getAdapter().getCount());
    }

    @Test
    public void theAuthorGetsNoCommentBoxOnTheirOwnWork() throws Exception {
        // The work belongs to the signed-in member, so no comment box is expected.
        CommentActivity detail = fromFeedRow(work(signIn()));
        assertEquals(View.GONE, detail.findViewById(R.id.re_send_layout).getVisibility());
    }

    @Test
    public void postACommentLoggedOutAsksToLogIn() throws Exception {
        String workId = work(member());
        CommentActivity detail = fromFeedRow(workId);
        EditText box = detail.findViewById(R.id.et_comment);
        box.setText("真美");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The refusal is checked without waitFor, so it must be shown during the editor action
        // itself.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(detail, R.id.comment_list_view).getAdapter().getCount());
        // The server must hold no comment either, so nothing was sent while logged out.
        assertFalse(post("discuss/discuss_list", "object_id", workId, "object_type", "1", "uid", "0")
                .contains("discuss_id"));
    }

    /** The detail of a work the likers liked, then its 点赞人列表 through iv_more. */
    private static LoverDetailsActivity likers(String... likers) throws Exception {
        String author = member();
        String workId = work(author);
        for (String liker : likers) {
            // Likes are posted before the detail opens, so its first load already lists every
            // liker.
            like(liker, workId, author);
        }
        CommentActivity detail = fromFeedRow(workId);
        waitFor(() -> list(detail, R.id.my_grid_view).getAdapter() != null);
        detail.findViewById(R.id.iv_more).performClick();
        LoverDetailsActivity lovers = next(detail, LoverDetailsActivity.class);
        waitFor(() -> list(lovers, R.id.list_view).getAdapter() != null);
        return lovers;
    }

    @Test
    public void seeWhoLikedAWork() throws Exception {
        signIn();
        String liker = member();
        LoverDetailsActivity lovers = likers(liker);
        AbsListView rows = list(lovers, R.id.list_view);
        assertEquals(1, rows.getAdapter().getCount());
        String nickname = field(post("member/detail", "member_id", liker, "uid", "0"), "member_nickname");
        assertEquals(nickname, text(row(rows, 0), R.id.tv_name));
        // Tapping a liker's iv_resonance opens that member's CoverActivity, which must show the
        // same nickname.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.iv_resonance).performClick();
        CoverActivity card = next(lovers, CoverActivity.class);
        waitFor(() -> nickname.equals(text(card, R.id.tv_name)));
    }

    @Test
    public void followALikerWhoFollowsMe() throws Exception {
        String me = signIn();
        String liker = member();
        follow(liker, me);
        AbsListView rows = list(likers(liker), R.id.list_view);
        View button = rows.getAdapter().getView(0, null, rows).findViewById(R.id.img);
        button.performClick();
        assertEquals(View.GONE, button.getVisibility());
        waitFor(() -> "关注 + 1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(me, liker));
    }

    @Test
    public void aRecycledLikerRowShowsItsFollowButtonAgain() throws Exception {
        signIn();
        // Two likers are needed so that position 1 exists for reusing row 0's view.
        AbsListView rows = list(likers(member(), member()), R.id.list_view);
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.img).performClick();
        // Row 0's view is passed as convertView for position 1, so the adapter must make the
        // follow button visible again rather than keep row 0's hidden state.
        rows.getAdapter().getView(1, row, rows);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img).getVisibility());
    }

    @Test
    public void aLikerIFollowStaysFollowedUntilITapUnfollow() throws Exception {
        String me = signIn();
        String liker = member();
        follow(me, liker);
        AbsListView rows = list(likers(liker), R.id.list_view);
        View button = rows.getAdapter().getView(0, null, rows).findViewById(R.id.img);
        // The pause lets any request sent by opening the list land, so the check below proves that
        // showing the row alone did not unfollow.
        Thread.sleep(300);
        waitFor(() -> true);
        assertTrue(follows(me, liker));
        button.performClick();
        // On a liker already followed, the same button unfollows and answers 取消关注.
        waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follows(me, liker));
    }
}
