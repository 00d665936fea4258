/*
 * Applies the result of loading portal data to PortalFragment: a failure switches the screen to
 * the network error state, and a success switches it to content and then fills it.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.entity.PortalResponseBody;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.model.ScreenState;

import java.util.Collections;

/**
 * ポータルデータ取得リスナ
 */
final class PortalDataListener implements Portal.Listener {

    final PortalFragment fragment;

    PortalDataListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        fragment.updateScreenState(ScreenState.NETWORK_ERROR);
    }

    @Override
    public final void onSuccess(PortalResponseBody body) {
        fragment.updateScreenState(ScreenState.CONTENT);

        // おすすめコンテンツのシャッフル対応
        Collections.shuffle(body.getRecommend());

        fragment.updateContent(body);
    }

}
