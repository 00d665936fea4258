package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.activity.ArtPagerActivity;
import com.brivoro.android.reader.ui.activity.ArtsActivity;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.etsy.android.grid.StaggeredGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

public class ArtsTest extends AppTestCase {

    /** Opens the Art tab of the main screen and waits for its grid to hold count cells. */
    static StaggeredGridView openArtTab(Activity main, int count) throws Exception {
        main.findViewById(R.id.linearLayoutTab3).performClick();
        // The grid is null until the tab's view exists, so it is checked before its adapter.
        await(() -> grid(main) != null && grid(main).getAdapter().getCount() == count);
        return grid(main);
    }

    static StaggeredGridView grid(Activity activity) {
        return activity.findViewById(R.id.staggeredGridView);
    }

    /** Drags a finger over the view from one point to another in steps of 20 pixels. */
    static void drag(View view, int x0, int y0, int x1, int y1) {
        long t = SystemClock.uptimeMillis();
        // One move per 20 pixels of the longer side: (280, 200) to (40, 200) gives 12 moves. Under
        // 20 pixels steps is 0, the loop is skipped and no division by steps happens.
        int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) / 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0));
        }
        // The up comes 500 ms after the last move, at the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * steps + 500, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Adds a favourite on the stand-in, as another device would. */
    static void favourite(String id, String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + "/favorites/" + id).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("X-Brivoro-Api-Key", key);
        // getResponseCode sends the request; any status but 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    static String titleOf(StaggeredGridView grid, int child) {
        return ((TextView) grid.getChildAt(child).findViewById(R.id.textViewTitle)).getText().toString();
    }

    @Test
    public void gridPagesRefreshesSearchesOpensCellsAndStarsFavourites() throws Exception {
        String key = logIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StaggeredGridView grid = openArtTab(main, 50);
        assertEquals("Evening Tram", titleOf(grid, 0));
        ToggleButton star = grid.getChildAt(0).findViewById(R.id.toggleButtonStar);
        // The account starts without i056, the first cell, among its favourites.
        assertFalse(star.isChecked());

        // A favourite added elsewhere shows after a pull to refresh.
        favourite("i056", key);
        pull(main.findViewById(R.id.swipeRefreshLayout));
        await(() -> ((ToggleButton) grid.getChildAt(0).findViewById(R.id.toggleButtonStar)).isChecked());

        // Tapping the stars takes the first cell off the stand-in's favourites and adds the second.
        grid.getChildAt(0).findViewById(R.id.toggleButtonStar).performClick();
        grid.getChildAt(1).findViewById(R.id.toggleButtonStar).performClick();
        await(() -> answer("/favorites", key).toString().contains("\"i055\"")
                && !answer("/favorites", key).toString().contains("\"i056\""));

        // Scrolling to the end loads the second page: 6 more.
        for (int i = 0; i < 40 && grid.getAdapter().getCount() == 50; i++) {
            drag(grid, 100, 300, 100, 0);
            await(() -> true);
        }
        await(() -> grid.getAdapter().getCount() == 56);

        // A cell opens the pager at its place in the whole list.
        int first = grid.getFirstVisiblePosition();
        // Child 0 is the first visible cell, so its place in the adapter is
        // getFirstVisiblePosition.
        grid.performItemClick(grid.getChildAt(0), first, 0);
        Intent pager = shadowOf(main).getNextStartedActivity();
        assertEquals(ArtPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(first, pager.getIntExtra("position", -1));
        assertTrue(pager.getStringExtra("contents").contains("Morning Harbour"));

        // The toolbar's search opens the keyword's results.
        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.menu_search).getActionView();
        search.setIconified(false);
        // Submitting the query starts the search intent, which is then built as its own
        // ArtsActivity.
        search.setQuery("morning", true);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ApiEndpoint.ILLUSTRATIONS_KEYWORD, intent.getSerializableExtra("endpoint"));
        Activity arts = Robolectric.buildActivity(ArtsActivity.class, intent).setup().get();
        // Two results for the keyword, in the order asserted below.
        await(() -> grid(arts) != null && grid(arts).getAdapter().getCount() == 2);
        assertEquals("morning", ((Toolbar) arts.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Morning Coffee", titleOf(grid(arts), 0));
        assertEquals("Morning Harbour", titleOf(grid(arts), 1));
    }

    @Test
    public void starTappedLoggedOutAsksToLogInAndAFailedLoadIsRetried() throws Exception {
        // Stopped before the main screen is built, so the tab's first load fails.
        standIn.stop();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayoutTab3).performClick();
        // Child 2 of the view animator is what the tab shows after the failed load; child 1,
        // checked after the retry, shows the grid.
        await(() -> main.findViewById(R.id.viewAnimator) != null
                && ((ViewAnimator) main.findViewById(R.id.viewAnimator)).getDisplayedChild() == 2);

        restartStandIn();
        main.findViewById(R.id.buttonNetworkError).performClick();
        await(() -> grid(main).getAdapter().getCount() == 50);
        assertEquals(1, ((ViewAnimator) main.findViewById(R.id.viewAnimator)).getDisplayedChild());

        ToggleButton star = grid(main).getChildAt(0).findViewById(R.id.toggleButtonStar);
        star.performClick();
        assertFalse(star.isChecked());
        assertEquals(main.getString(R.string.message_login_required), ShadowToast.getTextOfLatestToast());
        String key = logIn();
        assertEquals(2, answer("/favorites", key).getAsJsonArray("contents").size());

        // A pull to refresh that fails keeps the grid and stops the spinner.
        standIn.stop();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        pull(swipe);
        await(() -> !swipe.isRefreshing());
        assertEquals(50, grid(main).getAdapter().getCount());
    }
}
