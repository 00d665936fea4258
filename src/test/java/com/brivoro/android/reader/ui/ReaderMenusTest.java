/*
 * Drives the reading screen's toolbar popups and action buttons under Robolectric and checks which
 * screen each one starts or what it changes. Each test opens a work through ReaderTest.open, taps
 * a toolbar item with popup, picks a row with tapRow, then inspects the pager, the list or the
 * started Intent. The map of read works and the list of open readers live in static state shared
 * with ReaderTest, so the @Before and @After hooks reset both through ReaderTest's helpers.
 * Without that, where a work opens and which readers still receive events would depend on earlier
 * tests.
 */
package com.brivoro.android.reader.ui;

import static com.brivoro.android.reader.ui.PortalTest.assertOpened;
import static com.brivoro.android.reader.ui.PortalTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.activity.CommentsActivity;
import com.brivoro.android.reader.ui.activity.ContentsActivity;
import com.brivoro.android.reader.ui.activity.ReadingActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;
import com.brivoro.android.reader.ui.view.HackyViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ReaderMenusTest extends AppTestCase {

    /**
     * Clears ReadingManager's remembered works before each test, so a reading position saved by an
     * earlier test cannot change which item a work opens at.
     */
    @Before
    public void forgetReadings() throws Exception {
        ReaderTest.forget();
    }

    /**
     * Destroys every reader opened through ReaderTest.open, so no activity outlives its test.
     */
    @After
    public void closeReaders() {
        ReaderTest.closeAll();
    }

    /** Taps a toolbar item and returns the popup it opened. */
    static PopupWindow popup(ReadingActivity activity, int item) {
        activity.findViewById(item).performClick();
        // Robolectric's application shadow keeps only the latest popup, so this must be read right
        // after the click. The assertion fails the test if the tap opened nothing.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Taps the popup list's row that shows the text. */
    static void tapRow(PopupWindow popup, String text) {
        ListView list = popup.getContentView().findViewById(R.id.listView);
        // Each row is built fresh from the adapter rather than taken from the list's children, so
        // rows scrolled out of view are found too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Only rows that are themselves TextViews can match. Text is trimmed before comparing,
            // so padding spaces do not matter. The first match is clicked with its index as both
            // position and id.
            if (row instanceof TextView && ((TextView) row).getText().toString().trim().equals(text)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // A missing row fails the test, rather than silently tapping nothing.
        throw new AssertionError("no row " + text);
    }

    /** Lets answers already in reach the screen. */
    static void settle() throws Exception {
        // Waits a fixed time instead of polling for a condition. Ten rounds of idling the main
        // looper for 50 ms and sleeping 20 ms give background work about 200 ms of real time to
        // post results, and each looper pass delivers whatever has arrived.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void detailTagsAndIndexPopupsOpenTheAuthorTheTagListAndTheChapter() throws Exception {
        ReadingActivity activity = ReaderTest.open("c1", "07");
        PopupWindow detail = popup(activity, R.id.menu_detail);
        assertEquals("Harbor Lights", ((TextView) detail.getContentView().findViewById(R.id.textViewTitle)).getText());
        assertEquals("Mika Aoyama", ((TextView) detail.getContentView().findViewById(R.id.textViewUser)).getText());
        detail.getContentView().findViewById(R.id.linearLayoutAuthor).performClick();
        assertFalse(detail.isShowing());
        // The author row closes the popup before UserActivity starts, and the started intent
        // carries the author's name in its JSON extra.
        assertOpened(UserActivity.class, "\"author\":\"Mika Aoyama\"");

        tapRow(popup(activity, R.id.menu_tag), "Slice of life");
        Intent tag = next();
        // The tag row starts ContentsActivity on the comics tag endpoint, with the tag's label as
        // title and its param value taken from the work's data.
        assertEquals(ContentsActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals(ApiEndpoint.COMICS_TAG, tag.getSerializableExtra("endpoint"));
        assertEquals("Slice of life", tag.getStringExtra("title"));
        assertEquals("10", tag.getStringExtra("param"));

        HackyViewPager pager = activity.findViewById(R.id.hackyViewPager);
        tapRow(popup(activity, R.id.menu_index), "The Storm");
        // Chapter two starts after the cover and the six pages of chapter one.
        assertEquals(7, pager.getCurrentItem());
    }

    @Test
    public void indexOpensEachChapterAtItsFirstPageRightToLeftAndInBookSections() throws Exception {
        ReadingActivity comic = ReaderTest.open("c2", "07");
        HackyViewPager pager = comic.findViewById(R.id.hackyViewPager);
        tapRow(popup(comic, R.id.menu_index), "Full Moon");
        // Right to left: position 9 is the cover, 8 the first page.
        assertEquals(8, pager.getCurrentItem());
        // In this ten-item right-to-left pager, position 4 is counted from the right: 10 minus 4
        // gives page 6, hence the label 6/10.
        tapRow(popup(comic, R.id.menu_index), "New Moon");
        assertEquals(4, pager.getCurrentItem());
        assertEquals("6/10", ReaderTest.pageText(comic));

        ReadingActivity book = ReaderTest.open("b1", "01");
        tapRow(popup(book, R.id.menu_index), "Summer");
        ListView list = book.findViewById(R.id.listView);
        // The list's row 3 (after the cover and two sections) is the chapter's first.
        assertEquals(3, list.getSelectedItemPosition());
        // A work opened with category 01 uses the literary works tag endpoint rather than the
        // comics one.
        tapRow(popup(book, R.id.menu_tag), "Romance");
        Intent tag = next();
        assertEquals(ApiEndpoint.LITERARYWORKS_TAG, tag.getSerializableExtra("endpoint"));
    }

    @Test
    public void favouriteNeedsLoginThenLikeShareAndCommentsReachTheServerAndScreens() throws Exception {
        ReadingActivity activity = ReaderTest.open("c3", "07");
        ToggleButton star = activity.findViewById(R.id.toggleButtonStar);
        // While logged out, the star shows a toast and springs back unchecked, so nothing is sent
        // before logIn.
        star.performClick();
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
        assertFalse(star.isChecked());

        // logIn returns the account key, which answer then uses to read the account's favourites
        // from the server.
        String key = logIn();
        star.performClick();
        assertTrue(star.isChecked());
        // The star is checked on screen at once; await polls until the server's favourites
        // actually contain the work.
        await(() -> answer("/favorites", key).toString().contains("\"id\":\"c3\""));
        // The like button waits for the favourite's answer.
        settle();

        activity.findViewById(R.id.imageViewLike).performClick();
        // The count reads 16 straight after the tap, before the server answers; the server's copy
        // of the work is then polled until it reports the same count.
        assertEquals("16", ((TextView) activity.findViewById(R.id.textViewLikeCount)).getText());
        await(() -> answer("/comics/c3", null).toString().contains("\"like_count\":16"));

        // Share starts an ACTION_SEND whose text is the work's web address built from its id.
        activity.findViewById(R.id.imageViewShare).performClick();
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://comics.example/works/c3", share.getStringExtra(Intent.EXTRA_TEXT));

        // The comment button passes the work id to CommentsActivity as product_id.
        activity.findViewById(R.id.imageViewComment).performClick();
        Intent comments = next();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("c3", comments.getStringExtra("product_id"));
    }

    @Test
    public void starAndLikesKeepTheServersStateWhenATapIsIgnoredRefusedOrFails() throws Exception {
        // Logging in before opening lets the star be sent on the first tap.
        String key = logIn();
        ReadingActivity activity = ReaderTest.open("c4", "07");
        ToggleButton star = activity.findViewById(R.id.toggleButtonStar);
        // A second tap while the first is being sent is ignored.
        star.performClick();
        star.performClick();
        // Still checked: had the second tap been honoured, it would have unchecked the star.
        assertTrue(star.isChecked());
        await(() -> answer("/favorites", key).toString().contains("\"id\":\"c4\""));
        settle();

        // A fresh stand-in no longer knows the stored key.
        standIn.stop();
        restartStandIn();
        // This tap would remove the favourite. The server refuses it, so the star must stay
        // checked to match the server's state, and the toast asks for a new login.
        star.performClick();
        await(() -> "Please log in again.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(star.isChecked());

        standIn.stop();
        // With standIn stopped the like request fails. The count first rises to 34 on screen, then
        // drops back to 33 once the failure arrives.
        activity.findViewById(R.id.imageViewLike).performClick();
        TextView likes = activity.findViewById(R.id.textViewLikeCount);
        assertEquals("34", likes.getText());
        await(() -> "33".equals(likes.getText().toString()));
        // Leaves standIn running again when the test ends.
        restartStandIn();
    }
}
