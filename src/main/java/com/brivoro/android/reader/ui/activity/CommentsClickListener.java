/*
 * Opens the comments screen for the work currently shown in the pager.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * 作品の「コメント」ボタン押下時のアクション
 * Action where ArtPagerActivity's comments button was clicked.
 */
final class CommentsClickListener implements View.OnClickListener {
    final ArtPagerActivity activity;

    CommentsClickListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The pager's current item index doubles as the index into contentList, so the two must
        // stay aligned.
        String contentId = activity.contentList.get(activity.mHackyViewPager.getCurrentItem()).getId();
        activity.startActivity(CommentsActivity.createCommentsIntent(activity, contentId));
    }
}
