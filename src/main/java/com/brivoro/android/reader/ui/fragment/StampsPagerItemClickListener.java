/*
 * Tapping a category in the grid checks that cell and moves the stamps pager to the same position.
 * StampsPagerPageListener does the reverse when the user swipes.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

final class StampsPagerItemClickListener implements AdapterView.OnItemClickListener {
    final StampsPagerFragment fragment;

    /* package */ StampsPagerItemClickListener(StampsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.mGridView.setItemChecked(position, true);
        fragment.mViewPagerStamps.setCurrentItem(position);
    }
}
