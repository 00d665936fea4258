/*
 * Tests the author page (UserActivity) opened with a work's JSON. It covers the author name, the
 * images and the follow toggle, and checks following and unfollowing against the server's own
 * answers. It also checks the four tabs, which tab opens first, and how follow behaves for a guest
 * and when the call fails. The helpers open the page, fetch one tab's list and tell whether it has
 * items, and the tests wait with await until data arrives after setup.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.activity.UserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserTest extends AppTestCase {

    /** Opens the author page of the work at a path as the app does: its JSON, with its author_id. */
    private static Activity open(String path) throws Exception {
        // The work is fetched with a null key, and only its "content" object is handed to the
        // intent as a JSON string.
        String json = answer(path, null).get("content").toString();
        return Robolectric.buildActivity(UserActivity.class,
                UserActivity.createIntent(context(), json)).setup().get();
    }

    /** The list or grid on one page of the author's tabs. */
    private static AbsListView page(ViewPager pager, int position) {
        // instantiateItem gives the tab's fragment. A tab's root holds either a listView or a
        // staggeredGridView, so the grid is returned when there is no list.
        View view = ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
        AbsListView list = view.findViewById(R.id.listView);
        return list != null ? list : view.findViewById(R.id.staggeredGridView);
    }

    /**
     * False both while no adapter is set and while it has no items, so await keeps waiting through
     * loading.
     */
    private static boolean filled(AbsListView list) {
        return list.getAdapter() != null && !list.getAdapter().isEmpty();
    }

    @Test
    public void readerSeesTheAuthorFollowsAndUnfollowsAndBrowsesTheFourTabs() throws Exception {
        // The returned key lets the test query the server directly as the logged-in reader.
        String key = logIn();
        Activity activity = open("/comics/c1");
        assertEquals("Mika Aoyama", ((TextView) activity.findViewById(R.id.textViewUser)).getText().toString());
        ToggleButton follow = activity.findViewById(R.id.toggleButtonFollow);
        await(() -> follow.getVisibility() == View.VISIBLE);
        ImageView avatar = activity.findViewById(R.id.imageViewAvatar);
        ImageView header = activity.findViewById(R.id.imageViewHeader);
        await(() -> avatar.getDrawable() != null && header.getDrawable() != null);
        assertFalse(follow.isChecked());

        follow.performClick();
        // The toggle is disabled while the follow call runs. Only after it is enabled again are
        // the checked state and the server's is_follow value compared, here 1 for author 101.
        assertFalse(follow.isEnabled());
        await(follow::isEnabled);
        assertTrue(follow.isChecked());
        assertEquals(1, answer("/users/101", key).get("is_follow").getAsInt());
        assertTrue(answer("/shelf/follows", key).toString().contains("Mika Aoyama"));
        follow.performClick();
        await(follow::isEnabled);
        assertFalse(follow.isChecked());
        assertEquals(0, answer("/users/101", key).get("is_follow").getAsInt());

        // Four tabs; a comic opens the comics tab. Each lists only this author's works.
        ViewPager pager = activity.findViewById(R.id.viewPagerUser);
        // The strip's first child holds one view per tab, so its child count is the tab count.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pagerSlidingTabStrip)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("Art", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        // Tabs 0, 1 and 3 must fill. Tab 2 (Books) is expected to show its no-items view instead,
        // which is checked after the loop.
        for (int tab : new int[] {0, 1, 3}) {
            tabs.getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
            await(() -> filled(page(pager, tab)));
            AbsListView list = page(pager, tab);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                // Null items are skipped; every other item must be a Content by author 101, the
                // author of c1.
                if (item != null) {
                    assertEquals(101L, (long) ((Content) item).getAuthorId());
                }
            }
        }
        tabs.getChildAt(2).performClick();
        View books = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        await(() -> books.findViewById(R.id.linearLayoutNoItems).isShown());
    }

    @Test
    public void followIsRefusedToAGuestAndRolledBackWhenTheCallFails() throws Exception {
        // Opened from an illustration, the page starts on the Art tab.
        Activity activity = open("/illustrations/i003");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPagerUser)).getCurrentItem());
        ToggleButton follow = activity.findViewById(R.id.toggleButtonFollow);
        await(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        // A guest's click only shows a toast: the toggle stays unchecked and enabled.
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
        assertFalse(follow.isChecked());
        assertTrue(follow.isEnabled());

        logIn();
        // With the server stopped, the logged-in follow call fails. The toggle must return to
        // unchecked and a second toast must appear, after the guest one.
        standIn.stop();
        follow.performClick();
        await(follow::isEnabled);
        assertFalse(follow.isChecked());
        assertEquals(2, ShadowToast.shownToastCount());
        restartStandIn();
    }
}
