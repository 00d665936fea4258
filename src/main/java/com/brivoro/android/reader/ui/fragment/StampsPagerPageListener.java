/*
 * Mirrors pager swipes onto the category grid by checking the cell at the selected page. This is
 * the reverse of StampsPagerItemClickListener, so both views show the same category.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.view.ViewPager;

final class StampsPagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final StampsPagerFragment fragment;

    /* package */ StampsPagerPageListener(StampsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.mGridView.setItemChecked(position, true);
    }
}
