/*
 * Copies five views from an inflated layout into a ContentsFragment's fields by resource id, and
 * nulls them again on unbind. ButterKnife.bind and ButterKnife.unbind in the fragment reach this
 * class, so bind has to run before the fragment touches any bound field.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ContentsFragment$$ViewBinder<T extends ContentsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view has another type; the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.linearLayoutNoItems, "field 'mLinearLayoutNoItems'");
    target.mLinearLayoutNoItems = finder.castView(view, R.id.linearLayoutNoItems, "field 'mLinearLayoutNoItems'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.viewAnimator, "field 'mViewAnimator'");
  }

  /**
   * Drops the fragment's references to the destroyed view tree; the fields stay null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayoutNoItems = null;
    target.mButtonNetworkError = null;
    target.mViewAnimator = null;
  }
}
