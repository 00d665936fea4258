/*
 * Shows the library shelves as tabbed pages. onCreateView inflates the layout, binds the pager and
 * tab strip, and gives the pager a LibraryPagerAdapter whose pages live in the child fragment
 * manager. It then links the tab strip to the pager. onDestroyView releases the bound views.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.ui.adapter.LibraryPagerAdapter;

public class ShelfPagerFragment extends Fragment {

    @Bind(R.id.viewPagerShelf)
    ViewPager mViewPagerShelf;
    @Bind(R.id.pagerSlidingTabStrip)
    PagerSlidingTabStrip mPagerSlidingTabStrip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shelf_pager, container, false);
        ButterKnife.bind(this, view);

        // The application context keeps the adapter from holding on to the activity. The pages
        // are child fragments, so they leave with this fragment.
        LibraryPagerAdapter adapter = new LibraryPagerAdapter(
                getActivity().getApplicationContext(), getChildFragmentManager());

        mViewPagerShelf.setAdapter(adapter);
        // The tab background is set before setViewPager, which builds the tab views that use it.
        mPagerSlidingTabStrip.setTabBackground(R.drawable.bg_highlight_default);
        mPagerSlidingTabStrip.setViewPager(mViewPagerShelf);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the references to views this fragment no longer shows.
        ButterKnife.unbind(this);
    }
}
