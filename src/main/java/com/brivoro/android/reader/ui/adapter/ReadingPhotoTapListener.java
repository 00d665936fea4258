/*
 * Forwards a tap on a reading page image to the shared event bus as a PointEvent holding the tap
 * coordinates that PhotoView reports. Subscribers elsewhere can then react to taps without a
 * reference to the pager.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;

import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.PointEvent;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 読書画面で画像をタップしたときのリスナークラス
 */
final class ReadingPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * アダプター
     */
    final ReadingPagerAdapter adapter;

    /**
     * コンストラクタ
     *
     * @param adapter アダプター
     */
    ReadingPhotoTapListener(ReadingPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        ClientHolder.getBus().post(new PointEvent(x, y));
    }
}
