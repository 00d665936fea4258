/*
 * Retry handler for the following list: shows the loading state, then reloads the fragment's
 * authors model with the API key from session preferences. The error view is gone before the
 * request starts.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/* package */ final class FollowingRetryListener implements View.OnClickListener {

    final FollowingFragment fragment;

    FollowingRetryListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        fragment.showState(ScreenState.LOADING);

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.authors.load(token);
    }
}
