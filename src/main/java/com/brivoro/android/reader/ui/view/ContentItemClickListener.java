/*
 * Handles a tap on an adapter-backed list row by taking that row's item from the adapter and
 * posting it as a ContentChangeEvent on the ClientHolder bus.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

final class ContentItemClickListener implements AdapterView.OnItemClickListener {

    final RelatedProductsView owner;

    ContentItemClickListener(RelatedProductsView owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(
            final AdapterView<?> adapterView,
            final View view,
            final int position,
            final long id) {
        // Each item in the adapter must be a Content, or this cast throws ClassCastException; the
        // position is used as given.
        final Content content = (Content) (adapterView.getAdapter().getItem(position));
        ClientHolder.getBus().post(new ContentChangeEvent(content));
    }
}
