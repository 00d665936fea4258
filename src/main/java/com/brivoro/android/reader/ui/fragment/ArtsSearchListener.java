/*
 * Turns a submitted search into a keyword search of posted illustrations: onQueryTextSubmit builds
 * an ArtsActivity intent from the query and starts it through the owning fragment, while typing is
 * left entirely to SearchView.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.activity.ArtsActivity;

/**
 * 投稿イラスト検索リスナ
 */
final class ArtsSearchListener implements SearchView.OnQueryTextListener {

    final ArtsFragment fragment;

    ArtsSearchListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {

        Intent intent = ArtsActivity.createArtsIntent(fragment.getActivity(),
                ApiEndpoint.ILLUSTRATIONS_KEYWORD, query, query);
        fragment.startActivity(intent);

        // Returning false lets SearchView also run its own default submit handling.
        return false;
    }

}
