/*
 * Swaps the main screen's container fragment when a footer tab is picked. It builds a fresh
 * fragment each time and replaces whatever the container held. Tab 3 depends on the login state
 * and commits with a tag; every other tab shares one untagged commit at the end.
 */
package com.brivoro.android.reader.ui.activity;

import android.app.Fragment;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.fragment.ArtsFragment;
import com.brivoro.android.reader.ui.fragment.LoginGuideFragment;
import com.brivoro.android.reader.ui.fragment.OtherMenusFragment;
import com.brivoro.android.reader.ui.fragment.PortalFragment;
import com.brivoro.android.reader.ui.fragment.ShelfPagerFragment;
import com.brivoro.android.reader.ui.view.FooterTabListener;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * メイン画面のナビゲーションタブ選択時のリスナー
 * Main screen navigation tab listener when selection
 */
final class MainTabSelectListener implements FooterTabListener{
	final MainActivity activity;

	MainTabSelectListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onTabSelected(int index) {
        Fragment fragment;

        // Index 1 gives PortalFragment.newInstance(false). Index 0 and any unlisted index fall to
        // the default, PortalFragment.newInstance(true).
        switch (index){
            case 2:
                fragment = ArtsFragment.newInstance(ApiEndpoint.ILLUSTRATIONS);
                break;
            case 3:
                // Logged-in users get the shelf pager tagged logged_in, and guests get the login
                // guide tagged guest, so the shown fragment's kind can be told apart by its tag.
                fragment = SessionPrefs.isLoggedIn(activity.getApplicationContext()) ?
                        new ShelfPagerFragment() : new LoginGuideFragment();
                String tag = SessionPrefs.isLoggedIn(activity.getApplicationContext()) ?
                        "logged_in" : "guest";
                activity.getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frameLayoutMainContainer, fragment, tag)
                        .commit();
                // Returns here because this case has already committed its own transaction.
                return;
            case 1:
                fragment = PortalFragment.newInstance(false);
                break;
            case 4:
                fragment = new OtherMenusFragment();
                break;
            default:
                fragment = PortalFragment.newInstance(true);
                break;
        }

        activity.getFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayoutMainContainer, fragment)
                .commit();
    }
}
