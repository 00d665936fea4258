package com.brivoro.android.reader.ui.view;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.IndexEvent;
import com.brivoro.android.reader.model.Index;

/**
 * Click listener for indexes
 */
final class IndexItemClickListener
        implements AdapterView.OnItemClickListener
{
    /**
     * The Index view.
     */
    final ContentIndexView indexView;

    /**
     * Instantiates a new Index item click listener.
     *
     * @param indexView the index view
     */
    IndexItemClickListener(ContentIndexView indexView) {
        this.indexView = indexView;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        // The adapter must hold Index items, or this cast throws ClassCastException. The item at
        // the clicked position is the one posted.
        Index item = (Index) parent.getAdapter().getItem(position);
        ClientHolder.getBus().post(new IndexEvent(item));
    }
}
