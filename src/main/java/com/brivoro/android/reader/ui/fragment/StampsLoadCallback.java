/*
 * Handles the result of a stamp request. Failure flips the fragment's view animator to child 2.
 * Success flips it to child 1 and fills the grid with a new StampAdapter built from the stamps in
 * the response body.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.StampsIdResponse;
import com.brivoro.android.reader.ui.adapter.StampAdapter;

final class StampsLoadCallback implements ResponseCallback {
    final StampsFragment fragment;

    /* package */ StampsLoadCallback(StampsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        fragment.mViewAnimatorStamps.setDisplayedChild(2);
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast assumes the request behind this callback answers with a StampsIdResponse.
        StampsIdResponse stampsIdResponse = (StampsIdResponse) response;
        fragment.mViewAnimatorStamps.setDisplayedChild(1);
        StampAdapter stampAdapter = new StampAdapter(fragment.getActivity(),
                stampsIdResponse.getBody().getStamps());
        fragment.mGridView.setAdapter(stampAdapter);
    }
}
