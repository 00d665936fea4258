/*
 * Closes SeriesActivity when its finish button is tapped, by calling finish on the held activity.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * OnClickListener for finish button
 */
final class SeriesFinishClickListener implements View.OnClickListener {
    final SeriesActivity activity;

    /**
     * Constructor
     * @param activity SeriesActivity
     */
    SeriesFinishClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
