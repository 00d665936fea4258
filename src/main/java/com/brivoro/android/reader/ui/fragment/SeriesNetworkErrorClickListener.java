/*
 * Retry handler for the series screen: switches the fragment to the loading state, then asks the
 * series model to load again with the API key stored in session preferences.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * 通信失敗時のリトライボタンクリックのリスナークラス.
 */
/* package */ final class SeriesNetworkErrorClickListener implements View.OnClickListener {

    final SeriesFragment fragment;

    /* package */ SeriesNetworkErrorClickListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateScreenState(ScreenState.LOADING);

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.series.load(token);
    }
}
