/*
 * Posts a ContentEvent, not a ContentChangeEvent, when the series header is clicked.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;

final class SeriesHeaderClickListener implements View.OnClickListener {

    final SeriesHeaderView header;

    SeriesHeaderClickListener(final SeriesHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(final View view) {
        // The header's content is read at click time, so the event carries the header's current
        // value.
        ClientHolder.getBus().post(new ContentEvent(header.content));
    }
}
