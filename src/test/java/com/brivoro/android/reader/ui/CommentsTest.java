/*
 * Drives the comments screen for work c1 under Robolectric and checks it against what the server
 * holds: reading, posting text, posting a stamp from the picker, a guest's refusals and the retry
 * after a failed load. Each test opens the screen through open() and waits with await() for the
 * list to reach a known row count before reading rows through shown(), because loads finish after
 * setup returns. A posted comment is checked twice, once in the list and once through
 * standInComments() or standInCount(), so a row added only on the device would not pass.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.ui.activity.CommentsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommentsTest extends AppTestCase {

    /**
     * Builds CommentsActivity from the intent the app itself creates for work c1 and runs it
     * through setup, so the lifecycle reaches resume; the comment loads may still be in flight
     * when this returns.
     */
    private static Activity open() {
        return Robolectric.buildActivity(CommentsActivity.class,
                CommentsActivity.createCommentsIntent(context(), "c1")).setup().get();
    }

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.listViewComments);
    }

    /** The text a row of the list shows in the view of the given id. */
    private static String shown(Activity activity, int row, int id) {
        ListView list = list(activity);
        // Asks the adapter for a fresh row instead of a child of the list, so a row off screen or
        // not yet laid out can still be read; null as the recycled view makes the adapter inflate
        // a new one.
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The comments the stand-in holds for the work, as it answers them. */
    private static String standInComments() throws Exception {
        // Reads the same comments path the app loads, with no key, and returns the whole JSON
        // answer as text, so a test can search it for a posted message or a stamp name.
        return answer("/products/c1/comments", null).toString();
    }

    private static int standInCount() throws Exception {
        // Counts the entries of the answer's comments array; the guest test expects it to stay at
        // 3 after a refused post.
        return answer("/products/c1/comments", null).getAsJsonArray("comments").size();
    }

    @Test
    public void loggedInReaderSeesNewestLastSendsTextAndAStampFromThePicker() throws Exception {
        logIn();
        Activity activity = open();
        // The work starts with three comments, so rows 0 to 2 exist once the load is done.
        await(() -> list(activity).getCount() == 3);
        // Logged in, so the prompt a guest sees is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.commentBlockTextView).getVisibility());
        // Row 2 is the last of the three, where the newest comment is expected.
        assertEquals("Waiting for chapter three!", shown(activity, 2, R.id.textViewMessage));
        // The server's 24-hour time: 21:05, not 09:05.
        assertEquals("2024/05/04 21:05", shown(activity, 2, R.id.textViewTimeStamp));

        EditText edit = activity.findViewById(R.id.editTextComment);
        edit.setText("What a harbour!");
        activity.findViewById(R.id.buttonSendComment).performClick();
        // A successful post adds one row, from 3 to 4, and the new text lands at the end.
        await(() -> list(activity).getCount() == 4);
        assertEquals("What a harbour!", shown(activity, 3, R.id.textViewMessage));
        // The box is empty after a successful post; the guest test shows that a refused post keeps
        // the text.
        assertEquals("", edit.getText().toString());
        assertTrue(standInComments().contains("What a harbour!"));

        // Focusing the stamp button opens the picker: categories as tabs, the stamps in a grid.
        View stampButton = activity.findViewById(R.id.imageButtonStamp);
        stampButton.requestFocus();
        View container = activity.findViewById(R.id.frameLayoutStampContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        GridView tabs = container.findViewById(R.id.gridView);
        await(() -> tabs.getAdapter() != null);
        // Three category tabs; clicking position 1 moves the pager to the second category.
        assertEquals(3, tabs.getCount());
        tabs.performItemClick(null, 1, 1);
        ViewPager pager = activity.findViewById(R.id.viewPagerStamps);
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the fragment for page 1, whose view holds that category's grid
        // of stamps.
        GridView stamps = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView()
                .findViewById(R.id.gridView);
        await(() -> stamps.getAdapter() != null);
        // Picking the fourth stamp of that category hides the picker and posts the stamp, so the
        // list grows from 4 to 5 rows.
        stamps.performItemClick(null, 3, 3);
        assertEquals(View.GONE, container.getVisibility());
        await(() -> list(activity).getCount() == 5);
        ListView list = list(activity);
        View row = list.getAdapter().getView(4, null, list);
        // A stamp row shows child 1 of its animator rather than child 0, and the server's copy
        // names the stamp animal-fox.
        assertEquals(1, ((ViewAnimator) row.findViewById(R.id.viewAnimator)).getDisplayedChild());
        assertTrue(standInComments().contains("animal-fox"));
    }

    @Test
    public void guestSeesTheLoginPromptAndAnEmptyTextIsRefused() throws Exception {
        Activity activity = open();
        // No logIn() here, so the screen runs as a guest but still loads the three comments.
        await(() -> list(activity).getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commentBlockTextView).getVisibility());

        // Empty text is refused before any request, so the toast is there at once without await.
        activity.findViewById(R.id.buttonSendComment).performClick();
        assertEquals("Please enter a comment.", ShadowToast.getTextOfLatestToast());

        // A guest's text is refused by the server: a toast, and the text stays to send again.
        EditText edit = activity.findViewById(R.id.editTextComment);
        edit.setText("Hello");
        activity.findViewById(R.id.buttonSendComment).performClick();
        await(() -> "Network error. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hello", edit.getText().toString());
        // Still three comments on the server: the refused post stored nothing.
        assertEquals(3, standInCount());
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsOnceTheStandInIsBack() throws Exception {
        // With standIn stopped before the screen opens, both the comment load and the stamp load
        // fail; each animator shows child 2, its error view, and sending is disabled.
        standIn.stop();
        Activity activity = open();
        ViewAnimator animator = activity.findViewById(R.id.viewAnimatorComments);
        ViewAnimator picker = activity.findViewById(R.id.viewAnimatorStampsPager);
        await(() -> animator.getDisplayedChild() == 2 && picker.getDisplayedChild() == 2);
        assertTrue(!activity.findViewById(R.id.buttonSendComment).isEnabled());

        // The retry comes only after restartStandIn, so the load succeeds; child 1 is the loaded
        // list and the send button is enabled again.
        restartStandIn();
        animator.findViewById(R.id.buttonNetworkError).performClick();
        await(() -> list(activity).getCount() == 3);
        assertEquals(1, animator.getDisplayedChild());
        assertTrue(activity.findViewById(R.id.buttonSendComment).isEnabled());
        // The stamp picker has its own retry.
        picker.findViewById(R.id.buttonNetworkError).performClick();
        // The picker's loaded child shows the three category tabs again.
        await(() -> picker.getDisplayedChild() == 1);
        assertEquals(3, ((GridView) picker.findViewById(R.id.gridView)).getCount());
    }
}
