/*
 * Applies series load results to the fragment. Any failure switches to the network error screen,
 * even when entries are already shown, while success shows the content and replaces the adapter's
 * entries with the new list.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.model.Series;

import java.util.List;

/**
 * 連載リストのリスナークラス.
 */
/* package */ final class SeriesListener implements Series.Listener {

    final SeriesFragment fragment;

    /* package */ SeriesListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        fragment.updateScreenState(ScreenState.NETWORK_ERROR);
    }

    @Override
    public final void onSuccess(List<Content> items) {
        fragment.updateScreenState(ScreenState.CONTENT);

        fragment.seriesAdapter.clear();
        fragment.seriesAdapter.addAll(items);
    }
}
