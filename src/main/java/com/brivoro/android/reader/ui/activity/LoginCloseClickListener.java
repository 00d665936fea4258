package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * ログイン画面を閉じるクリックリスナー
 * Click listener that closes the login screen
 */
final class LoginCloseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the login screen without attempting a login.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
