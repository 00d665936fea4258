/*
 * Applies load results from the contents model to the fragment: the adapter is rebuilt on success,
 * and the screen state is chosen on failure. On success it also takes down the paging footer that
 * the scroll listener puts up, hiding it before KitKat and removing it afterwards.
 */
package com.brivoro.android.reader.ui.fragment;

import android.os.Build;
import android.view.View;

import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.Contents;
import com.brivoro.android.reader.model.ScreenState;

import java.util.List;

/**
 * 作品リストのリスナークラス.
 */
/* package */ final class ContentsLoadListener implements Contents.Listener {

    final ContentsFragment fragment;

    /* package */ ContentsLoadListener(ContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        // Only an empty list switches to the error screen; items already loaded stay visible, the
        // refresh spinner stopped.
        if (fragment.adapter.getCount() == 0) {
            fragment.showState(ScreenState.NETWORK_ERROR);
        } else {
            fragment.showState(ScreenState.CONTENT);
        }
    }

    @Override
    public final void onSuccess(List<Content> items) {
        fragment.showState(ScreenState.CONTENT);

        // リストビューの更新処理: クリア中は変更通知をオフにする
        fragment.adapter.setNotifyOnChange(false);
        fragment.adapter.clear();
        fragment.adapter.setNotifyOnChange(true);
        // Anything not in items disappears here after the clear. Items must therefore carry the
        // whole list to show, not only the latest page.
        fragment.adapter.addAll(items);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            fragment.footerView.setVisibility(View.GONE);
        } else {
            fragment.mListView.removeFooterView(fragment.footerView);
        }
    }
}
