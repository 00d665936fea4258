/*
 * Starts the logout through OtherMenusFragment.logout when a dialog button using this listener is
 * clicked. The which argument is ignored, so attach the listener only to the confirming button.
 */
package com.brivoro.android.reader.ui.fragment;

import android.content.DialogInterface;

final class OtherMenusLogoutDialogListener implements DialogInterface.OnClickListener {

    final OtherMenusFragment fragment;

    OtherMenusLogoutDialogListener(OtherMenusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OtherMenusFragment.logout(fragment);
    }

}
