/*
 * Fills the user screen once the user request succeeds. It loads the header image when one is
 * given, and shows the follow toggle set from the follow flag.
 */
package com.brivoro.android.reader.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.UsersResponse;
import com.brivoro.android.reader.entity.UsersResponseBody;

/**
 * ユーザ情報のロード時のコールバック
 * <p/>
 * Callback of user information load
 */
final class UserLoadCallback implements ResponseCallback {
    final UserActivity activity;

    UserLoadCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        UsersResponseBody body = ((UsersResponse) response).getBody();

        /* Load images */
        if (body.getHeaderImage() != null &&
                !TextUtils.isEmpty(body.getHeaderImage().getUrl())) {
            /* Load header image */
            Picasso imageLoader = Picasso.with(activity.getApplicationContext());
            // A null header image or an empty URL skips this load, so the header keeps whatever it
            // showed before.
            RequestCreator request = imageLoader.load(body.getHeaderImage().getUrl());
            // fit() scales the image to the view's measured size, and centerCrop() fills the view
            // and crops the overflow.
            request.fit();
            request.centerCrop()
                    .into(activity.mImageViewHeader, null);
        }

        activity.mToggleButtonFollow.setVisibility(View.VISIBLE);
        // Any follow value above zero counts as following; zero or less leaves the toggle
        // unchecked.
        activity.mToggleButtonFollow.setChecked(body.getIsFollow() > 0);
    }

    @Override
    public final void onFailure(String message) {
    }
}
