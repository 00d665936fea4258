/*
 * Tests the Other tab of MainActivity, a grid of menu items loaded from the server, and provides
 * helpers that LoginTest reuses. openOtherMenus() taps the fifth footer tab and runs pending
 * fragment transactions so the grid exists on return, though its items may still be loading, so
 * callers wait on firstLabel(). tap() finds an item by label rather than position because the
 * grid's order changes with login state; it returns the next started intent, or null when the item
 * opens a dialog instead.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Browser;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.model.OtherMenus;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.util.SessionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OtherMenusTest extends AppTestCase {

    /** Launches the main screen and taps the footer's "Other" tab. */
    static ActivityController<MainActivity> openOtherMenus() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.linearLayoutTab5).performClick();
        // The tab swaps in a fragment; without executing pending transactions the grid would not
        // be in the view tree yet.
        main.get().getFragmentManager().executePendingTransactions();
        return main;
    }

    /** Taps the grid's item with this label and returns the intent it started, if any. */
    static Intent tap(Activity activity, String label) {
        GridView grid = activity.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Matches on the Menu item's label and passes the grid child at the same index as the
            // clicked view.
            if (label.equals(((Menu) grid.getAdapter().getItem(i)).getLabel())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // A missing label fails the test with its name, since a null return already means a
        // dialog.
        throw new AssertionError("no menu " + label);
    }

    static String firstLabel(Activity activity) {
        GridView grid = activity.findViewById(R.id.gridView);
        // null while the adapter is empty, which lets await() poll before the load finishes.
        return grid.getAdapter().getCount() == 0 ? null : ((Menu) grid.getAdapter().getItem(0)).getLabel();
    }

    @Test
    public void menusOpenPagesDialogAndLinksAndTheLanguageIsStored() throws Exception {
        Activity activity = openOtherMenus().get();
        await(() -> "Log in".equals(firstLabel(activity)));
        GridView grid = activity.findViewById(R.id.gridView);
        // A guest sees log in first and sign up, but no profile.
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals("Sign up", ((Menu) grid.getAdapter().getItem(1)).getLabel());
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.versionTextView)).getText().toString());

        Intent page = tap(activity, "Information");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://portal.example/information?from=app", page.getDataString());
        Bundle headers = page.getBundleExtra(Browser.EXTRA_HEADERS);
        // The page intent carries headers for the browser: the app key, the locale and an API key
        // entry, the last present even for a guest.
        assertEquals("YOUR_APP_KEY", headers.getString("X-Brivoro-App-Key"));
        assertTrue(headers.containsKey("X-Brivoro-Locale"));
        assertTrue(headers.containsKey("X-Brivoro-Api-Key"));

        // More opens a dialog instead of an activity, so tap returns null; the dialog's second
        // entry opens the privacy page.
        assertNull(tap(activity, "More"));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog misc = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, misc.getListView().getAdapter().getCount());
        misc.getListView().performItemClick(null, 1, 1);
        assertEquals("https://comics.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        Intent social = tap(activity, "Twitter");
        assertEquals("https://twitter.com/example", social.getDataString());
        assertTrue(social.getBundleExtra(Browser.EXTRA_HEADERS).containsKey("X-Brivoro-Locale"));

        Spinner language = activity.findViewById(R.id.spinnerLang);
        // Position 1 is the language selected at start; choosing position 2 stores ko and empties
        // the cached menu items so they load again.
        assertEquals(1, language.getSelectedItemPosition());
        language.setSelection(2);
        await(() -> "ko".equals(SessionPrefs.getLanguage(context())));
        assertTrue(OtherMenus.getInstance().getItems().isEmpty());
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsOnceTheServerAnswers() throws Exception {
        standIn.stop();
        Activity activity = openOtherMenus().get();
        ViewAnimator animator = activity.findViewById(R.id.viewAnimator);
        await(() -> animator.getDisplayedChild() == 2);

        restartStandIn();
        activity.findViewById(R.id.buttonNetworkError).performClick();
        // Right after the retry click the animator is back at child 0, before the answer arrives;
        // child 1 then shows the seven items.
        assertEquals(0, animator.getDisplayedChild());
        await(() -> animator.getDisplayedChild() == 1 && "Log in".equals(firstLabel(activity)));
        assertEquals(7, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
