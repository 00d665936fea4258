/*
 * Opens the sign-up web page in a browser through IntentHelper when clicked.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.util.IntentHelper;

import java.util.Locale;

final class SignUpButtonListener implements View.OnClickListener {

    final LoginGuideFragment fragment;

    SignUpButtonListener(final LoginGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The web_param format string receives the default locale's name, such as en_US, and its
        // result is appended to the fixed entry address.
        String url = "https://comics.example/appuser/entry" + this.fragment.getString(R.string.web_param,
                Locale.getDefault().toString());
        IntentHelper.openInBrowser(this.fragment.getActivity(), url);
    }

}
