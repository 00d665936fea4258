/*
 * Finishes UserActivity when the toolbar navigation icon is tapped.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

final class UserBackClickListener implements View.OnClickListener {

    final UserActivity activity;

    UserBackClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
