/*
 * Copies the six views of a comment row into a CommentsAdapter$ViewHolder, and clears them on
 * unbind. The ViewAnimator bound last is what CommentsAdapter switches between the text and stamp
 * forms of a comment.
 */
package com.brivoro.android.reader.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * コメント画面ListViewにセットするAdapterのViewHolderのViewBinder
 * ButterKnifeをつかってBind
 */
public class CommentsAdapter$ViewHolder$$ViewBinder<T extends CommentsAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, final Object source) {
        // Each lookup fails with the quoted field description when the id is absent from the
        // source. castView then converts the view to the field's declared type.
        target.mImageViewAvatar = finder.castView(finder.findRequiredView(source, R.id.imageViewAvatar, "field 'mImageViewAvatar'"), R.id.imageViewAvatar, "field 'mImageViewAvatar'");
        target.mTextViewUser = finder.castView(finder.findRequiredView(source, R.id.textViewUser, "field 'mTextViewUser'"), R.id.textViewUser, "field 'mTextViewUser'");
        target.mTextViewMessage = finder.castView(finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextViewMessage'"), R.id.textViewMessage, "field 'mTextViewMessage'");
        target.mImageViewStamp = finder.castView(finder.findRequiredView(source, R.id.imageViewStamp, "field 'mImageViewStamp'"), R.id.imageViewStamp, "field 'mImageViewStamp'");
        target.mTextViewTimeStamp = finder.castView(finder.findRequiredView(source, R.id.textViewTimeStamp, "field 'mTextViewTimeStamp'"), R.id.textViewTimeStamp, "field 'mTextViewTimeStamp'");
        // The animator's children are expected in the order CommentsAdapter relies on: the message
        // text first, the stamp image second.
        target.mViewAnimator = finder.castView(finder.findRequiredView(source, R.id.viewAnimator, "field 'mViewAnimator'"), R.id.viewAnimator, "field 'mViewAnimator'");
    }

    @Override
    public void unbind(final T target) {
        // All six fields go back to null, including the animator, so the holder holds no views
        // after unbind.
        target.mImageViewAvatar = null;
        target.mTextViewUser = null;
        target.mTextViewMessage = null;
        target.mImageViewStamp = null;
        target.mTextViewTimeStamp = null;
        target.mViewAnimator = null;
    }
}
