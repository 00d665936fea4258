/*
 * Keeps pull-to-refresh off while the portal's main pager moves. Only the scroll state callback
 * acts; the page and offset callbacks do nothing.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.view.ViewPager;

final class PortalPagerSwipeListener implements ViewPager.OnPageChangeListener {

    final PortalFragment fragment;

    PortalPagerSwipeListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Enabled only at SCROLL_STATE_IDLE, so a refresh cannot start while a page is dragged or
        // settling.
        fragment.mSwipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
    }

}
