package com.brivoro.android.reader.ui.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * OnScrollListener for the page list
 */
final class ReadingScrollListener implements AbsListView.OnScrollListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingScrollListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Child 2 is the list layout. For example, a first visible item of 8 plus 2 visible items
        // equals a total of 10, which means the end is reached.
        if (activity.mViewAnimator.getDisplayedChild() != 2 ||
                firstVisibleItem + visibleItemCount != totalItemCount) {
            // menus are shown only when the list is scrolled to its end
            return;
        }

        // This listener only shows the menus. Hiding them is left to item clicks and page changes.
        activity.mToolbar.setVisibility(View.VISIBLE);
        activity.mLinearLayoutBottomMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
