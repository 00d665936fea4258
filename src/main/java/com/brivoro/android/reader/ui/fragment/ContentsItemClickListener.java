/*
 * Turns a tap on a contents row into a ContentChangeEvent on the shared event bus. The event
 * carries the Content the adapter holds at that position, and whatever subscribes to the bus
 * decides what to show.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;

/**
 * 作品クリックのリスナークラス.
 */
/* package */ final class ContentsItemClickListener
        implements AdapterView.OnItemClickListener{

    final ContentsFragment fragment;

    /* package */ ContentsItemClickListener(ContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Content content = (Content) parent.getAdapter().getItem(position);
        ClientHolder.getBus().post(new ContentChangeEvent(content));
    }
}
