/*
 * Opens the series entry at the end of the adapter by posting it as a ContentChangeEvent on the
 * shared bus. The button relies on the adapter holding at least one item, since an empty adapter
 * yields index -1.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

/**
 * リスト末尾の作品を開くクリックのリスナークラス.
 */
/* package */ final class ReadFirstClickListener implements View.OnClickListener {

    final SeriesFragment fragment;

    /* package */ ReadFirstClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Content first = (Content) fragment.seriesAdapter.getItem(
                fragment.seriesAdapter.getCount() - 1);
        ClientHolder.getBus().post(new ContentChangeEvent(first));
    }
}
