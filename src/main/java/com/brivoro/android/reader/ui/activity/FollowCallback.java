/*
 * Receives the result of a follow or unfollow request and re-enables the follow toggle in both
 * cases.
 */
package com.brivoro.android.reader.ui.activity;

import android.widget.Toast;

import com.brivoro.android.reader.api.ResponseCallback;

/**
 * フォロー／フォロー解除の操作時のコールバック
 * <p/>
 * Callback of Follow/Follow cancellation operation
 */
final class FollowCallback implements ResponseCallback {
    final UserActivity activity;

    FollowCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        activity.mToggleButtonFollow.setEnabled(true);
    }

    @Override
    public final void onFailure(String message) {
        Toast.makeText(activity.getApplicationContext(),
                message,
                Toast.LENGTH_SHORT).show();
        // On failure the message is shown first, then the toggle is flipped back to the state it
        // had before the tap.
        activity.mToggleButtonFollow.setChecked(
                !activity.mToggleButtonFollow.isChecked());
        activity.mToggleButtonFollow.setEnabled(true);
    }
}
