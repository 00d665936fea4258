/*
 * Starts a keyword search in ContentsActivity when a query is submitted. The fragment's
 * ARGUMENT_IS_COMIC flag decides whether comics or literary works are searched. Typing alone is
 * left to SearchView.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * ポータル検索リスナ
 */
final class PortalSearchListener implements SearchView.OnQueryTextListener {

    final PortalFragment fragment;

    PortalSearchListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {

        // The fragment must have arguments; getBoolean gives false when the flag is absent, so
        // such a fragment searches literary works.
        ApiEndpoint endpoint = fragment.getArguments().getBoolean(PortalFragment.ARGUMENT_IS_COMIC) ?
                ApiEndpoint.COMICS_KEYWORD : ApiEndpoint.LITERARYWORKS_KEYWORD;

        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint, query, query);
        fragment.startActivity(intent);

        // Returning false lets SearchView also run its own default submit handling.
        return false;
    }

}
