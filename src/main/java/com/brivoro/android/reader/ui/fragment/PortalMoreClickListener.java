/*
 * Opens the popular-content list when the portal's more button is clicked. The fragment's portal
 * model supplies the endpoint for Portal.More.POPULAR, and ContentsActivity is started with that
 * endpoint from the fragment.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.ui.activity.ContentsActivity;

/**
 * ポータルもっとクリックリスナ
 */
final class PortalMoreClickListener implements View.OnClickListener {

    final PortalFragment fragment;

    PortalMoreClickListener(PortalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        ApiEndpoint endpoint = fragment.portal.getMoreEndpoint(Portal.More.POPULAR);
        Intent intent = ContentsActivity.createContentsIntent(fragment.getActivity(), endpoint);
        fragment.startActivity(intent);
    }

}
