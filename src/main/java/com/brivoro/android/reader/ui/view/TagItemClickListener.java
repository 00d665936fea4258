/*
 * Item-click handler for a tag list that posts a TagCategoryEvent with the tapped Tag and the tags
 * view's category, read at the moment of the click.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Tag;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.TagCategoryEvent;

/**
 * 作品のタグ一覧をクリックしたときに発生させるイベントのためのクリック属性
 */
final class TagItemClickListener
        implements AdapterView.OnItemClickListener
{

    final ContentTagsView tagsView;

    /**
     * @param tagsView 作品のタグ一覧ビュー
     */
    TagItemClickListener(ContentTagsView tagsView) {
        this.tagsView = tagsView;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent,
            View view,
            int position,
            long id
    ) {
        // The cast assumes the list's adapter holds Tag items, as TagAdapter does; any other item
        // type throws ClassCastException here.
        Tag item = (Tag) parent.getAdapter().getItem(position);
        // category is read from tagsView on each click, so a change to it after construction is
        // reflected in later events.
        ClientHolder.getBus().post(new TagCategoryEvent(item, tagsView.category));
    }
}
