/*
 * Translates a click inside one page's grid into an entry of the full works list and posts a
 * ContentChangeEvent for it. Clicks are ignored when the list is empty or when the entry has a
 * null id.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

/**
 * 作品一覧のアイテムクリックリスナー
 */
final class WorksItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * アダプター
     */
    final WorksPagerAdapter pagerAdapter;

    /**
     * 位置
     */
    final int position;

    /**
     * コンストラクタ
     *
     * @param pagerAdapter アダプター
     * @param position     位置
     */
    WorksItemClickListener(WorksPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int subPosition, long id) {
        if (pagerAdapter.contents.isEmpty()) return; // place holder
        // The page index and the cell index combine into a list index. With 3 columns, cell 1 on
        // page 2 is index 2 * 3 + 1 = 7.
        int index = position * pagerAdapter.columns + subPosition;
        Content content = pagerAdapter.contents.get(index);
        if (content.getId() == null) return; // place holder from the constructor
        ClientHolder.getBus().post(new ContentChangeEvent(content));
    }
}
