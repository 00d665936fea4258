/*
 * Retry button handler: switches the fragment to the loading state first, so the error view gives
 * way before the request starts. It then asks the contents model to load again with the stored API
 * key.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リトライボタンクリックのリスナークラス.
 */
/* package */ final class ArtsRetryClickListener implements View.OnClickListener {

    final ArtsFragment fragment;

    /* package */ ArtsRetryClickListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showScreenState(ScreenState.LOADING);

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.contents.load(token);
    }
}
