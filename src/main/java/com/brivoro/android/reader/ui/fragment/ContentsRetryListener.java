/*
 * Retry button handler: puts the fragment into the loading state before asking the contents model
 * to load again with the stored API key. This way the error screen gives way to the loading screen
 * at once.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * リトライボタンクリックのリスナークラス.
 */
/* package */ final class ContentsRetryListener
        implements View.OnClickListener {

    final ContentsFragment fragment;

    /* package */ ContentsRetryListener(ContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showState(ScreenState.LOADING);

        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.contents.load(token);
    }
}
