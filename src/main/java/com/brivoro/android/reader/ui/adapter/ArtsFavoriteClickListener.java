/*
 * Handles taps on a favorite toggle in a list row. When the session is logged in, it writes the
 * toggle's new checked state into the adapter item at the stored position and passes it on to the
 * adapter's favorite listener, if one is set. Otherwise it flips the toggle back and shows a
 * login-required toast.
 */
package com.brivoro.android.reader.ui.adapter;

import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * お気に入りボタンクリックリスナー
 */
final class ArtsFavoriteClickListener implements View.OnClickListener {

    /**
     * アダプター
     */
    final ArtsAdapter adapter;

    /**
     * 順番
     */
    final int position;

    /**
     * コンストラクタ
     *
     * @param adapter  アダプター
     * @param position 順番
     */
    ArtsFavoriteClickListener(ArtsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ToggleButton toggleButton = (ToggleButton) v;
        // The toggle has already changed its own checked state by the time onClick runs, so the
        // logged-out branch inverts it to undo the tap.
        if (SessionPrefs.isLoggedIn(adapter.getContext())) {
            Content item = adapter.getItem(position);
            item.setIsFavorite(toggleButton.isChecked());

            // リスナーに通知する。
            if (adapter.favoriteListener != null) {
                adapter.favoriteListener.onFavoriteChanged(position, toggleButton.isChecked());
            }
        } else {
            // チェック状態を元に戻す。
            toggleButton.setChecked(!toggleButton.isChecked());
            Toast.makeText(adapter.getContext(), R.string.message_login_required, Toast.LENGTH_SHORT).show();
        }
    }
}
