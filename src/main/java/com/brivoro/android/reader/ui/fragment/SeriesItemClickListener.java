/*
 * Posts the tapped series entry as a ContentChangeEvent on the shared bus. The Content is taken
 * straight from the adapter at the tapped position, so it matches what the row shows.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

/**
 * 連載作品クリックのリスナークラス.
 */
/* package */ final class SeriesItemClickListener implements AdapterView.OnItemClickListener {

    final SeriesFragment fragment;

    /* package */ SeriesItemClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Content content = (Content) parent.getAdapter().getItem(position);
        ClientHolder.getBus().post(new ContentChangeEvent(content));
    }
}
