/*
 * Connects ArtsFragment's view fields to the views in its inflated layout, and clears them again
 * later. bind finds each id through the Finder, which fails with a message naming the field when a
 * required view is missing, and then casts the view to the field's type. unbind sets every field
 * back to null. ArtsFragment binds in onCreateView and unbinds in onDestroyView, so these fields
 * hold views only between those two calls.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

public class ArtsFragment$$ViewBinder<T extends ArtsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the field for the failure message; the lookup itself is done by
    // the resource id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.staggeredGridView, "field 'mStaggeredGridView'");
    target.mStaggeredGridView = finder.castView(view, R.id.staggeredGridView, "field 'mStaggeredGridView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.viewAnimator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.viewShadowBelowToolbar, "field 'mViewShadowBelowToolbar'");
    // No cast is needed here because this field is declared as a plain View.
    target.mViewShadowBelowToolbar = view;
    view = finder.findRequiredView(source, R.id.linearLayoutNoItems, "field 'mLinearLayoutNoItems'");
    target.mLinearLayoutNoItems = finder.castView(view, R.id.linearLayoutNoItems, "field 'mLinearLayoutNoItems'");
  }

  @Override public void unbind(final T target) {
    // Every field assigned in bind must also be cleared here, or the fragment keeps a view alive
    // after its layout is destroyed.
    target.mToolbar = null;
    target.mStaggeredGridView = null;
    target.mSwipeRefreshLayout = null;
    target.mButtonNetworkError = null;
    target.mViewAnimator = null;
    target.mViewShadowBelowToolbar = null;
    target.mLinearLayoutNoItems = null;
  }
}
