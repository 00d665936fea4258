/*
 * Swipe-to-refresh handler for the following list: reads the API key from session preferences and
 * asks the fragment's authors model to refresh with it.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.brivoro.android.reader.util.SessionPrefs;

/* package */ final class FollowingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FollowingFragment fragment;

    FollowingRefreshListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.authors.refresh(token);
    }
}
