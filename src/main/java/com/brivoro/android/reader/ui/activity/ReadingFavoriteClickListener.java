/*
 * Handles taps on the favorite star. The toggle has already flipped when onClick runs, so every
 * early exit flips it back. Only a tap with no request in flight and a stored API key sends the
 * new state to the reading model.
 */
package com.brivoro.android.reader.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * OnClickListener for favorite toggle button
 */
final class ReadingFavoriteClickListener implements View.OnClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingFavoriteClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Ignored while a request is running, the toggle set back as it flipped on the click.
        if (activity.reading.isBusy()) {
            activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
            return;
        }
        // An empty or null key counts as not logged in: the user sees the login-required toast and
        // the star returns to its previous state.
        String token = SessionPrefs.getApiKey(activity.getApplicationContext());
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(activity.getApplicationContext(), R.string.message_login_required,
                    Toast.LENGTH_SHORT).show();
            activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
            return;
        }

        // The checked state after the tap is the requested state; if the request fails,
        // ReadingDataListener.onFailureFavorite flips it back again.
        boolean isFavorited = activity.mToggleButtonStar.isChecked();
        activity.reading.sendFavorite(isFavorited, token);
    }
}
