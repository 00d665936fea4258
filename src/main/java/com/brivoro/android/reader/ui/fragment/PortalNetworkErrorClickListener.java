/*
 * Retry handler for the portal screen: switches the fragment to its loading state, then asks the
 * portal model to load again with the API key from session preferences.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リトライボタンクリックのリスナークラス.
 */
/* package */ final class PortalNetworkErrorClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    /* package */ PortalNetworkErrorClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateScreenState(ScreenState.LOADING);

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.portal.load(token);
    }
}
