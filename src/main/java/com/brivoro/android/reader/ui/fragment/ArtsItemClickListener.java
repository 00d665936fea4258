/*
 * Opens the pager activity on the tapped art, passing the tapped position together with the
 * contents model's item list. The position is used against that list, so the adapter must show
 * those items in the same order.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.ui.activity.ArtPagerActivity;

/**
 * 作品クリックのリスナークラス.
 */
/* package */ final class ArtsItemClickListener implements AdapterView.OnItemClickListener {

    final ArtsFragment fragment;

    /* package */ ArtsItemClickListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent intent = ArtPagerActivity.createPagerIntent(fragment.getActivity(),
                pos, fragment.contents.getItems());
        fragment.startActivity(intent);
    }
}
