package com.brivoro.android.reader.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * 作品詳細画面で前の作品、次の作品へページ送りを行ったときのリスナー
 * Listener of page forwarding to previous work or next work in work detail screen
 */
final class ArtPagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final ArtPagerActivity activity;

    ArtPagerPageListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Only page selection is acted on, and the pager position is used directly as the content
     * index.
     */
    @Override
    public final void onPageSelected(int position) {
        activity.showContentAt(position);
    }
}
