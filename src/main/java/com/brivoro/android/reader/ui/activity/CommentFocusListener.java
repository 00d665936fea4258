/*
 * Hides the soft keyboard when the observed view loses focus; gaining focus does nothing.
 */
package com.brivoro.android.reader.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * フォーカスが外れたときにソフトキーボードを閉じるリスナー
 * Focus listener that hides the soft keyboard when focus is lost
 */
final class CommentFocusListener implements View.OnFocusChangeListener {
    final CommentsActivity activity;

    CommentFocusListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The keyboard is closed through the comment field's window token, whichever view actually
        // lost focus.
        if (!hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.mEditTextComment.getWindowToken(), 0);
        }
    }
}
