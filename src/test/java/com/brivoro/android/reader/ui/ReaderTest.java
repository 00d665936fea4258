/*
 * Opens works in ReadingActivity under Robolectric and checks how each reading direction lays out
 * its items. It also checks how edge taps and the seek bar move between pages, and what locked
 * parts, related works and failed loads show. The static helpers open a work the way a list row
 * would, find the page on screen, drive taps and the seek bar, and read labels and toasts;
 * ReaderMenusTest reuses them. Every open adds its controller to the shared opened list, which
 * closeAll must empty after each test. forget must run before each test because the ReadingManager
 * singleton keeps read works for the whole process.
 */
package com.brivoro.android.reader.ui;

import static com.brivoro.android.reader.ui.PortalTest.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.ReadingManager;
import com.brivoro.android.reader.ui.activity.ReadingActivity;
import com.brivoro.android.reader.ui.view.HackyViewPager;
import com.brivoro.android.reader.ui.view.RelatedProductsView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ReaderTest extends AppTestCase {

    /**
     * Controllers started by open. The list is static and shared by both reader test classes until
     * closeAll destroys and clears them.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void forgetReadings() throws Exception {
        forget();
    }

    @After
    public void closeReaders() {
        closeAll();
    }

    /** Forgets the works read by earlier tests, which the app keeps for the whole process. */
    static void forget() throws Exception {
        // Reaches the private mReadingMap by reflection and swaps in an empty map on the
        // singleton. The test breaks if the field is renamed or its type cannot accept a HashMap.
        Field map = ReadingManager.class.getDeclaredField("mReadingMap");
        map.setAccessible(true);
        map.set(ReadingManager.getInstance(), new HashMap<>());
    }

    /** Closes the readers, which would otherwise stay on the bus. */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Runs each lifecycle down in order: pause, then stop, then destroy. Clearing the list
            // afterwards keeps a later test from destroying the same controllers twice.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Opens a work as a list row would and waits until it has loaded or failed. */
    static ReadingActivity open(String id, String category) throws Exception {
        // Builds the Content from JSON with only an id and a category set, so everything else the
        // screen shows must come from the reader's own load.
        Content content = new Gson().fromJson("{\"id\":\"" + id + "\",\"category\":\"" + category + "\"}",
                Content.class);
        ActivityController<ReadingActivity> controller = Robolectric.buildActivity(ReadingActivity.class,
                ReadingActivity.createIntent(context(), content)).setup();
        opened.add(controller);
        ViewAnimator animator = controller.get().findViewById(R.id.viewAnimator);
        // Child 0 is the loading view; any other child means the load finished or failed (the
        // failure test expects child 3). settle then lets follow-up answers reach the views.
        await(() -> animator.getDisplayedChild() != 0);
        ReaderMenusTest.settle();
        return controller.get();
    }

    static String toastText() {
        // Reads the progression toast's custom view, which names the reading direction. This only
        // works while that toast is still the latest one.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textViewProgression))
                .getText().toString();
    }

    /** The pager's page on screen. */
    static View shown(HackyViewPager pager) throws Exception {
        // A one-element array lets the lambda hand its result back out. The page on screen is the
        // child whose left edge equals the pager's scroll offset, and await retries until layout
        // has placed one there.
        View[] page = new View[1];
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page[0] = pager.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    static void tap(HackyViewPager pager, float x) throws Exception {
        PhotoView page = (PhotoView) shown(pager);
        // Calls the PhotoView's listener directly, with x as a fraction of the width and y fixed
        // at the middle. In the tests, 0.5 toggles the toolbar. In a left-to-right work, 0.9 moves
        // to the next position and 0.1 moves back; in a right-to-left work, 0.1 moves to a lower
        // position, which is the next page there.
        page.getOnPhotoTapListener().onPhotoTap(page, x, 0.5f);
    }

    static void seek(ReadingActivity reader, int position) {
        SeekBar seekBar = reader.findViewById(R.id.seekBarPage);
        // setProgress alone does not move the reader. Calling the listener's onStopTrackingTouch,
        // as at the end of a drag, does, so both steps are needed.
        seekBar.setProgress(position);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    static String pageText(ReadingActivity reader) {
        return ((TextView) reader.findViewById(R.id.textViewPage)).getText().toString();
    }

    static boolean showsCantRead(ImageView view) {
        // Looks for the ic_cant_read drawable name in Robolectric's description of the bitmap; any
        // drawable that is not a BitmapDrawable counts as false.
        return view.getDrawable() instanceof BitmapDrawable && shadowOf(((BitmapDrawable) view.getDrawable())
                .getBitmap()).getDescription().contains("drawable/ic_cant_read");
    }

    @Test
    public void leftToRightComicPagesByTapsAndSeekBarShowsLockedPageAndRelatedWorksAtTheEnd() throws Exception {
        ReadingActivity reader = open("c1", "07");
        HackyViewPager pager = reader.findViewById(R.id.hackyViewPager);
        View toolbar = reader.findViewById(R.id.toolbar);
        assertEquals("This work reads left to right", toastText());
        // Cover, six pages, three readable pages and one locked page (of two), related works.
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals("1/12", pageText(reader));

        // A tap at 0.9 moves from the cover to item 1 (label 2/12) and hides the toolbar; the
        // middle tap shows the toolbar again.
        tap(pager, 0.9f);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/12", pageText(reader));
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        tap(pager, 0.5f);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        tap(pager, 0.1f);
        assertEquals(0, pager.getCurrentItem());

        // The seek bar takes adapter positions. Position 10 is the locked page, whose image
        // arrives asynchronously; 11 is the last item, the related works, which brings the toolbar
        // back.
        seek(reader, 10);
        ImageView locked = (ImageView) shown(pager);
        await(() -> showsCantRead(locked));

        seek(reader, 11);
        RelatedProductsView related = (RelatedProductsView) shown(pager);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertTrue(((ViewGroup) related.findViewById(R.id.gridViewRelatedProduct)).getChildCount() > 0);
        assertEquals("Mika Aoyama", ((TextView) related.findViewById(R.id.textViewAuthor)).getText());
    }

    @Test
    public void rightToLeftEpisodeOpensAtTheRightAndOffersTheNextEpisodeAtItsEnd() throws Exception {
        ReadingActivity reader = open("c5", "07");
        HackyViewPager pager = reader.findViewById(R.id.hackyViewPager);
        assertEquals("This work reads right to left", toastText());
        // Right to left, reading starts at the highest position, 7 of 8 items, labelled 1/8. A tap
        // at 0.1 moves to position 6, labelled 2/8.
        assertEquals(7, pager.getCurrentItem());
        assertEquals("1/8", pageText(reader));
        tap(pager, 0.1f);
        assertEquals(6, pager.getCurrentItem());
        assertEquals("2/8", pageText(reader));

        // Position 0 is the end of the episode. Its next-story button becomes visible only after
        // some delay, hence the await, and it opens the next episode in a new reader.
        seek(reader, 0);
        await(() -> shown(pager).findViewById(R.id.buttonNextStory).getVisibility() == View.VISIBLE);
        shown(pager).findViewById(R.id.buttonNextStory).performClick();
        assertOpened(ReadingActivity.class, "\"id\":\"c6\"");
    }

    @Test
    public void topToBottomWorksAndTextSectionsShowAsListsWithTheirLockedParts() throws Exception {
        ReadingActivity book = open("b2", "01");
        ListView list = book.findViewById(R.id.listView);
        assertEquals("This work reads top to bottom", toastText());
        // Cover, the readable section, one "cannot be read" section for the two locked ones, related works.
        assertEquals(4, list.getCount());
        // Each section row is a WebView, so the check reads the HTML last loaded into it through
        // its Robolectric shadow.
        ShadowWebView first = shadowOf((android.webkit.WebView) list.getAdapter().getView(1, null, list));
        assertTrue(first.getLastLoadDataWithBaseURL().data.contains("<h4>The Floor Plan</h4>"));
        ShadowWebView locked = shadowOf((android.webkit.WebView) list.getAdapter().getView(2, null, list));
        assertTrue(locked.getLastLoadDataWithBaseURL().data.contains("This part cannot be read yet."));

        ReadingActivity comic = open("d1", "10");
        ListView pages = comic.findViewById(R.id.listView);
        assertEquals("This work reads top to bottom", toastText());
        // This top-to-bottom comic has six rows, and row 4 is a locked page.
        assertEquals(6, pages.getCount());
        // setSelection scrolls row 4 to the top, so once the first visible position is 4,
        // getChildAt(0) is that row.
        pages.setSelection(4);
        await(() -> pages.getFirstVisiblePosition() == 4);
        ImageView lockedPage = (ImageView) pages.getChildAt(0);
        await(() -> showsCantRead(lockedPage));
        View toolbar = comic.findViewById(R.id.toolbar);
        // Tapping a page row, even a locked one, hides the toolbar.
        pages.performItemClick(lockedPage, 4, 4);
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
    }

    @Test
    public void failedLoadOffersRetryWhichLoadsOnceTheServerIsBack() throws Exception {
        // With standIn stopped, the load fails and the animator rests on child 3, the error view.
        standIn.stop();
        ReadingActivity reader = open("c3", "07");
        ViewAnimator animator = reader.findViewById(R.id.viewAnimator);
        assertEquals(3, animator.getDisplayedChild());

        restartStandIn();
        // Retry loads again; the animator moves to child 1, the pager, which holds ten items for
        // this work.
        reader.findViewById(R.id.buttonNetworkError).performClick();
        await(() -> animator.getDisplayedChild() == 1);
        assertEquals(10, ((HackyViewPager) reader.findViewById(R.id.hackyViewPager)).getAdapter().getCount());
    }
}
