/*
 * Connects UserActivity's seven view fields to views in the given source. bind looks up each view
 * by id, requires it to exist and casts it to the field's type; unbind sets each field back to
 * null. UserActivity calls ButterKnife.bind in onCreate after setContentView, and
 * ButterKnife.unbind in onDestroy.
 */
package com.brivoro.android.reader.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.astuetz.PagerSlidingTabStrip;
import com.brivoro.android.reader.R;

public class UserActivity$$ViewBinder<T extends UserActivity> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the field it is for, so a missing or wrongly typed
    // view is reported by field name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
    target.mPagerSlidingTabStrip = finder.castView(view, R.id.pagerSlidingTabStrip, "field 'mPagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPagerUser, "field 'mViewPagerUser'");
    target.mViewPagerUser = finder.castView(view, R.id.viewPagerUser, "field 'mViewPagerUser'");
    view = finder.findRequiredView(source, R.id.imageViewHeader, "field 'mImageViewHeader'");
    target.mImageViewHeader = finder.castView(view, R.id.imageViewHeader, "field 'mImageViewHeader'");
    view = finder.findRequiredView(source, R.id.imageViewAvatar, "field 'mImageViewAvatar'");
    target.mImageViewAvatar = finder.castView(view, R.id.imageViewAvatar, "field 'mImageViewAvatar'");
    view = finder.findRequiredView(source, R.id.textViewUser, "field 'mTextViewUser'");
    target.mTextViewUser = finder.castView(view, R.id.textViewUser, "field 'mTextViewUser'");
    view = finder.findRequiredView(source, R.id.toggleButtonFollow, "field 'mToggleButtonFollow'");
    target.mToggleButtonFollow = finder.castView(view, R.id.toggleButtonFollow, "field 'mToggleButtonFollow'");
  }

  @Override
  public void unbind(final T target) {
    // After unbind every field is null, so code that touches these views must not run after
    // onDestroy.
    target.mToolbar = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPagerUser = null;
    target.mImageViewHeader = null;
    target.mImageViewAvatar = null;
    target.mTextViewUser = null;
    target.mToggleButtonFollow = null;
  }
}
