package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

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
}
