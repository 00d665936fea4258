/*
 * Binds the grid, view animator, retry button, language spinner and version label of an
 * OtherMenusFragment by resource id, and nulls all five on unbind.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class OtherMenusFragment$$ViewBinder<T extends OtherMenusFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.viewAnimator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.spinnerLang, "field 'mSpinnerLang'");
    target.mSpinnerLang = finder.castView(view, R.id.spinnerLang, "field 'mSpinnerLang'");
    // The view with id versionTextView goes into the field mTextView, so any error message names
    // mTextView.
    view = finder.findRequiredView(source, R.id.versionTextView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.versionTextView, "field 'mTextView'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView; the fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mViewAnimator = null;
    target.mButtonNetworkError = null;
    target.mSpinnerLang = null;
    target.mTextView = null;
  }
}
