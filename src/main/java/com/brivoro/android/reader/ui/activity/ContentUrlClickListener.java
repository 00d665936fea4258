/*
 * Shares the URL of the work currently shown in the pager as text, through IntentHelper.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.IntentHelper;

/**
 * 作品の共有ボタンのクリックリスナー
 * Click listener of sharing button of work
 */
final class ContentUrlClickListener implements View.OnClickListener {
    final ArtPagerActivity activity;

    ContentUrlClickListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The work is looked up by the pager's current index, which must be a valid position in
        // contentList.
        Content content = activity.contentList.get(activity.mHackyViewPager.getCurrentItem());

        IntentHelper.shareText(activity, content.getUrl());
    }
}
