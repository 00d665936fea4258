package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.Contents;
import com.brivoro.android.reader.model.ScreenState;

import java.util.List;

/**
 * 作品リストのリスナークラス.
 */
/* package */ final class ArtsContentsListener implements Contents.Listener {

    final ArtsFragment fragment;

    /* package */ ArtsContentsListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String errorMessage) {
        // Errors replace the screen only when nothing is shown yet. A failed page load or refresh
        // keeps the existing list visible, its spinner stopped.
        if (fragment.adapter.getCount() == 0) {
            fragment.showScreenState(ScreenState.NETWORK_ERROR);
        } else {
            fragment.showScreenState(ScreenState.CONTENT);
        }
    }

    @Override
    public void onSuccess(List<Content> items) {
        fragment.showScreenState(ScreenState.CONTENT);

        // リストビューの更新処理: クリア中は変更通知をオフにする
        fragment.adapter.setNotifyOnChange(false);
        fragment.adapter.clear();
        fragment.adapter.setNotifyOnChange(true);
        // Notification is re-enabled before addAll, so one notification covers both the silent
        // clear and the add.
        fragment.adapter.addAll(items);
    }
}
