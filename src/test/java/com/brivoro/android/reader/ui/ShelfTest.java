/*
 * Checks the shelf reached from MainActivity's footer, first for a logged-in reader and then for a
 * guest. openShelf launches the main screen, taps the shelf's footer tab and idles the main looper
 * so the shelf's views exist. page asks the pager's adapter for the fragment at a position and
 * waits for its list to fill, and titles pulls the work titles from that list. A guest first sees
 * a login guide; after logIn and a restart of the activity, the shelf pager replaces it.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Author;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.activity.LoginActivity;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class ShelfTest extends AppTestCase {

    /** Launches the main screen and taps the shelf in its footer. */
    private static ActivityController<MainActivity> openShelf() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.linearLayoutTab4).performClick();
        // Runs whatever the click posted to the main thread before the shelf is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The list shown on one shelf tab, once it has rows. */
    private static ListView page(ViewPager pager, int position) throws Exception {
        // Asks the pager's adapter for the fragment at that position, as the pager itself would,
        // and takes the list from its view.
        View view = ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
        ListView list = view.findViewById(R.id.listView);
        // Waits until the list has an adapter with rows, so an empty tab times out here rather
        // than returning.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only Content items are kept; rows holding any other type are skipped.
            if (item instanceof Content) {
                titles.add(((Content) item).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void readerSeesTheFiveShelfTabsAndOpensAFollowedAuthor() throws Exception {
        logIn();
        Activity activity = openShelf().get();
        ViewPager pager = activity.findViewById(R.id.viewPagerShelf);
        // The strip's first child holds one TextView per tab, in tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pagerSlidingTabStrip)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals("[Favourites, Purchased, Bookmarks, History, Followed authors]", names.toString());

        // Each tab lists the account's works, the latest first.
        String[] expected = {"[The Clockmaker's Cat, Moon Gate]", "[A Map of Small Rooms, Moon Gate]",
                "[The Quiet Orchard, Harbor Lights]", "[The Quiet Orchard, Tin Robot Diaries]"};
        // Each tab is clicked before its page is read. Only the first four tabs hold works, so the
        // fifth is checked separately.
        for (int tab = 0; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            assertEquals(expected[tab], titles(page(pager, tab)).toString());
        }

        tabs.getChildAt(4).performClick();
        ListView authors = page(pager, 4);
        // The followed author's id, 104, must reach UserActivity inside a Content JSON extra whose
        // author id and name come from the Author row.
        Author followed = (Author) authors.getAdapter().getItem(0);
        assertEquals(104L, (long) followed.getId());
        authors.performItemClick(authors.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        Content author = new Gson().fromJson(next.getStringExtra("content"), Content.class);
        assertEquals(104L, (long) author.getAuthorId());
        assertEquals(followed.getHandleName(), author.getAuthor());

        // A pull to refresh that fails keeps the authors and stops the spinner.
        standIn.stop();
        // The list's parent is the SwipeRefreshLayout. With standIn stopped, the pull fails, and
        // the list must still hold its one author once the spinner stops.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) authors.getParent();
        pull(swipe);
        await(() -> !swipe.isRefreshing());
        assertEquals(1, authors.getAdapter().getCount());

        // Leaving the shelf for another tab takes its pages with it; back on it, new pages show.
        tabs.getChildAt(0).performClick();
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // Footer tab 5 leaves the shelf. After the looper runs, the shelf's first page fragment
        // must no longer be added, and coming back to tab 4 must lay out pager children again.
        activity.findViewById(R.id.linearLayoutTab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());
        activity.findViewById(R.id.linearLayoutTab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) activity.findViewById(R.id.viewPagerShelf)).getChildCount() > 0);
    }

    @Test
    public void guestSeesTheLoginGuideWhichGivesWayToTheShelfAfterLogin() throws Exception {
        ActivityController<MainActivity> controller = openShelf();
        Activity activity = controller.get();
        // The login button starts LoginActivity; sign-up opens the entry page with an ACTION_VIEW
        // intent that carries extra headers for the browser.
        activity.findViewById(R.id.buttonLogin).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        activity.findViewById(R.id.buttonSignUp).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://comics.example/appuser/entry"));
        assertNotNull(browser.getBundleExtra(android.provider.Browser.EXTRA_HEADERS));

        // Back from a successful login, the guide is replaced by the shelf.
        logIn();
        // Taking the activity through pause, stop, restart and resume makes it check the login
        // state again. await waits until the shelf pager appears, and then the guide's login
        // button is gone.
        controller.pause().stop().restart().resume();
        await(() -> activity.findViewById(R.id.viewPagerShelf) != null);
        assertEquals(null, activity.findViewById(R.id.buttonLogin));
    }
}
