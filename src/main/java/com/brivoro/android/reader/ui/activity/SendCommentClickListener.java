/*
 * Clears focus from the stamp button and the comment field, then sends the typed text with the
 * stored API key. Empty text only shows a toast.
 */
package com.brivoro.android.reader.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * コメント送信ボタンのクリックリスナー
 * Click listener of comment send button
 */
final class SendCommentClickListener implements View.OnClickListener {
    final CommentsActivity activity;

    SendCommentClickListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mImageButtonStamp.clearFocus();

        activity.mEditTextComment.clearFocus();

        String message = activity.mEditTextComment.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text, so a comment made only of spaces is
        // still sent.
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(activity.getApplicationContext(), R.string.message_comment_empty, Toast.LENGTH_LONG).show();
        } else {
            // The dialog is shown before sending. The result listener dismisses it on failure, or
            // after the reloaded list arrives.
            activity.progressDialog.show();
            activity.comments.sendMessage(
                    SessionPrefs.getApiKey(activity.getApplicationContext()),
                    message);
        }
    }
}
