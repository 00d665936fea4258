/*
 * Retry handler for stamps: shows the animator's child 0, the one StampsLoadCallback does not use,
 * before calling loadStamps again.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

final class StampsNetworkErrorListener implements View.OnClickListener {
    final StampsFragment fragment;

    /* package */ StampsNetworkErrorListener(StampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.mViewAnimatorStamps.setDisplayedChild(0);
        fragment.loadStamps();
    }
}
