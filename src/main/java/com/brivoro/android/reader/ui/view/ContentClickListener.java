/*
 * Turns a click on any view into a ContentChangeEvent for the content given at construction,
 * posted on the bus from ClientHolder.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

final class ContentClickListener implements View.OnClickListener {

    final RelatedProductsView owner;

    final Content content;

    ContentClickListener(final RelatedProductsView owner, final Content content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored, so every click posts a new event for the same content.
        ClientHolder.getBus().post(new ContentChangeEvent(content));
    }
}
