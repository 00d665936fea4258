/*
 * Builds the four content tabs of one user's profile: comics, art, books and drafts. Every
 * fragment is created with the same user id, which is stored at construction. Position 1 uses the
 * ArtsFragment grid and the other positions use ContentsFragment. The title list, getCount and the
 * getItem branches are kept separately, so they must stay the same length and in the same order.
 */
package com.brivoro.android.reader.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.fragment.ArtsFragment;
import com.brivoro.android.reader.ui.fragment.ContentsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the ViewPager of a user's content tabs
 */
final public class UserContentsPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * The tab titles
	 */
	private List<String> titles = new ArrayList<>();
	/**
	 * This id is passed to every tab. ArtsFragment treats a null id the same as no key, so with a
	 * null id the art tab shows its own toolbar and search.
	 */
	private String userId;

	public UserContentsPagerAdapter(final Context context, final FragmentManager fm, final String userId) {
		super(fm);

		titles.add(context.getString(R.string.comics));
		titles.add(context.getString(R.string.art));
		titles.add(context.getString(R.string.books));
		titles.add(context.getString(R.string.draft));

		this.userId = userId;
	}

	/**
	 * Get the number of tabs
	 *
	 * @see android.support.v4.view.PagerAdapter#getCount()
	 * @return count
	 */
	@Override
	public int getCount() {
		// This is a fixed number and must equal titles.size(), or getPageTitle throws for the
		// extra positions.
		return 4;
	}

	/**
	 * Get fragment for any tab
	 *
	 * @see android.support.v13.app.FragmentStatePagerAdapter#getItem(int)
	 * @param position position
	 * @return fragment
	 */
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return ContentsFragment.newInstance(ApiEndpoint.COMICS_USERID, userId);
		} else if (position == 1) {
			// Only the art tab uses the staggered ArtsFragment grid instead of ContentsFragment.
			return ArtsFragment.newInstance(ApiEndpoint.ILLUSTRATIONS_USERID, userId);
		} else if (position == 2) {
			return ContentsFragment.newInstance(ApiEndpoint.LITERARYWORKS_USERID, userId);
		} else {
			// This is the catch-all branch, so position 3 and any out-of-range position both get
			// the drafts tab.
			return ContentsFragment.newInstance(ApiEndpoint.DRAFTCOMICS_USERID, userId);
		}
	}

	/**
	 * Get the title of the tab
	 *
	 * @see android.support.v4.view.PagerAdapter#getPageTitle(int)
	 * @param position position
	 * @return title
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 3 throws IndexOutOfBoundsException from the list.
		return titles.get(position);
	}
}
