/*
 * Requests the next contents page when the user nears the end of a long, incomplete list, and
 * shows a loading footer meanwhile.
 */
package com.brivoro.android.reader.ui.fragment;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * スクロールリスナー.
 */
/* package */ final class ContentsScrollListener implements AbsListView.OnScrollListener {

    final ContentsFragment fragment;

    /* package */ ContentsScrollListener(ContentsFragment fragment) {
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
        if (firstVisibleItem + visibleItemCount > totalItemCount - 10) {
            String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
            fragment.contents.load(token);

            // Adds the footer only when none is attached, so repeated scroll callbacks near the
            // end do not stack copies. The footer is added as not selectable.
            if (fragment.mListView.getFooterViewsCount() == 0) {
                fragment.mListView.addFooterView(fragment.footerView, null, false);
            }
            // Before KitKat, ListView only accepts a footer added before its adapter is set. On
            // those versions the footer is therefore shown and hidden by visibility rather than
            // added and removed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                fragment.footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
