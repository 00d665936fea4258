package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * 作品一覧画面を閉じるクリックリスナー
 * Click listener that closes the work list screen
 */
final class ArtsFinishClickListener implements View.OnClickListener {
    final ArtsActivity activity;

    ArtsFinishClickListener(ArtsActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the work list screen and sets no result.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
