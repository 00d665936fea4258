/*
 * Opens SeriesActivity from the row that the server's series ranking gives and checks its header
 * and its episode rows, newest first. It also checks the screens those rows start and how the
 * screen recovers after a failed refresh. open fetches the ranking JSON over plain HTTP, picks the
 * row with the wanted id, passes its JSON in the activity's intent and waits for the first load to
 * leave the loading child. rows reads every episode row from the adapter after the header views,
 * and the @After hook destroys the one controller that each test creates.
 */
package com.brivoro.android.reader.ui;

import static com.brivoro.android.reader.ui.PortalTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.ui.activity.ReadingActivity;
import com.brivoro.android.reader.ui.activity.SeriesActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

public class SeriesTest extends AppTestCase {

    private ActivityController<SeriesActivity> controller;

    @After
    public void closeSeries() {
        controller.pause().stop().destroy();
    }

    /** Opens a series from the row the section's series ranking shows for it. */
    private SeriesActivity open(String section, String id) throws Exception {
        // The ranking is read from the local server on PORT directly, not through the app, so the
        // activity receives the same JSON a ranking row carries.
        String text = new String(new URL("http://localhost:" + PORT + "/" + section + "/popular_series")
                .openStream().readAllBytes(), "UTF-8");
        String row = null;
        // Walks body.contents. If no row has the id, row stays null and goes into the intent that
        // way; if several share the id, the last one wins.
        for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("body")
                .getAsJsonArray("contents")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                row = e.toString();
            }
        }
        controller = Robolectric.buildActivity(SeriesActivity.class,
                SeriesActivity.createIntent(context(), row)).setup();
        ViewAnimator animator = controller.get().findViewById(R.id.viewAnimator);
        // Child 0 is the loading view; any other child means the series loaded or failed.
        await(() -> animator.getDisplayedChild() != 0);
        return controller.get();
    }

    /** The episode row texts, newest first. */
    private static String rows(ListView list) {
        StringBuilder s = new StringBuilder();
        // Starts after the header views, so only episode rows are read. Rows are built fresh from
        // the adapter, so rows off screen count too. Each line is the title, a bar, then the date.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            s.append(((TextView) row.findViewById(R.id.textViewTitle)).getText())
                    .append('|').append(((TextView) row.findViewById(R.id.textViewDate)).getText()).append('\n');
        }
        return s.toString();
    }

    @Test
    public void comicSeriesShowsHeaderAndEpisodesOpensTheAuthorTheFirstAndAnEpisode() throws Exception {
        SeriesActivity activity = open("comics", "s1");
        ListView list = activity.findViewById(R.id.listView);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("The Lantern Road", ((TextView) header.findViewById(R.id.textViewTitle)).getText());
        assertEquals("Mika Aoyama", ((TextView) header.findViewById(R.id.textViewAuthor)).getText());
        assertEquals("No. 3 episode The Lantern Road 3: Dawn|2024/06/05\n"
                + "No. 2 episode The Lantern Road 2: The Ford|2024/05/24\n"
                + "No. 1 episode The Lantern Road 1: Dusk|2024/05/10\n", rows(list));

        // The header's author row starts UserActivity, and its first-episode link opens c5. List
        // position 2, with the header at 0, is the second row from the top, episode No. 2, which
        // opens c6.
        header.findViewById(R.id.linearLayoutAuthor).performClick();
        assertOpened(UserActivity.class, "\"author\":\"Mika Aoyama\"");
        header.findViewById(R.id.textViewReadNo1).performClick();
        assertOpened(ReadingActivity.class, "\"id\":\"c5\"");
        list.performItemClick(null, 2, 2);
        assertOpened(ReadingActivity.class, "\"id\":\"c6\"");
    }

    @Test
    public void bookSeriesCountsVolumesAndOpensThemAsBooks() throws Exception {
        SeriesActivity activity = open("literaryworks", "s2");
        ListView list = activity.findViewById(R.id.listView);
        assertEquals("No. 2 volume Letters from the Lighthouse, Volume 2|2024/06/01\n"
                + "No. 1 volume Letters from the Lighthouse, Volume 1|2024/05/15\n", rows(list));
        // Its episodes open in the reader as books.
        list.performItemClick(null, 1, 1);
        // Position 1 is the newest volume, and the reader is started with category 01.
        assertOpened(ReadingActivity.class, "\"category\":\"01\"");
    }

    @Test
    public void failedRefreshShowsTheErrorAndRetryLoadsOnceTheServerIsBack() throws Exception {
        SeriesActivity activity = open("comics", "s1");
        ViewAnimator animator = activity.findViewById(R.id.viewAnimator);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);

        // With standIn stopped, a pull to refresh fails and the animator shows child 2, the error
        // view.
        standIn.stop();
        pull(swipe);
        await(() -> animator.getDisplayedChild() == 2);

        restartStandIn();
        // Retry switches back to child 0, the loading view, before any answer arrives, then to
        // child 1 once loaded. The spinner must be off, and the adapter holds four items: the
        // header and three episodes.
        activity.findViewById(R.id.buttonNetworkError).performClick();
        assertEquals(0, animator.getDisplayedChild());
        await(() -> animator.getDisplayedChild() == 1);
        assertFalse(swipe.isRefreshing());
        assertEquals(4, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
