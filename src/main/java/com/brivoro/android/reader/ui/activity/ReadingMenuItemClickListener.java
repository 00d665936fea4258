/*
 * Opens one shared popup below the tapped toolbar item, swapping in the detail, tag or index view
 * held by ReadingActivity. No popup opens while the view animator shows child 0 or child 3, the
 * children ReadingRetryClickListener and ReadingDataListener.onFailure switch to. Every path
 * returns false.
 */
package com.brivoro.android.reader.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brivoro.android.reader.R;

/**
 * OnMenuItemClickListener for the top menu item
 */
final class ReadingMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingMenuItemClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        if (activity.mViewAnimator.getDisplayedChild() == 0 ||
                activity.mViewAnimator.getDisplayedChild() == 3) {
            return false;
        }

        // The checks are separate, but an item has one id, so at most one branch runs; any other
        // item id shows nothing.
        if (item.getItemId() == R.id.menu_detail) {
            activity.popupWindow.setContentView(activity.contentDetailView);
            activity.popupWindow.showAsDropDown(activity.findViewById(R.id.menu_detail));
        }
        if (item.getItemId() == R.id.menu_tag) {
            activity.popupWindow.setContentView(activity.contentTagsView);
            activity.popupWindow.showAsDropDown(activity.findViewById(R.id.menu_tag));
        }
        if (item.getItemId() == R.id.menu_index) {
            activity.popupWindow.setContentView(activity.contentIndexView);
            activity.popupWindow.showAsDropDown(activity.findViewById(R.id.menu_index));
        }

        return false;
    }
}
