/*
 * Keeps the page label in step with the seek bar and moves the pager when a drag ends. Progress is
 * a pager position, so the number shown depends on the reading direction in the content detail.
 */
package com.brivoro.android.reader.ui.activity;

import android.widget.SeekBar;

import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.model.Progression;

/**
 * OnSeekBarChangeListener for the seek bar
 */
final class ReadingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingSeekBarListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Until the detail is loaded, the label is not written.
        if (activity.reading.getDetail() != null) {
            ReadingDetailResponse response = activity.reading.getDetail();
            if (Progression.fromValue(
                    response.getBody().getContent().getProgression())
                    == Progression.LTR) {
                // LTR counts from the left: with 10 pages, progress 0 shows 1/10. Otherwise it
                // counts from the right: progress 0 shows 10/10 and progress 9 shows 1/10.
                String s = (progress + 1) + "/" + activity.pagerAdapter.getCount();
                activity.mTextViewPage.setText(s);
            } else {
                String s = (activity.pagerAdapter.getCount() - progress) + "/"
                        + activity.pagerAdapter.getCount();
                activity.mTextViewPage.setText(s);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // do nothing
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Jumps to the position where the seek bar was released, with smooth scrolling turned off,
        // so the pages in between are not scrolled through.
        activity.mHackyViewPager.setCurrentItem(activity.mSeekBarPage.getProgress(), false);
    }
}
