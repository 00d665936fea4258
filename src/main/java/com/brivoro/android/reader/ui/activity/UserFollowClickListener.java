/*
 * Handles the follow toggle on UserActivity. For a logged-in user it reads the author id from the
 * activity's "content" extra and sends a follow or unfollow request, chosen by the toggle's new
 * state. Otherwise it restores the toggle and asks the user to log in.
 */
package com.brivoro.android.reader.ui.activity;

import com.google.gson.Gson;
import android.view.View;
import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.SessionPrefs;

final class UserFollowClickListener implements View.OnClickListener {

    final UserActivity activity;

    UserFollowClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        if (SessionPrefs.isLoggedIn(activity.getApplicationContext())) {
            String json = activity.getIntent().getStringExtra("content");
            Content content = new Gson().fromJson(json, Content.class);
            String id = String.valueOf(content.getAuthorId());

            // フォローする／フォローを解除する
            ApiEndpoint apiEndpoint;
            // The toggle has already flipped, so checked means follow (FOLLOWS_PUT) and unchecked
            // means unfollow (FOLLOWS_DELETE).
            if (activity.mToggleButtonFollow.isChecked()) {
                apiEndpoint = ApiEndpoint.FOLLOWS_PUT;
            } else {
                apiEndpoint = ApiEndpoint.FOLLOWS_DELETE;
            }

            // Stored in the activity's requestTask so that onDestroy cancels it; this replaces the
            // reference to the user-load request.
            activity.requestTask = new RequestTask<>(
                    apiEndpoint, new FollowCallback(activity)).execute(
                    id, SessionPrefs.getApiKey(activity.getApplicationContext()));
            // Disabled right after the request starts, so repeat taps cannot send overlapping
            // requests; nothing in this listener enables it again.
            activity.mToggleButtonFollow.setEnabled(false);
        } else {
            // revert click
            activity.mToggleButtonFollow.setChecked(
                    !activity.mToggleButtonFollow.isChecked());
            // ログイン促進
            Toast.makeText(activity,
                    activity.getString(
                            R.string.message_login_required),
                    Toast.LENGTH_LONG).show();
        }
    }
}
