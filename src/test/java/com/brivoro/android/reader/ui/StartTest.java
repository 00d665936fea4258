/*
 * Tests what app launch through AppStart shows and restores. A first launch must give MainActivity
 * with the footer on position 0, the tab labels Comics, Books, Art, Shelf, Other, and a
 * latest-works pager that has pages. A second test checks which footer tab later launches open.
 */
package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.brivoro.android.reader.AppStart;
import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.ui.view.FooterTabView;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensWithTheFooterAndTheComicsPortalFilledFromTheStandIn() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        FooterTabView footer = activity.findViewById(R.id.footerTabView);
        assertEquals(0, footer.getPosition());
        assertTrue(AppStart.describe(activity).contains("Comics, Books, Art, Shelf, Other"));
        ViewPager latest = activity.findViewById(R.id.viewPagerLatest);
        assertTrue(latest.getAdapter().getCount() > 0);
    }

    @Test
    public void theNextLaunchOpensTheTabTheUserLastLeftWithBack() throws Exception {
        Activity first = AppStart.launch();
        // Tab 2 is footer position 1, titled "Books". Pressing Back after choosing it is what
        // stores it for the next launch.
        first.findViewById(R.id.linearLayoutTab2).performClick();
        first.onBackPressed();

        Activity second = AppStart.launch();
        assertEquals(1, ((FooterTabView) second.findViewById(R.id.footerTabView)).getPosition());
        assertEquals("Books", ((Toolbar) second.findViewById(R.id.toolbar)).getTitle().toString());
        // Leaving without Back keeps the tab saved before.
        second.findViewById(R.id.linearLayoutTab3).performClick();
        second.finish();

        Activity third = AppStart.launch();
        // Still 1: the tab 3 click before finish() was not stored.
        assertEquals(1, ((FooterTabView) third.findViewById(R.id.footerTabView)).getPosition());
    }
}
