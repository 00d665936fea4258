/*
 * Pages in more arts as the list nears its end. Each scroll callback checks the adapter size, the
 * model's completion flag and the scroll position, then calls load on the contents model.
 */
package com.brivoro.android.reader.ui.fragment;

import android.widget.AbsListView;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * スクロールリスナー.
 */
/* package */ final class ArtsScrollListener implements AbsListView.OnScrollListener {

    final ArtsFragment fragment;

    /* package */ ArtsScrollListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount) {
        if (fragment.adapter.getCount() < 50) {
            return;
        }
        if (fragment.contents.isCompleted()) {
            return;
        }
        // Fires when fewer than ten rows remain below the visible ones. For example, with 60 items
        // and rows 45 to 50 on screen, 45 + 6 = 51 > 50, so the next page is requested.
        if (firstVisibleItem + visibleItemCount > totalItemCount - 10) {
            String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
            fragment.contents.load(token);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
