/*
 * Opens the full list of newest posted works. It asks the fragment's portal model for the NEWEST
 * more-endpoint, then starts the contents activity with an intent that carries that endpoint.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * 最新投稿作品もっと見る.
 */
/* package */ final class MoreLatestClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    /* package */ MoreLatestClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ApiEndpoint endpoint = fragment.portal.getMoreEndpoint(Portal.More.NEWEST);

        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint);
        fragment.startActivity(intent);
    }
}
