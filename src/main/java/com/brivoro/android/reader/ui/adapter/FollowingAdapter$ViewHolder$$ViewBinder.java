/*
 * Copies the avatar, title and handle name views of an author row into a
 * FollowingAdapter$ViewHolder, and clears them on unbind. bind must run before FollowingAdapter
 * reads the holder.
 */
package com.brivoro.android.reader.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * ListViewにセットするAdapterのViewHolderのViewBinder
 * ButterKnifeをつかってBind
 */
public class FollowingAdapter$ViewHolder$$ViewBinder<T extends FollowingAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, final Object source) {
        // findRequiredView fails with the quoted field description when the id is missing.
        // castView converts the found view to the field's declared type.
        target.mImageViewAvatar = finder.castView(finder.findRequiredView(source, R.id.imageViewAvatar, "field 'mImageViewAvatar'"), R.id.imageViewAvatar, "field 'mImageViewAvatar'");
        target.mTextViewCrownWord = finder.castView(finder.findRequiredView(source, R.id.textViewCrownWord, "field 'mTextViewCrownWord'"), R.id.textViewCrownWord, "field 'mTextViewCrownWord'");
        target.mTextViewHandleName = finder.castView(finder.findRequiredView(source, R.id.textViewHandleName, "field 'mTextViewHandleName'"), R.id.textViewHandleName, "field 'mTextViewHandleName'");
    }

    @Override
    public void unbind(final T target) {
        // After unbind, all three fields are null, so the holder keeps no reference to the row's
        // views.
        target.mImageViewAvatar = null;
        target.mTextViewCrownWord = null;
        target.mTextViewHandleName = null;
    }
}
