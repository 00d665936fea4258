/*
 * Retry handler for the category screen: shows animator child 0, which StampsPagerLoadCallback
 * never picks, and calls loadStamps again.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

final class StampsPagerNetworkErrorListener implements View.OnClickListener {
    final StampsPagerFragment fragment;

    /* package */ StampsPagerNetworkErrorListener(StampsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.mViewAnimatorStampsPager.setDisplayedChild(0);
        fragment.loadStamps();
    }
}
