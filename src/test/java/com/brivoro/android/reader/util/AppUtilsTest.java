/*
 * Checks AppUtils.formatCount: type "1" gives an episode label, type "2" a volume label, and a
 * null type leaves the count bare between spaces. The trailing spaces are part of the expected
 * strings.
 */
package com.brivoro.android.reader.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void formatCountLabelsEpisodesAndVolumesAndLeavesOtherTypesBare() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("No. 3 episode ", AppUtils.formatCount(context, "1", 3L));
        assertEquals("No. 2 volume ", AppUtils.formatCount(context, "2", 2L));
        assertEquals(" 42  ", AppUtils.formatCount(context, null, 42L));
    }
}
