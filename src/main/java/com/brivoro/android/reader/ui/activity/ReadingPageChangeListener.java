/*
 * Reacts to page swipes in ReadingActivity. It moves the seek bar to the selected position and
 * works out whether that page is last in reading order. On the last page it may start loading
 * related products, and it shows or hides the top and bottom menus.
 */
package com.brivoro.android.reader.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.model.Progression;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * OnPageChangeListener for ViewPager slide change
 */
final class ReadingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingPageChangeListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        ReadingDetailResponse response = activity.reading.getDetail();
        Content content = response.getBody().getContent();
        Progression progression = Progression.fromValue(content.getProgression());
        activity.mSeekBarPage.setProgress(position);

        final boolean isLastPage;
        // Reading direction sets which end is last: for LTR with 12 pages, position 11 is last;
        // for RTL, position 0 is; any other progression never counts as last.
        if (progression == Progression.LTR) {
            isLastPage = position == activity.pagerAdapter.getCount() - 1;
        } else if (progression == Progression.RTL) {
            isLastPage = position == 0;
        } else {
            isLastPage = false;
        }
        // Related products are requested only while the model's list is empty, so later visits to
        // the last page after a non-empty result send no new request.
        if (isLastPage && activity.reading.getRelatedProducts().isEmpty()) {
            activity.reading.loadRelatedProducts(
                    SessionPrefs.getApiKey(activity.getApplicationContext()));
        }

        // While the seek bar is pressed the menus are left untouched; otherwise they are visible
        // only on the last page and hidden on every other page.
        if (!activity.mSeekBarPage.isPressed()) {
            activity.mToolbar.setVisibility(isLastPage
                    ? View.VISIBLE : View.INVISIBLE);
            activity.mLinearLayoutBottomMenu.setVisibility(isLastPage
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
