/*
 * Opens the sign-up page in a browser.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.util.IntentHelper;

import java.util.Locale;

/**
 * アカウントを持っていない方はのクリックリスナー
 * Click listener of "if you don't have account"
 */
final class SignupClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SignupClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StringBuilder maker = new StringBuilder();
        // The path resource is formatted with the default locale's string as its argument, for
        // example en_US. The result is appended to the fixed host with no separator.
        maker.append("https://site.example")
                .append(activity.getString(R.string.web_signup, Locale.getDefault().toString()));
        String url = maker.toString();
        IntentHelper.openInBrowser(activity, url);
    }
}
