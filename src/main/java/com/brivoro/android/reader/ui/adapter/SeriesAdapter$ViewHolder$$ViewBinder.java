/*
 * Binds the three views of a SeriesAdapter.ViewHolder through ButterKnife's Finder. bind looks up
 * each id in the source, reporting the quoted field name when a required view is absent, and casts
 * the view into the holder field. unbind sets the same three fields back to null.
 */
package com.brivoro.android.reader.ui.adapter;

import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * ViewBinder
 *
 * @param <T> ViewHolder
 */
public class SeriesAdapter$ViewHolder$$ViewBinder<T extends SeriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.mImageViewCover = finder.castView(finder.findRequiredView(source, R.id.imageViewCover, "field 'mImageViewCover'"), R.id.imageViewCover, "field 'mImageViewCover'");
        target.mTextViewTitle = finder.castView(finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'"), R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mTextViewDate = finder.castView(finder.findRequiredView(source, R.id.textViewDate, "field 'mTextViewDate'"), R.id.textViewDate, "field 'mTextViewDate'");
    }

    @Override
    public void unbind(T target) {

        target.mImageViewCover = null;
        target.mTextViewTitle = null;
        target.mTextViewDate = null;
    }
}
