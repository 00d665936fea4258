/*
 * Click handler for a content detail view: any click posts a ContentEvent to the ClientHolder bus,
 * carrying the view's content as read at click time rather than at construction.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;

/**
 * 作品の詳細ビューのクリック属性
 */
final class ContentDetailClickListener
        implements View.OnClickListener
{
    final ContentDetailView detailView;

    /**
     * @param detailView 作品の詳細ビュー
     */
    ContentDetailClickListener(ContentDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is ignored, so the event carries whatever detailView.content holds
        // now, even if it has changed since this listener was created.
        ClientHolder.getBus().post(new ContentEvent(detailView.content));
    }
}
