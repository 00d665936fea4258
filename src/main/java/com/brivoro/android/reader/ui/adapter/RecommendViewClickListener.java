/*
 * Handles a click on a whole recommendation page by posting a ContentChangeEvent for the content
 * at the captured position in the pager adapter's public contents list, looked up at click time.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

/**
 * コンテンツクリックリスナー
 */
final class RecommendViewClickListener implements View.OnClickListener {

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
    RecommendViewClickListener(RecommendPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ClientHolder.getBus().post(new ContentChangeEvent(adapter.contents.get(position)));
    }
}
