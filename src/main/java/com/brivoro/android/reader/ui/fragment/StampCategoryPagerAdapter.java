/*
 * Supplies a ViewPager with one StampsFragment per stamp category, each created from the id of the
 * category at the matching position.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.brivoro.android.reader.entity.StampCategory;

import java.util.List;

final class StampCategoryPagerAdapter extends FragmentPagerAdapter {
    public StampCategoryPagerAdapter(FragmentManager fm, List<StampCategory> categories) {
        super(fm);
        this.categories = categories;
    }

    private List<StampCategory> categories;

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Position n maps to categories.get(n), so the order of the list fixes the order of the
        // pages.
        return StampsFragment.newInstance(categories.get(position).getId());
    }
}
