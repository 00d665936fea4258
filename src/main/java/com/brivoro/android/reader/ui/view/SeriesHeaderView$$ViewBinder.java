/*
 * Fills SeriesHeaderView's seven annotated fields from the views in its inflated layout. bind
 * requires each id to be present in source and of the field's type, and fails with an error that
 * names the field otherwise. unbind sets the same seven fields to null. SeriesHeaderView binds in
 * its constructor and unbinds when it is detached, so the fields are usable only between those two
 * points.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.R;

public class SeriesHeaderView$$ViewBinder<T extends com.brivoro.android.reader.ui.view.SeriesHeaderView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted name only labels the error that is raised if imageViewBackground is missing
        // from the layout or has the wrong type.
        view = finder.findRequiredView(source, R.id.imageViewBackground, "field 'mImageViewBackground'");
        target.mImageViewBackground = finder.castView(view, R.id.imageViewBackground, "field 'mImageViewBackground'");
        view = finder.findRequiredView(source, R.id.imageViewCover, "field 'mImageViewCover'");
        target.mImageViewCover = finder.castView(view, R.id.imageViewCover, "field 'mImageViewCover'");
        view = finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mTextViewTitle = finder.castView(view, R.id.textViewTitle, "field 'mTextViewTitle'");
        view = finder.findRequiredView(source, R.id.textViewDescription, "field 'mTextViewDescription'");
        target.mTextViewDescription = finder.castView(view, R.id.textViewDescription, "field 'mTextViewDescription'");
        view = finder.findRequiredView(source, R.id.imageViewAuthorAvatarImage, "field 'mImageViewAuthorAvatarImage'");
        target.mImageViewAuthorAvatarImage = finder.castView(view, R.id.imageViewAuthorAvatarImage, "field 'mImageViewAuthorAvatarImage'");
        view = finder.findRequiredView(source, R.id.textViewAuthor, "field 'mTextViewAuthor'");
        target.mTextViewAuthor = finder.castView(view, R.id.textViewAuthor, "field 'mTextViewAuthor'");
        view = finder.findRequiredView(source, R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'");
        target.mLinearLayoutAuthor = finder.castView(view, R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'");
    }

    /**
     * bind runs only from SeriesHeaderView's constructor, so after detach these fields stay null
     * even if the view is attached again.
     */
    @Override public void unbind(T target) {
        target.mImageViewBackground = null;
        target.mImageViewCover = null;
        target.mTextViewTitle = null;
        target.mTextViewDescription = null;
        target.mImageViewAuthorAvatarImage = null;
        target.mTextViewAuthor = null;
        target.mLinearLayoutAuthor = null;
    }
}
