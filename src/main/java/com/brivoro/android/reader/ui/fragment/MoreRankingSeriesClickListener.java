/*
 * Opens the full ranking of popular series works. It asks the fragment's portal model for the
 * POPULAR_SERIES more-endpoint, then starts the contents activity with an intent built from that
 * endpoint.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * 人気ランキング（連載）もっと見る.
 */
/* package */ final class MoreRankingSeriesClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    /* package */ MoreRankingSeriesClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ApiEndpoint endpoint = fragment.portal.getMoreEndpoint(Portal.More.POPULAR_SERIES);

        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint);
        fragment.startActivity(intent);
    }
}
