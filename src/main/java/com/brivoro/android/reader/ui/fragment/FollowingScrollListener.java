/*
 * Loads more followed authors as the list nears its end, passing the session's API key from
 * SessionPrefs to the fragment's Authors model.
 */
package com.brivoro.android.reader.ui.fragment;

import android.widget.AbsListView;

import com.brivoro.android.reader.util.SessionPrefs;

final class FollowingScrollListener implements AbsListView.OnScrollListener {

    final FollowingFragment fragment;

    FollowingScrollListener(final FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisible,
                               final int visibleCount, final int totalCount) {
        // Paging only starts once the adapter holds 50 or more rows.
        if (this.fragment.adapter.getCount() < 50) {
            return;
        }
        // Loads when the last visible row falls within the final 10, e.g. 45 + 10 = 55 > 60 - 10
        // for 60 rows; nothing loads once authors reports completion.
        if (this.fragment.authors.isCompleted() || !(firstVisible + visibleCount > totalCount
                - 10)) {
            return;
        }
        String sessionId = SessionPrefs.getApiKey(this.fragment.getActivity().getApplicationContext());
        this.fragment.authors.load(sessionId);
    }
}
