/*
 * Handles the like button. It ignores taps while the reading model is busy; otherwise it asks the
 * model to send a like and shows the like count now held in the detail response.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.entity.ReadingDetailResponse;

/**
 * OnClickListener for like button
 */
final class ReadingLikeClickListener implements View.OnClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingLikeClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.reading.isBusy()) {
            return;
        }
        activity.reading.sendLike();
        ReadingDetailResponse response = activity.reading.getDetail();
        Long likeCount = response.getBody().getContent().getLikeCount();
        // The count shown here is read right after sendLike returns;
        // ReadingDataListener.onFailureLike later overwrites it with the count it receives.
        activity.mTextViewLikeCount.setText(String.valueOf(likeCount));
    }
}
