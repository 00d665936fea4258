/*
 * Switches the other-menus fragment's view animator by load result: child 1 and a menu refresh on
 * success, child 2 on failure.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.model.OtherMenus;

import java.util.List;

final class OtherMenusLoadListener implements OtherMenus.Listener {

    final OtherMenusFragment fragment;

    OtherMenusLoadListener(final OtherMenusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final List<Menu> menus) {
        // The menus argument is not read here; the fragment rebuilds its rows through
        // refreshMenus.
        this.fragment.mViewAnimator.setDisplayedChild(1);
        this.fragment.refreshMenus();
    }

    @Override
    public final void onFailure(final String errorMessage) {
        this.fragment.mViewAnimator.setDisplayedChild(2);
    }
}
