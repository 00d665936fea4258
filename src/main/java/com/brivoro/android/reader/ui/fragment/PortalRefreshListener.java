/*
 * On pull-to-refresh, asks the fragment's Portal model to load its data again with the API key
 * stored in SessionPrefs. This listener does not handle the result itself.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.brivoro.android.reader.util.SessionPrefs;

/**
 * ポータル更新リスナー
 */
final class PortalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PortalFragment fragment;

    PortalRefreshListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        String apiKey = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.portal.load(apiKey);
    }

}
