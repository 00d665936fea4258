/*
 * Builds the five library shelf tabs for a ViewPager. The constructor resolves five localized
 * titles once, and getPageTitle reads them back by position. getCount reports a fixed five, and
 * getItem creates a fresh fragment for each position. Positions 0 to 3 get a ContentsFragment
 * bound to the favorites, purchased, bookmark or history endpoint, and every other position gets a
 * FollowingFragment. Nothing links the title list, the count and the getItem branches, so all
 * three must be kept in the same order and the same size.
 */
package com.brivoro.android.reader.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.fragment.ContentsFragment;
import com.brivoro.android.reader.ui.fragment.FollowingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the ViewPager of the shelf tabs
 */
final public class LibraryPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * The tab titles
	 */
	private List<String> titles = new ArrayList<>();

	/**
	 * Constructor
	 * @param context context
	 * @param fm fm
	 */
	public LibraryPagerAdapter(Context context, FragmentManager fm) {
		super(fm);

		// The order added here is the tab order, so title i must describe the fragment that
		// getItem(i) returns.
		titles.add(context.getString(R.string.favorite));
		titles.add(context.getString(R.string.purchased));
		titles.add(context.getString(R.string.bookmark));
		titles.add(context.getString(R.string.history));
		titles.add(context.getString(R.string.shelf_following));
	}

	/**
	 * Get the number of tabs
	 *
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 * @return count
	 */
	@Override
	public int getCount() {
		// This is a fixed number and must equal titles.size(), or getPageTitle throws
		// IndexOutOfBoundsException for the extra positions.
		return 5;
    }

	/*
	 * Create a fragment of any tab
	 *
	 * @see android.support.v13.app.FragmentStatePagerAdapter#getItem(int)
	 * @param position position
	 * @return fragment
	 */
    @Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return ContentsFragment.newInstance(ApiEndpoint.FAVORITES);
		} else if (position == 1) {
			return ContentsFragment.newInstance(ApiEndpoint.PURCHASED);
		} else if (position == 2) {
			return ContentsFragment.newInstance(ApiEndpoint.BOOKMARK);
		} else if (position == 3) {
			return ContentsFragment.newInstance(ApiEndpoint.HISTORY);
		} else {
			// This is the catch-all branch, so position 4 and any out-of-range position both get
			// the following tab.
			return FollowingFragment.newInstance(ApiEndpoint.SHELF_FOLLOW);
		}
    }

	/**
	 * Get the title of the tabs
	 *
	 * @see android.support.v4.view.PagerAdapter#getPageTitle(int)
	 * @param position position
	 * @return title
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 4 throws IndexOutOfBoundsException from the list.
		return titles.get(position);
	}
}
