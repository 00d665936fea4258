package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * コンテンツ一覧画面を閉じるクリックリスナー
 * Click listener that closes the contents list screen
 */
final class ContentsFinishClickListener implements View.OnClickListener {
    final ContentsActivity activity;

    ContentsFinishClickListener(ContentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the contents list screen, with nothing passed back.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
