/*
 * Opens the comments screen for the work currently loaded in ReadingActivity, using the content id
 * taken from the reading model's detail response.
 */
package com.brivoro.android.reader.ui.activity;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.entity.ReadingDetailResponse;

/**
 * OnClickListener for comments button
 */
final class ReadingCommentsClickListener implements View.OnClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingCommentsClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadingDetailResponse response = activity.reading.getDetail();
        // The detail response must already be loaded when the button is tapped; the id is the only
        // data handed to CommentsActivity.createCommentsIntent.
        String id = response.getBody().getContent().getId();
        Intent intent = CommentsActivity.createCommentsIntent(activity, id);
        activity.startActivity(intent);
    }
}
