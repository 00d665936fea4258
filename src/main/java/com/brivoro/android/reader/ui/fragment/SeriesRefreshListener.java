/*
 * Swipe-to-refresh handler for the series list: calls load, not a separate refresh, on the series
 * model with the API key from session preferences.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リフレッシュリスナー.
 */
/* package */ final class SeriesRefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {

    final SeriesFragment fragment;

    /* package */ SeriesRefreshListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.series.load(token);
    }
}
