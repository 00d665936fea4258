/*
 * Retries the comment load: the screen switches to its loading state first, then a fresh load
 * starts with the stored API key.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * コメントを再読み込みするクリックリスナー
 * Click listener that reloads the comments
 */
final class RetryClickListener implements View.OnClickListener {
    final CommentsActivity activity;

    RetryClickListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CommentsActivity.applyScreenState(activity, ScreenState.LOADING);
        // The key is passed exactly as read from preferences, even when it is empty.
        activity.comments.load(SessionPrefs.getApiKey(activity.getApplicationContext()));
    }
}
