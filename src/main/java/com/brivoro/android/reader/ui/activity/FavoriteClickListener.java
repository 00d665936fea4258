/*
 * Handles taps on the star toggle, which arrive after the toggle has already changed state. When
 * no request is pending and an API key is stored, the new state is posted on the event bus under
 * the work's id. It is then sent to the server for the current page index.
 */
package com.brivoro.android.reader.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.TextFlagEvent;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * 作品の「お気に入り」ボタン押下時のアクション
 * Action where ArtPagerActivity's star toggle button was clicked.
 */
final class FavoriteClickListener implements View.OnClickListener {
    final ArtPagerActivity activity;

    FavoriteClickListener(ArtPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clicks are ignored while a request is pending; the toggle, already flipped, is flipped back.
        if (activity.requestManager.isBusy()) {
            activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
            return;
        }

        String apiKey = SessionPrefs.getApiKey(activity.getApplicationContext());
        // A null or empty key is treated as logged out, so a login-required toast is shown and the
        // toggle is restored.
        if (TextUtils.isEmpty(apiKey)) {
            Toast.makeText(activity.getApplicationContext(), R.string.message_login_required, Toast.LENGTH_SHORT).show();
            activity.mToggleButtonStar.setChecked(!activity.mToggleButtonStar.isChecked());
            return;
        }

        // The posted event identifies the work by its id, while the server request identifies it
        // by the pager index.
        Content content = activity.contentList.get(activity.mHackyViewPager.getCurrentItem());

        // Post the favorite change event
        ClientHolder.getBus().post(new TextFlagEvent(content.getId(), activity.mToggleButtonStar.isChecked()));

        // submit to server
        activity.requestManager.sendFavorite(activity.mHackyViewPager.getCurrentItem(), activity.mToggleButtonStar.isChecked(), apiKey);
    }
}
