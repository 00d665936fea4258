/*
 * Forwards taps on a content image to the shared event bus as a PointEvent. The event carries the
 * x and y that PhotoView reports for the tap, so subscribers can react without holding the pager.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.PointEvent;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * コンテンツ画像をタップしたときのリスナークラス
 */
final class ContentPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * アダプター
     */
    final ContentPagerAdapter pagerAdapter;

    /**
     * コンストラクタ
     *
     * @param pagerAdapter アダプター
     */
    ContentPhotoTapListener(ContentPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        ClientHolder.getBus().post(new PointEvent(x, y));
    }
}
