/*
 * Turns a tap on a stamp grid cell into a StampEvent on the shared event bus. The event carries
 * the Stamp the adapter holds at that position, and subscribers to the bus handle the chosen
 * stamp.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.entity.Stamp;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.StampEvent;

final class StampsItemClickListener implements AdapterView.OnItemClickListener {
    final StampsFragment fragment;

    /* package */ StampsItemClickListener(StampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Stamp stamp = (Stamp) parent.getAdapter().getItem(position);
        ClientHolder.getBus().post(new StampEvent(stamp));
    }
}
