/*
 * Exercises ContentsActivity, the paged list of works behind an endpoint, for art and keyword
 * searches: paging as the user scrolls, pull to refresh, opening rows, rebinding a recycled row,
 * and the error and empty views. open() records each controller in opened so closeActivities() can
 * pause, stop and destroy every screen after a test, in that order. rows() subtracts footer views,
 * because the list may carry a footer while more pages can follow, and the assertions count works
 * only.
 */
package com.brivoro.android.reader.ui;

import static com.brivoro.android.reader.ui.PortalTest.assertOpened;
import static com.brivoro.android.reader.ui.PortalTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.activity.ArtPagerActivity;
import com.brivoro.android.reader.ui.activity.ContentsActivity;
import com.brivoro.android.reader.ui.activity.ReadingActivity;
import com.brivoro.android.reader.ui.activity.SeriesActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class ContentsTest extends AppTestCase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void pagesOfFiftyLoadAsTheUserScrollsAndPullingDownStartsOver() throws Exception {
        Activity screen = open(ContentsActivity.createContentsIntent(context(), ApiEndpoint.ILLUSTRATIONS));
        assertEquals("Art", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        ListView list = screen.findViewById(R.id.listView);
        // The first page holds 50 works.
        await(() -> rows(list) == 50);
        // Selecting the last row of the first page loads the next one; the art list has 56 works,
        // so the second page adds 6 and, once all 56 are in, no footer remains.
        list.setSelection(49);
        await(() -> rows(list) == 56);
        assertEquals(0, list.getFooterViewsCount());
        assertEquals("Morning Harbour", ((Content) list.getItemAtPosition(55)).getTitle());

        list.setSelection(0);
        // Back at row 0 and settled before the pull; the refresh then loads only the first page of
        // 50 again.
        await(() -> list.getFirstVisiblePosition() == 0);
        pull(screen.findViewById(R.id.swipeRefreshLayout));
        await(() -> rows(list) == 50);

        // A pull to refresh that fails keeps the rows and stops the spinner.
        standIn.stop();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        pull(swipe);
        await(() -> !swipe.isRefreshing());
        assertEquals(50, rows(list));
    }

    @Test
    public void aRowOpensItsWorkByCategoryAndItsAuthorPartOpensTheAuthor() throws Exception {
        Activity search = open(ContentsActivity.createContentsIntent(context(), ApiEndpoint.COMICS_KEYWORD,
                "lantern road", "lantern road"));
        ListView list = search.findViewById(R.id.listView);
        // Waits for laid-out children too, since tap() and getChildAt need rows on screen, not
        // only rows in the adapter.
        await(() -> rows(list) == 4 && list.getChildCount() > 1);
        // Row 0 is a series and opens SeriesActivity; row 1 is a single work and opens
        // ReadingActivity; assertOpened matches a fragment of the JSON in the content extra.
        tap(list, 0);
        assertOpened(SeriesActivity.class, "\"id\":\"s1\"");
        tap(list, 1);
        assertOpened(ReadingActivity.class, "\"id\":\"c7\"");
        // The author part of the same row opens UserActivity with that row's content, so the id is
        // c7 again.
        list.getChildAt(1).findViewById(R.id.linearLayoutAuthor).performClick();
        assertOpened(UserActivity.class, "\"id\":\"c7\"");

        ListView arts = open(ContentsActivity.createContentsIntent(context(), ApiEndpoint.ILLUSTRATIONS))
                .findViewById(R.id.listView);
        await(() -> rows(arts) == 50 && arts.getChildCount() > 0);
        tap(arts, 0);
        // An art row opens ArtPagerActivity with the whole list in its contents extra, so titles
        // of other works travel along.
        Intent pager = next();
        assertEquals(ArtPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertTrue(pager.getStringExtra("contents").contains("Evening Tram"));

        // A row bound again to a work without a cover drops the cover it showed.
        ImageView cover = arts.getChildAt(0).findViewById(R.id.imageViewCover);
        assertNotNull(cover.getDrawable());
        ((Content) arts.getItemAtPosition(1)).setResizedCoverImage(null);
        // Binding position 1 into the view of row 0 acts like recycling: the old work's cover must
        // be cleared when the new work has no resized cover, or the previous image would remain.
        arts.getAdapter().getView(1, arts.getChildAt(0), arts);
        assertNull(cover.getDrawable());
    }

    @Test
    public void aFailedLoadOffersRetryAndAListWithoutResultsShowsTheEmptyView() throws Exception {
        standIn.stop();
        // The search starts with the server down, so the animator reaches child 2, its error view.
        Activity screen = open(ContentsActivity.createContentsIntent(context(), ApiEndpoint.COMICS_KEYWORD,
                "umbrella", "umbrella"));
        ViewAnimator animator = screen.findViewById(R.id.viewAnimator);
        await(() -> animator.getDisplayedChild() == 2);
        restartStandIn();
        screen.findViewById(R.id.buttonNetworkError).performClick();
        // After the retry, child 1 shows even with zero results, and the no-items layout is
        // visible.
        await(() -> animator.getDisplayedChild() == 1);
        assertEquals(0, rows(screen.findViewById(R.id.listView)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutNoItems).getVisibility());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private Activity open(Intent intent) {
        ActivityController<ContentsActivity> controller = Robolectric.buildActivity(ContentsActivity.class, intent)
                .setup();
        opened.add(controller);
        return controller.get();
    }

    private static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    private static void tap(ListView list, int position) {
        // getChildAt takes an index among visible children, so the adapter position is shifted by
        // the first visible one: position 5 with row 3 first on screen taps child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
    }
}
