/*
 * Handles a click on the author area of a recommendation page by posting a ContentEvent for the
 * content at the captured position in the pager adapter's public list. The index is read at click
 * time, so the list must still hold that entry.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;

/**
 * 作者クリックリスナー
 */
final class RecommendAuthorClickListener implements View.OnClickListener {

    /**
     * アダプター
     */
    final RecommendPagerAdapter adapter;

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
    RecommendAuthorClickListener(RecommendPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ClientHolder.getBus().post(new ContentEvent(adapter.contents.get(position)));
    }
}
