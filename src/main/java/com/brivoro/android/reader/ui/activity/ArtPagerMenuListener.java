/*
 * Handles taps on the work detail toolbar menu. The detail item and the tag item each put their
 * own view into the activity's single shared popup window and drop it down under that item's view.
 * Any other item id leaves the popup untouched.
 */
package com.brivoro.android.reader.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brivoro.android.reader.R;

/**
 * 作品詳細画面のメニュー項目のクリックリスナー（詳細・タグのポップアップを表示）
 * Menu item click listener of work detail screen (shows the detail or tag popup)
 */
final class ArtPagerMenuListener implements Toolbar.OnMenuItemClickListener {
    final ArtPagerActivity activity;

    ArtPagerMenuListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_detail) {
            activity.popupWindow.setContentView(activity.detailView);
            activity.popupWindow.showAsDropDown(
                    activity.findViewById(R.id.menu_detail));
        }

        if (item.getItemId() == R.id.menu_tag) {
            activity.popupWindow.setContentView(activity.tagsView);
            activity.popupWindow.showAsDropDown(
                    activity.findViewById(R.id.menu_tag));
        }
        // Returns false for every item, including the two it handled.
        return false;
    }
}
