/*
 * Swipe-to-refresh handler: fetches the API key from session preferences and calls refresh on the
 * fragment's contents model. That model's listener later updates the list and the screen state.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リフレッシュリスナー.
 */
/* package */ final class ContentsRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {

    final ContentsFragment fragment;

    /* package */ ContentsRefreshListener(ContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.contents.refresh(token);
    }
}
