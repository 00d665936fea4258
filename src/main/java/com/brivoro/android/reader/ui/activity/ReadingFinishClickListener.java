/*
 * Closes ReadingActivity when its finish button is tapped, by calling finish on the held activity.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * OnClickListener for finish button
 */
final class ReadingFinishClickListener implements View.OnClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingFinishClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
