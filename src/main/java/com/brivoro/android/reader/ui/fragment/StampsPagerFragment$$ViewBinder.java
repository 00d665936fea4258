/*
 * Binds and clears the four view fields of StampsPagerFragment. bind finds the grid, the stamp
 * pager, the network error button and the view animator by id in the source and casts each to its
 * field type; unbind returns all four to null.
 */
package com.brivoro.android.reader.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class StampsPagerFragment$$ViewBinder<T extends StampsPagerFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, and castView
    // does likewise when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.viewPagerStamps, "field 'mViewPagerStamps'");
    target.mViewPagerStamps = finder.castView(view, R.id.viewPagerStamps, "field 'mViewPagerStamps'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimatorStampsPager, "field 'mViewAnimatorStampsPager'");
    target.mViewAnimatorStampsPager = finder.castView(view, R.id.viewAnimatorStampsPager, "field 'mViewAnimatorStampsPager'");
  }

  /**
   * Nulling the fields keeps the fragment from holding views after its view hierarchy is torn
   * down.
   */
  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mViewPagerStamps = null;
    target.mButtonNetworkError = null;
    target.mViewAnimatorStampsPager = null;
  }
}
