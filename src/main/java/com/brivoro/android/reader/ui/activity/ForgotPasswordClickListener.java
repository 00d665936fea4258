/*
 * Opens the password reset page in a browser.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.util.IntentHelper;

/**
 * 「パスワードをお忘れですか?」のクリックリスナー
 * Click listener of"Forgot your password?"
 */
final class ForgotPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The URL joins the fixed host, the reset path resource and the parameter resource with no
        // separators added. Any slash or ? must therefore be part of the resources themselves.
        StringBuilder maker = new StringBuilder();
        maker.append("https://site.example")
                .append(activity.getString(R.string.web_forget_password))
                .append(activity.getString(R.string.web_param));
        String url = maker.toString();
        IntentHelper.openInBrowser(activity, url);
    }
}
