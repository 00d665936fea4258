/*
 * Binds the login screen's six views from the inflated layout into the activity's fields and
 * clears them again. bind looks up each view by id and casts it to the field's declared type.
 * unbind nulls the same six fields, so the two methods must list the same fields or a view would
 * stay referenced after unbinding.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.brivoro.android.reader.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from
        // source, so the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.editTextEmail, "field 'mEditTextEmail'");
        target.mEditTextEmail = finder.castView(view, R.id.editTextEmail, "field 'mEditTextEmail'");
        view = finder.findRequiredView(source, R.id.editTextPassword, "field 'mEditTextPassword'");
        target.mEditTextPassword = finder.castView(view, R.id.editTextPassword, "field 'mEditTextPassword'");
        view = finder.findRequiredView(source, R.id.buttonLogin, "field 'mButtonLogin'");
        target.mButtonLogin = finder.castView(view, R.id.buttonLogin, "field 'mButtonLogin'");
        view = finder.findRequiredView(source, R.id.textViewForgotPassword, "field 'mTextViewForgotPassword'");
        target.mTextViewForgotPassword = finder.castView(view, R.id.textViewForgotPassword, "field 'mTextViewForgotPassword'");
        view = finder.findRequiredView(source, R.id.textViewSignUp, "field 'mTextViewSignUp'");
        target.mTextViewSignUp = finder.castView(view, R.id.textViewSignUp, "field 'mTextViewSignUp'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    /**
     * Nulls exactly the fields that bind set, after which the activity must not touch them.
     */
    @Override public void unbind(T target) {
        target.mEditTextEmail = null;
        target.mEditTextPassword = null;
        target.mButtonLogin = null;
        target.mTextViewForgotPassword = null;
        target.mTextViewSignUp = null;
        target.mToolbar = null;
    }
}
