package com.brivoro.android.reader.ui.activity;

import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Comment;
import com.brivoro.android.reader.model.Comments;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.util.SessionPrefs;

import java.util.Collections;
import java.util.List;

/**
 * コメントの読み込み・投稿結果のリスナー
 * 読み込みに成功した場合はコメントを逆順に並べ、最後のコメントまでスクロールする
 * Listener of comment load and comment posting results
 * On load success, comments are listed in reverse order and scrolled to the last one
 */
final class CommentsResultListener implements Comments.Listener {
    final CommentsActivity activity;

    CommentsResultListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<Comment> comments) {
        activity.progressDialog.dismiss();

        // エントリーを更新
        activity.adapter.clear();
        // Collections.reverse reorders the passed list in place, e.g. [a, b, c] becomes [c, b, a]
        // before it is added.
        Collections.reverse(comments);
        // Selecting count - 1 picks the last row. With no comments that value is -1.
        activity.adapter.addAll(comments);
        //リストの一番下にスクロールする
        //Scroll to the bottom of the list
        activity.mListViewComments.setSelection(activity.adapter.getCount() - 1);

        CommentsActivity.applyScreenState(activity, ScreenState.CONTENT);
    }

    @Override
    public final void onFailure(String message) {
        activity.progressDialog.dismiss();
        CommentsActivity.applyScreenState(activity, ScreenState.NETWORK_ERROR);
    }

    /**
     * The list is refreshed after a stamp as well, and only a sent message clears the
     * input. The progress dialog is left for onSuccess or onFailure to dismiss.
     */
    @Override
    public final void onCommentRequestSuccess(boolean isMessage) {
        // reload comment list
        activity.comments.refresh(SessionPrefs.getApiKey(activity.getApplicationContext()));

        // 入力欄をクリアする
        // Clear the input field
        if (isMessage) {
            activity.mEditTextComment.getEditableText().clear();
        }
    }

    /**
     * The typed comment is kept so it can be sent again.
     */
    @Override
    public final void onCommentRequestFailure() {
        activity.progressDialog.dismiss();
        // notify error
        Toast.makeText(activity.getApplicationContext(), R.string.message_network_error, Toast.LENGTH_SHORT).show();
    }
}
