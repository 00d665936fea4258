/*
 * Click handler that posts a ContentEvent to the ClientHolder bus for the content it was given
 * when constructed.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;

/**
 * 関連作品ビューの作者部分をクリックしたときのクリック属性
 */
final class RelatedAuthorClickListener implements View.OnClickListener {
    /**
     * 関連一覧ビュー
     */
    final RelatedProductsView relatedView;
    /**
     * イベントに渡す作品
     */
    final Content content;

    /**
     * @param relatedView 関連一覧ビュー
     * @param content     イベントに渡す作品
     */
    RelatedAuthorClickListener(RelatedProductsView relatedView, Content content) {
        this.relatedView = relatedView;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so every click posts the same content that was passed to
        // the constructor.
        ClientHolder.getBus().post(new ContentEvent(content));
    }
}
