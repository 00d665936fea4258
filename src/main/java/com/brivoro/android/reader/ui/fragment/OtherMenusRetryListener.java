/*
 * Retries the other-menus load on click: shows animator child 0, then loads from the
 * other_menus_url string resource.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.R;

final class OtherMenusRetryListener implements View.OnClickListener {

    final OtherMenusFragment fragment;

    OtherMenusRetryListener(final OtherMenusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        this.fragment.mViewAnimator.setDisplayedChild(0);
        this.fragment.menus.load(this.fragment.getString(R.string.other_menus_url));
    }

}
