/*
 * Forwards a favorite toggle from the list adapter to the fragment's request manager, passing the
 * row position, the new favored state and the API key read from session preferences at the moment
 * of the toggle.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.ui.adapter.OnFavoriteChangedListener;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * お気に入りリスナークラス.
 */
/* package */ final class ArtsFavoriteListener implements OnFavoriteChangedListener {

    final ArtsFragment fragment;

    /* package */ ArtsFavoriteListener(ArtsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFavoriteChanged(int position, boolean favored) {
        String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
        fragment.requestManager.sendFavorite(position, favored, token);
    }
}
