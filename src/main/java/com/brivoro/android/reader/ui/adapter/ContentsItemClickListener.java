/*
 * Posts a ContentEvent for the item at a fixed position of a ContentsAdapter when the attached
 * view is clicked. The position is captured at creation, but the item itself is looked up at click
 * time from whatever the adapter holds at that index.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;

/**
 * Content クリックリスナー
 */
final class ContentsItemClickListener implements View.OnClickListener {

    /**
     * アダプター
     */
    final ContentsAdapter adapter;

    /**
     * アイテムの位置
     */
    final int position;

    /**
     * コンストラクタ
     *
     * @param adapter  アダプター
     * @param position アイテムの位置
     */
    ContentsItemClickListener(ContentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ClientHolder.getBus().post(new ContentEvent(adapter.getItem(position)));
    }
}
