/*
 * Copies the seven views of a content row into a ContentsAdapter$ViewHolder, and clears them on
 * unbind. bind must run before ContentsAdapter reads the holder, and unbind leaves every field
 * null.
 */
package com.brivoro.android.reader.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * ListViewにセットするAdapterのViewHolderのViewBinder
 * ButterKnifeをつかってBind
 */
public class ContentsAdapter$ViewHolder$$ViewBinder<T extends ContentsAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, final Object source) {
        // findRequiredView fails with the quoted field description when the id is missing.
        // castView converts the found view to the field's declared type.
        target.mImageViewCover = finder.castView(finder.findRequiredView(source, R.id.imageViewCover, "field 'mImageViewCover'"), R.id.imageViewCover, "field 'mImageViewCover'");
        target.mTextViewCategory = finder.castView(finder.findRequiredView(source, R.id.textViewCategory, "field 'mTextViewCategory'"), R.id.textViewCategory, "field 'mTextViewCategory'");
        target.mTextViewTitle = finder.castView(finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'"), R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mTextViewDate = finder.castView(finder.findRequiredView(source, R.id.textViewDate, "field 'mTextViewDate'"), R.id.textViewDate, "field 'mTextViewDate'");
        // The author area is bound as a whole layout because ContentsAdapter attaches its click
        // listener to it, separately from the avatar and name inside it.
        target.mLinearLayoutAuthor = finder.castView(finder.findRequiredView(source, R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'"), R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'");
        target.mImageViewAuthorAvatarImage = finder.castView(finder.findRequiredView(source, R.id.imageViewAuthorAvatarImage, "field 'mImageViewAuthorAvatarImage'"), R.id.imageViewAuthorAvatarImage, "field 'mImageViewAuthorAvatarImage'");
        target.mTextViewAuthor = finder.castView(finder.findRequiredView(source, R.id.textViewAuthor, "field 'mTextViewAuthor'"), R.id.textViewAuthor, "field 'mTextViewAuthor'");
    }

    @Override
    public void unbind(final T target) {
        // Every field is set back to null, so a holder that outlives its row keeps none of that
        // row's views.
        target.mImageViewCover = null;
        target.mTextViewCategory = null;
        target.mTextViewTitle = null;
        target.mTextViewDate = null;
        target.mLinearLayoutAuthor = null;
        target.mImageViewAuthorAvatarImage = null;
        target.mTextViewAuthor = null;
    }
}
