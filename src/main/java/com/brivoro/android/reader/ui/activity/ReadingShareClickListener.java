/*
 * Share button: passes the URL of the loaded content to IntentHelper.shareText, with the activity
 * as context.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.util.IntentHelper;

/**
 * OnClickListener for share button
 */
final class ReadingShareClickListener implements View.OnClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingShareClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReadingDetailResponse response = activity.reading.getDetail();
        Content content = response.getBody().getContent();
        // Only the content URL is shared, and the detail response must be loaded before the tap.
        IntentHelper.shareText(activity, content.getUrl());
    }
}
