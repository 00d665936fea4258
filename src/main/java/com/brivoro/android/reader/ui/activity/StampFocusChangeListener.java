package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * スタンプ領域の表示・非表示のリスナー
 * コメント画面の1番目の子ビューが表示されている間、フォーカスに合わせてスタンプ領域を表示・非表示にする
 * Stamp area display and hide listener
 * While child 1 of the comments animator is displayed, show the stamp area when focused and hide it otherwise
 */
final class StampFocusChangeListener implements View.OnFocusChangeListener {
    final CommentsActivity activity;

    StampFocusChangeListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Visibility changes only while child 1 is displayed. On any other child the stamp
        // container is left as it is, whatever the focus.
        if (activity.mViewAnimatorComments.getDisplayedChild() == 1) {
            activity.mFrameLayoutStampContainer.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }
}
