/*
 * Tests the comics and books portals of MainActivity: their carousels, what tapping a cell, a
 * recommendation or a More button opens, search, pull to refresh and the retry after a failed
 * load. openTab() stores a tab position before building MainActivity, so the screen starts on that
 * tab, and waits until the portal's animator shows child 1. Carousels are ViewPagers whose pages
 * hold a GridView; firstPage() waits for the first page, and firstTitle() and tapFirstCell() read
 * or tap its cell 0. next() and assertOpened() read intents the application started and are shared
 * with ContentsTest; every screen built by open() is destroyed after each test.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.ui.adapter.RecommendPagerAdapter;
import com.brivoro.android.reader.ui.activity.ContentsActivity;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.ui.activity.ReadingActivity;
import com.brivoro.android.reader.ui.activity.SeriesActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;
import com.brivoro.android.reader.util.SessionPrefs;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PortalTest extends AppTestCase {

    /**
     * Controllers built by open(), torn down in closeActivities().
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void comicsPortalFillsItsSevenCarouselsAndOpensWorksAndAuthors() throws Exception {
        logIn();
        Activity main = openTab(0);
        assertEquals("Comics", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        // The first title of six carousels in layout order; the follow and draft carousels depend
        // on the logged-in user.
        assertEquals(Arrays.asList("Harbor Lights", "The Lantern Road 3: Dawn", "The Lantern Road", "Moon Gate",
                "Tin Robot Diaries", "Draft: Cat Cafe"), Arrays.asList(firstTitle(main, R.id.viewPagerRankingFree),
                firstTitle(main, R.id.viewPagerLatest), firstTitle(main, R.id.viewPagerRankingSeries),
                firstTitle(main, R.id.viewPagerRankingSell), firstTitle(main, R.id.viewPagerFollow),
                firstTitle(main, R.id.viewPagerDraft)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frameLayoutFollowing).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.frameLayoutDraft).getVisibility());

        // A latest-works cell opens ReadingActivity for that work; a series-ranking cell opens
        // SeriesActivity with the series id.
        tapFirstCell(main, R.id.viewPagerLatest);
        assertOpened(ReadingActivity.class, "Dawn");
        tapFirstCell(main, R.id.viewPagerRankingSeries);
        assertOpened(SeriesActivity.class, "\"id\":\"s1\"");

        ViewPager recommends = main.findViewById(R.id.viewPagerRecommends);
        // Reads the item at the pager's current position from the adapter, so the check follows
        // whatever is shown; a category of "37" is expected to open SeriesActivity, any other
        // ReadingActivity.
        Content shown = ((RecommendPagerAdapter) recommends.getAdapter()).contents.get(recommends.getCurrentItem());
        View page = recommends.getChildAt(0);
        page.performClick();
        assertOpened("37".equals(shown.getCategory()) ? SeriesActivity.class : ReadingActivity.class, shown.getTitle());
        page.findViewById(R.id.linearLayoutAuthor).performClick();
        // The author part opens UserActivity, whose content extra carries the author field of the
        // same item.
        assertOpened(UserActivity.class, "\"author\":\"" + shown.getAuthor() + "\"");
    }

    @Test
    public void followingAndDraftShowOnlyWhenNotEmptyAndPullToRefreshReloads() throws Exception {
        Activity comics = openTab(0);
        // As a guest the following carousel is hidden while drafts still show; after logIn() a
        // pull to refresh reloads the portal and the following carousel appears.
        assertEquals(View.GONE, comics.findViewById(R.id.frameLayoutFollowing).getVisibility());
        assertEquals(View.VISIBLE, comics.findViewById(R.id.frameLayoutDraft).getVisibility());
        logIn();
        pull(comics.findViewById(R.id.swipeRefreshLayout));
        await(() -> comics.findViewById(R.id.viewPagerFollow).getVisibility() == View.VISIBLE);
        assertEquals("Tin Robot Diaries", firstTitle(comics, R.id.viewPagerFollow));

        // The followed author writes no books, and books have no drafts.
        Activity books = openTab(1);
        // The books tab has its own latest works, and both conditional carousels stay hidden
        // there.
        assertEquals("Salt and Signal", firstTitle(books, R.id.viewPagerLatest));
        assertEquals(View.GONE, books.findViewById(R.id.frameLayoutFollowing).getVisibility());
        assertEquals(View.GONE, books.findViewById(R.id.frameLayoutDraft).getVisibility());
    }

    @Test
    public void aFailedLoadShowsRetryWhichLoadsThePortalOnceTheServerAnswers() throws Exception {
        standIn.stop();
        // MainActivity with no intent and the server stopped: the portal load fails and child 2,
        // the error view, shows.
        Activity main = open(MainActivity.class, null);
        ViewAnimator animator = main.findViewById(R.id.viewAnimator);
        await(() -> animator.getDisplayedChild() == 2);
        restartStandIn();
        main.findViewById(R.id.buttonNetworkError).performClick();
        await(() -> animator.getDisplayedChild() == 1);
        assertEquals("Harbor Lights", firstTitle(main, R.id.viewPagerRankingFree));
    }

    @Test
    public void searchOpensTheListOfTheKeywordsWorks() throws Exception {
        Activity comics = openTab(0);
        // Search on the comics tab opens ContentsActivity with the comics keyword endpoint, and
        // the keyword becomes the list's title.
        Intent search = submit(comics, "lantern road");
        assertEquals(ApiEndpoint.COMICS_KEYWORD, search.getSerializableExtra("endpoint"));
        Activity results = open(ContentsActivity.class, search);
        assertEquals("lantern road", ((Toolbar) results.findViewById(R.id.toolbar)).getTitle().toString());
        ListView list = results.findViewById(R.id.listView);
        await(() -> list.getCount() == 4);
        assertEquals("The Lantern Road", ((Content) list.getItemAtPosition(0)).getTitle());

        Activity books = openTab(1);
        // The same search on the books tab picks the books keyword endpoint.
        assertEquals(ApiEndpoint.LITERARYWORKS_KEYWORD, submit(books, "letters").getSerializableExtra("endpoint"));
    }

    @Test
    public void eachMoreButtonOpensTheFullListOfItsCarousel() throws Exception {
        logIn();
        Activity comics = openTab(0);
        List<Object> endpoints = new ArrayList<>();
        // Each More button starts ContentsActivity with its own endpoint; next() takes one intent
        // per click, so the list keeps the button order.
        for (int id : new int[] {R.id.buttonMoreRankingFree, R.id.buttonMoreLatest, R.id.buttonMoreRankingSeries,
                R.id.buttonMoreRankingSell, R.id.buttonMoreFollow, R.id.buttonMoreDraft}) {
            comics.findViewById(id).performClick();
            endpoints.add(next().getSerializableExtra("endpoint"));
        }
        assertEquals(Arrays.asList(ApiEndpoint.COMICS_POPULAR, ApiEndpoint.COMICS_NEWEST,
                ApiEndpoint.COMICS_POPULAR_SERIES, ApiEndpoint.COMICS_POPULAR_PAID, ApiEndpoint.COMICS_FOLLOWING,
                ApiEndpoint.COMICS_DRAFT), endpoints);

        // Opening the following list for real shows its two works under the Following title.
        comics.findViewById(R.id.buttonMoreFollow).performClick();
        Activity list = open(ContentsActivity.class, next());
        assertEquals("Following", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        ListView rows = list.findViewById(R.id.listView);
        await(() -> rows.getCount() == 2);

        Activity books = openTab(1);
        books.findViewById(R.id.buttonMoreLatest).performClick();
        assertEquals(ApiEndpoint.LITERARYWORKS_NEWEST, next().getSerializableExtra("endpoint"));
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the main screen on a tab, as after the user last left it from that tab, and waits for the portal. */
    private Activity openTab(int tab) throws Exception {
        // saveTabPosition picks the tab MainActivity opens on; child 1 of the animator is the
        // loaded portal.
        SessionPrefs.saveTabPosition(context(), tab);
        Activity main = open(MainActivity.class, null);
        await(() -> ((ViewAnimator) main.findViewById(R.id.viewAnimator)).getDisplayedChild() == 1);
        return main;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Types a keyword into the toolbar's search and submits it; returns the screen it opens. */
    private static Intent submit(Activity main, String keyword) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The search field is the action view of the toolbar's search item; the test expands it
        // with setIconified(false) before setQuery, whose true argument submits the query.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        search.setIconified(false);
        search.setQuery(keyword, true);
        Intent intent = next();
        assertEquals(ContentsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static GridView firstPage(Activity main, int pagerId) throws Exception {
        ViewPager pager = main.findViewById(pagerId);
        // Pages are added after the data arrives, so the pager may have no children yet.
        await(() -> pager.getChildCount() > 0);
        return pager.getChildAt(0).findViewById(R.id.gridView);
    }

    private static String firstTitle(Activity main, int pagerId) throws Exception {
        return ((Content) firstPage(main, pagerId).getItemAtPosition(0)).getTitle();
    }

    private static void tapFirstCell(Activity main, int pagerId) throws Exception {
        GridView grid = firstPage(main, pagerId);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
    }

    /** The next screen the app started. */
    static Intent next() {
        // Reads the application's shadow rather than one activity's, so intents started from any
        // screen or fragment are seen; each call removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpened(Class<?> screen, String content) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The content extra is a serialized item, so a title or a JSON fragment such as an id
        // identifies it; on failure the message shows the whole extra.
        assertTrue(intent.getStringExtra("content"), intent.getStringExtra("content").contains(content));
    }
}
