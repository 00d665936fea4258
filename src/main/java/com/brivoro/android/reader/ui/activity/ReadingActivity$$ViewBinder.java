/*
 * Connects a ReadingActivity's fourteen view fields to the views in its inflated layout, and
 * disconnects them again. For each field, bind finds the view by id with findRequiredView and then
 * casts it to the field's declared type with castView. The quoted field name is passed along so
 * that a failed lookup or cast reports which field it was for. unbind nulls the same fourteen
 * fields. The fields are assigned directly, so they must not be private in ReadingActivity.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ReadingActivity$$ViewBinder<T extends ReadingActivity> implements ViewBinder<T> {
  /**
   * Called by ButterKnife.bind(activity) after setContentView. If any id is missing from the
   * layout, findRequiredView throws and binding stops, so no partial set of fields is left without
   * an error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup. Its value only matters between one
    // findRequiredView and the castView that follows it.
    view = finder.findRequiredView(source, R.id.hackyViewPager, "field 'mHackyViewPager'");
    target.mHackyViewPager = finder.castView(view, R.id.hackyViewPager, "field 'mHackyViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imageViewLike, "field 'mImageViewLike'");
    target.mImageViewLike = finder.castView(view, R.id.imageViewLike, "field 'mImageViewLike'");
    view = finder.findRequiredView(source, R.id.imageViewShare, "field 'mImageViewShare'");
    target.mImageViewShare = finder.castView(view, R.id.imageViewShare, "field 'mImageViewShare'");
    view = finder.findRequiredView(source, R.id.imageViewComment, "field 'mImageViewComment'");
    target.mImageViewComment = finder.castView(view, R.id.imageViewComment, "field 'mImageViewComment'");
    view = finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.viewAnimator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.linearLayoutBottomMenu, "field 'mLinearLayoutBottomMenu'");
    target.mLinearLayoutBottomMenu = finder.castView(view, R.id.linearLayoutBottomMenu, "field 'mLinearLayoutBottomMenu'");
    view = finder.findRequiredView(source, R.id.toggleButtonStar, "field 'mToggleButtonStar'");
    target.mToggleButtonStar = finder.castView(view, R.id.toggleButtonStar, "field 'mToggleButtonStar'");
    view = finder.findRequiredView(source, R.id.textViewLikeCount, "field 'mTextViewLikeCount'");
    target.mTextViewLikeCount = finder.castView(view, R.id.textViewLikeCount, "field 'mTextViewLikeCount'");
    view = finder.findRequiredView(source, R.id.textViewPage, "field 'mTextViewPage'");
    target.mTextViewPage = finder.castView(view, R.id.textViewPage, "field 'mTextViewPage'");
    view = finder.findRequiredView(source, R.id.seekBarPage, "field 'mSeekBarPage'");
    target.mSeekBarPage = finder.castView(view, R.id.seekBarPage, "field 'mSeekBarPage'");
    view = finder.findRequiredView(source, R.id.linearLayoutPage, "field 'mLinearLayoutPage'");
    target.mLinearLayoutPage = finder.castView(view, R.id.linearLayoutPage, "field 'mLinearLayoutPage'");
  }

  /**
   * Clears exactly the fields that bind set. This lets the activity drop its references to the
   * view tree once the views are no longer used.
   */
  @Override public void unbind(T target) {
    target.mHackyViewPager = null;
    target.mToolbar = null;
    target.mImageViewLike = null;
    target.mImageViewShare = null;
    target.mImageViewComment = null;
    target.mViewAnimator = null;
    target.mButtonNetworkError = null;
    target.mListView = null;
    target.mLinearLayoutBottomMenu = null;
    target.mToggleButtonStar = null;
    target.mTextViewLikeCount = null;
    target.mTextViewPage = null;
    target.mSeekBarPage = null;
    target.mLinearLayoutPage = null;
  }
}
