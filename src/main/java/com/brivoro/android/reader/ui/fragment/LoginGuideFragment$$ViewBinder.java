/*
 * Binds the login and sign-up buttons of a LoginGuideFragment by resource id, failing if either is
 * missing or not a castable view, and nulls both on unbind.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class LoginGuideFragment$$ViewBinder<T extends LoginGuideFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buttonLogin, "field 'mButtonLogin'");
    target.mButtonLogin = finder.castView(view, R.id.buttonLogin, "field 'mButtonLogin'");
    view = finder.findRequiredView(source, R.id.buttonSignUp, "field 'mButtonSignUp'");
    target.mButtonSignUp = finder.castView(view, R.id.buttonSignUp, "field 'mButtonSignUp'");
  }

  /**
   * Runs from onDestroyView; both buttons stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mButtonLogin = null;
    target.mButtonSignUp = null;
  }
}
