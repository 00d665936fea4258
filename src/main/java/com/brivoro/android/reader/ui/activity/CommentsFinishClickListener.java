package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * コメント一覧画面を閉じるクリックリスナー
 * Click listener that closes the comment list screen
 */
final class CommentsFinishClickListener implements View.OnClickListener {
    final CommentsActivity activity;

    CommentsFinishClickListener(CommentsActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the comments screen, with no result or state passed back.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
