/*
 * Connects CommentsActivity's ten view fields to the views in its layout and clears them again.
 * bind looks up each id in source as a required view and casts it to the field's type; a missing
 * id or a wrong type fails with an exception whose message names the field. unbind nulls the same
 * ten fields, so code that touches them afterwards meets null references.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class CommentsActivity$$ViewBinder<T extends CommentsActivity> implements ViewBinder<T> {
  /**
   * The order of the lookups does not affect the result, because each pair writes only its own
   * field; adding a view means adding one lookup here and one null assignment in unbind.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listViewComments, "field 'mListViewComments'");
    target.mListViewComments = finder.castView(view, R.id.listViewComments, "field 'mListViewComments'");
    view = finder.findRequiredView(source, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    target.mButtonNetworkError = finder.castView(view, R.id.buttonNetworkError, "field 'mButtonNetworkError'");
    view = finder.findRequiredView(source, R.id.viewAnimatorComments, "field 'mViewAnimatorComments'");
    target.mViewAnimatorComments = finder.castView(view, R.id.viewAnimatorComments, "field 'mViewAnimatorComments'");
    view = finder.findRequiredView(source, R.id.imageButtonStamp, "field 'mImageButtonStamp'");
    target.mImageButtonStamp = finder.castView(view, R.id.imageButtonStamp, "field 'mImageButtonStamp'");
    view = finder.findRequiredView(source, R.id.editTextComment, "field 'mEditTextComment'");
    target.mEditTextComment = finder.castView(view, R.id.editTextComment, "field 'mEditTextComment'");
    view = finder.findRequiredView(source, R.id.buttonSendComment, "field 'mButtonSendComment'");
    target.mButtonSendComment = finder.castView(view, R.id.buttonSendComment, "field 'mButtonSendComment'");
    view = finder.findRequiredView(source, R.id.frameLayoutStampContainer, "field 'mFrameLayoutStampContainer'");
    target.mFrameLayoutStampContainer = finder.castView(view, R.id.frameLayoutStampContainer, "field 'mFrameLayoutStampContainer'");
    view = finder.findRequiredView(source, R.id.textViewNoComments, "field 'mTextViewNoComments'");
    target.mTextViewNoComments = finder.castView(view, R.id.textViewNoComments, "field 'mTextViewNoComments'");
    view = finder.findRequiredView(source, R.id.commentBlockTextView, "field 'mCommentBlockTextView'");
    target.mCommentBlockTextView = finder.castView(view, R.id.commentBlockTextView, "field 'mCommentBlockTextView'");
  }

  /**
   * Must list the same fields as bind so that no view stays reachable through the activity after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mListViewComments = null;
    target.mButtonNetworkError = null;
    target.mViewAnimatorComments = null;
    target.mImageButtonStamp = null;
    target.mEditTextComment = null;
    target.mButtonSendComment = null;
    target.mFrameLayoutStampContainer = null;
    target.mTextViewNoComments = null;
    target.mCommentBlockTextView = null;
  }
}
