/*
 * Opens the full list of works from followed authors. It asks the fragment's portal model for the
 * FOLLOWING more-endpoint and starts the contents activity with an intent built from that
 * endpoint.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * フォローしている作品もっと見る.
 */
/* package */ final class MoreFollowClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    /* package */ MoreFollowClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ApiEndpoint endpoint = fragment.portal.getMoreEndpoint(Portal.More.FOLLOWING);

        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint);
        fragment.startActivity(intent);
    }
}
