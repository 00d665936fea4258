package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * 作品詳細画面を閉じるクリックリスナー
 * Click listener that closes the work details screen
 */
final class FinishClickListener implements View.OnClickListener {
    final ArtPagerActivity activity;

    FinishClickListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the work details screen and sets no result.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
