package com.brivoro.android.reader.ui.dialog;

import android.content.DialogInterface;

import com.brivoro.android.reader.util.IntentHelper;

/**
 * Handles a tap in the menu dialog. It uses the tapped index to pick the matching entry from the
 * fragment's decoded menus, puts the site origin in front of that entry's path, and opens the
 * result in the browser. This works only because onCreateDialog builds the item labels in the same
 * order as menus.
 */
final class MenuItemClickListener implements DialogInterface.OnClickListener {
    final MiscDialogFragment fragment;

    MenuItemClickListener(MiscDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = "https://comics.example" + fragment.menus.get(which).getUrl();
        IntentHelper.openInBrowser(fragment.getActivity(), url);
    }
}
