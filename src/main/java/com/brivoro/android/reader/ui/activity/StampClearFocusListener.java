package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * スタンプボタンのクリックリスナー
 * クリックされたビューにフォーカスがある場合は、スタンプボタンのフォーカスをクリアする
 * Click listener of the stamp button.
 * When the clicked view has focus, clear the focus of the stamp button
 */
final class StampClearFocusListener implements View.OnClickListener {
    final CommentsActivity activity;

    StampClearFocusListener(CommentsActivity activity) {
        this.activity = activity;
    }

    /**
     * The stamp button's focus is cleared only when the clicked view holds focus. Otherwise focus
     * is left alone.
     */
    @Override
    public final void onClick(View v) {
        //フォーカスされているなら、Focusをクリアする
        //If focused, clear focus
        if (v.hasFocus()) {
            activity.mImageButtonStamp.clearFocus();
        }
    }
}
