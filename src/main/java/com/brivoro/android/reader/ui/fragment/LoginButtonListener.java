/*
 * Opens LoginActivity when the login guide's button is clicked, using the fragment's host activity
 * as the intent's context.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.brivoro.android.reader.ui.activity.LoginActivity;

final class LoginButtonListener implements View.OnClickListener {

    final LoginGuideFragment fragment;

    LoginButtonListener(final LoginGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
        this.fragment.startActivity(intent);
    }
}
