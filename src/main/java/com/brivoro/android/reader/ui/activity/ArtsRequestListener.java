package com.brivoro.android.reader.ui.activity;

import android.widget.Toast;

import com.brivoro.android.reader.model.ArtsRequestManager.Listener;

/**
 * 「ふぁぼ」「イイネ」操作をしたときのサーバーリクエストの結果通知リスナー
 * Server request result notification listener for favorite and like operations
 */
final class ArtsRequestListener implements Listener {
    final ArtPagerActivity activity;

    ArtsRequestListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the shown count with the value passed in. A null Long prints as "null".
     */
    @Override
    public final void onFailureLike(Long likeCount) {
        // update textview to current count
        activity.mTextViewLikeCount.setText(String.valueOf(likeCount));
    }

    /**
     * Flips the star back, undoing the change made on click, then shows the server message.
     */
    @Override
    public final void onFailureFavorite(String message) {
        // notify error
        activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
