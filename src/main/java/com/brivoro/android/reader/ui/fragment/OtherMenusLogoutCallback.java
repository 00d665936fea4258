/*
 * Handles the result of a logout request for OtherMenusFragment. Both outcomes first dismiss the
 * fragment's progress dialog. On failure the server's message is shown in a short toast. On
 * success the stored API key is replaced, caches are cleared, and the fragment's onStart runs
 * again.
 */
package com.brivoro.android.reader.ui.fragment;

import android.widget.Toast;

import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;

final class OtherMenusLogoutCallback implements ResponseCallback {

    final OtherMenusFragment fragment;

    OtherMenusLogoutCallback(OtherMenusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        fragment.progressDialog.dismiss();
        Toast.makeText(fragment.getActivity().getApplicationContext(), errorMessage,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object response) {
        fragment.progressDialog.dismiss();
        SessionPrefs.setApiKey(fragment.getActivity().getApplicationContext(), "");
        MiscUtils.clearCaches();
        fragment.onStart();
    }

}
