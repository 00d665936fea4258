/*
 * Routes taps in the fragment's menu list by the tapped item's MenuType. Account and support pages
 * open in the browser with a locale parameter and the stored API key. The misc entry opens a
 * dialog of its sub-menus, login starts LoginActivity, and logout goes through the fragment's
 * confirmation step. Social entries open their own URL as is. A type with no case does nothing.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.model.MenuType;
import com.brivoro.android.reader.ui.activity.LoginActivity;
import com.brivoro.android.reader.ui.dialog.MiscDialogFragment;
import com.brivoro.android.reader.util.IntentHelper;
import com.brivoro.android.reader.util.SessionPrefs;

import java.util.Locale;

final class OtherMenusItemClickListener implements AdapterView.OnItemClickListener {

    final OtherMenusFragment fragment;

    OtherMenusItemClickListener(OtherMenusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {

        // The position indexes the fragment's adapter, so the list must be backed by that same
        // adapter.
        Menu menu = fragment.adapter.getItem(position);
        MenuType menuType = MenuType.fromValue(menu.getType());
        switch (menuType) {
            case SIGN_UP:
            case PROFILE:
            case INFORMATION:
            case FEEDBACK:
                // The item's URL is a path appended to a fixed host, followed by the web_param
                // string formatted with the default locale, for example ja_JP.
                String url = "https://portal.example" + menu.getUrl() + fragment.getString(
                        R.string.web_param,
                        Locale.getDefault().toString());
                String apiKey = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
                IntentHelper.openInBrowserWithApiKey(fragment.getActivity(), url, apiKey);
                break;
            case MISC:
                DialogFragment dialog = MiscDialogFragment.newInstance(menu.getMenus());
                dialog.show(fragment.getFragmentManager(), null);
                break;
            case LOGIN:
                Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);
                fragment.startActivity(loginIntent);
                break;
            case LOGOUT:
                OtherMenusFragment.confirmLogout(fragment);
                break;
            case FACEBOOK:
            case TWITTER:
            case WEIBO:
            case PLURK:
                // Unlike the pages above, the item's URL is used whole and no API key is sent.
                IntentHelper.openInBrowser(fragment.getActivity(), menu.getUrl());
                break;
        }

    }

}
