/*
 * Binds and clears the view fields of ShelfPagerFragment. bind looks up the tab strip and the
 * shelf pager by id in the given source and casts each to its field type; unbind sets both back to
 * null.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.brivoro.android.reader.R;

public class ShelfPagerFragment$$ViewBinder<T extends ShelfPagerFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, and
    // castView does the same on a wrong view type.
    view = finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
    target.mPagerSlidingTabStrip = finder.castView(view, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPagerShelf, "field 'mViewPagerShelf'");
    target.mViewPagerShelf = finder.castView(view, R.id.viewPagerShelf, "field 'mViewPagerShelf'");
  }

  @Override public void unbind(T target) {
    target.mPagerSlidingTabStrip = null;
    target.mViewPagerShelf = null;
  }
}
