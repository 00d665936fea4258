package com.brivoro.android.reader.ui.activity;

import android.view.View;

/**
 * ログインボタンのクリックリスナー
 * Click listener of Log in button
 */
final class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to LoginActivity.login.
     */
    @Override
    public final void onClick(View v) {
        activity.login();
    }
}
