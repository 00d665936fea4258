/*
 * Receives the result of an Authors load for the following screen and updates the fragment's
 * adapter and screen state: success replaces every listed author with the new list, and failure
 * keeps existing rows.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.entity.Author;
import com.brivoro.android.reader.model.Authors;
import com.brivoro.android.reader.model.ScreenState;

import java.util.List;

final class FollowingLoadListener implements Authors.Listener {

    final FollowingFragment fragment;

    FollowingLoadListener(final FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final List<Author> authors) {
        this.fragment.showState(ScreenState.CONTENT);
        // Notifications are off while clearing so the list is not redrawn empty; they are back on
        // before addAll, so adding the new authors triggers the redraw.
        this.fragment.adapter.setNotifyOnChange(false);
        this.fragment.adapter.clear();
        this.fragment.adapter.setNotifyOnChange(true);
        this.fragment.adapter.addAll(authors);
    }

    @Override
    public final void onFailure(final String errorMessage) {
        // The error screen shows only when nothing is listed; otherwise the rows already shown
        // stay, the refresh spinner stopped.
        if (this.fragment.adapter.getCount() == 0) {
            this.fragment.showState(ScreenState.NETWORK_ERROR);
        } else {
            this.fragment.showState(ScreenState.CONTENT);
        }
    }
}
