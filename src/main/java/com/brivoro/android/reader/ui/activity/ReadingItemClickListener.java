/*
 * Tapping any page list item toggles the reading screen's top toolbar and bottom menu together,
 * whichever item was tapped.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * OnItemClickListener for each page list item
 */
final class ReadingItemClickListener implements AdapterView.OnItemClickListener {
    final ReadingActivity activity;

    /**
     * Constructor
     * @param activity ReadingActivity
     */
    ReadingItemClickListener(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The toolbar's visibility alone decides the new state, and the bottom menu is forced to
        // match, so the two end up in step even if they differed.
        int visibility = activity.mToolbar.getVisibility() == View.VISIBLE
                ? View.INVISIBLE : View.VISIBLE;
        activity.mToolbar.setVisibility(visibility);
        activity.mLinearLayoutBottomMenu.setVisibility(visibility);
    }
}
