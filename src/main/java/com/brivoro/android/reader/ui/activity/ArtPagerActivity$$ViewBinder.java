/*
 * Connects ArtPagerActivity's view fields to the views in its inflated layout and clears them
 * again. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. unbind sets the same eight fields back to null, so those fields hold views only between
 * a bind and the next unbind.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ArtPagerActivity$$ViewBinder<T extends ArtPagerActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required: a missing id or a view of the wrong type fails with an exception
   * whose message names the field given as the last argument, so the layout and the field types
   * must stay in step.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hackyViewPager, "field 'mHackyViewPager'");
    target.mHackyViewPager = finder.castView(view, R.id.hackyViewPager, "field 'mHackyViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imageViewLike, "field 'mImageViewLike'");
    target.mImageViewLike = finder.castView(view, R.id.imageViewLike, "field 'mImageViewLike'");
    view = finder.findRequiredView(source, R.id.imageViewShare, "field 'mImageViewShare'");
    target.mImageViewShare = finder.castView(view, R.id.imageViewShare, "field 'mImageViewShare'");
    view = finder.findRequiredView(source, R.id.toggleButtonStar, "field 'mToggleButtonStar'");
    target.mToggleButtonStar = finder.castView(view, R.id.toggleButtonStar, "field 'mToggleButtonStar'");
    view = finder.findRequiredView(source, R.id.imageViewComment, "field 'mImageViewComment'");
    target.mImageViewComment = finder.castView(view, R.id.imageViewComment, "field 'mImageViewComment'");
    view = finder.findRequiredView(source, R.id.textViewLikeCount, "field 'mTextViewLikeCount'");
    target.mTextViewLikeCount = finder.castView(view, R.id.textViewLikeCount, "field 'mTextViewLikeCount'");
    view = finder.findRequiredView(source, R.id.linearLayoutBottomMenu, "field 'mLinearLayoutBottomMenu'");
    target.mLinearLayoutBottomMenu = finder.castView(view, R.id.linearLayoutBottomMenu, "field 'mLinearLayoutBottomMenu'");
  }

  /**
   * Releases the view references so the activity holds no views after unbinding; the field list
   * must match the one in bind.
   */
  @Override public void unbind(T target) {
    target.mHackyViewPager = null;
    target.mToolbar = null;
    target.mImageViewLike = null;
    target.mImageViewShare = null;
    target.mToggleButtonStar = null;
    target.mImageViewComment = null;
    target.mTextViewLikeCount = null;
    target.mLinearLayoutBottomMenu = null;
  }
}
