/*
 * Retry button: switches the view animator back to child 0 and asks the reading model to load
 * again with the stored API key. The result arrives through Reading.Listener callbacks such as
 * ReadingDataListener.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * OnClickListener for retry button
 */
final class ReadingRetryClickListener implements View.OnClickListener {

    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingRetryClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mViewAnimator.setDisplayedChild(0);
        activity.reading.load(SessionPrefs.getApiKey(activity.getApplicationContext()));
    }
}
