package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * 作品の「いいね」ボタン押下時のアクション
 * Action where ArtPagerActivity's like button was clicked.
 */
final class LikeClickListener implements View.OnClickListener {
    final ArtPagerActivity activity;

    LikeClickListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The count is read after sendLike, so the text shows the entry as it stands once sendLike
        // returns. onFailureLike overwrites it.
        int currentPage = activity.mHackyViewPager.getCurrentItem();

        // submit to server
        activity.requestManager.sendLike(currentPage);

        // update textview immediately
        activity.mTextViewLikeCount.setText(String.valueOf(activity.contentList.get(currentPage).getLikeCount()));
    }
}
