/*
 * Binds ContentsActivity's toolbar field to the required toolbar view in source, failing with an
 * exception that names the field if the view is absent; unbind sets the field back to null.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ContentsActivity$$ViewBinder<T extends ContentsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
