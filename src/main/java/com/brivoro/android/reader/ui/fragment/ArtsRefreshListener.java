/*
 * On a swipe-to-refresh gesture, reads the API key from session preferences and asks the
 * fragment's contents model to refresh. The result comes back through that model's listener.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リフレッシュリスナー.
 */
/* package */ final class ArtsRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {

    final ArtsFragment fragment;

    /* package */ ArtsRefreshListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.contents.refresh(token);
    }
}
