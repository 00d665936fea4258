/*
 * Opens the contents list for draft works. It asks the fragment's portal model for its DRAFT
 * more-endpoint and starts the contents activity with an intent built from that endpoint.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * 下書き作品もっと見る.
 */
/* package */ final class MoreDraftClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    /* package */ MoreDraftClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ApiEndpoint endpoint = fragment.portal.getMoreEndpoint(Portal.More.DRAFT);

        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint);
        fragment.startActivity(intent);
    }
}
