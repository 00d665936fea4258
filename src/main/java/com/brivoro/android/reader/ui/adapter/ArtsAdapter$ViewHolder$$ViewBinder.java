/*
 * Copies three views from a grid cell layout into the fields of an ArtsAdapter$ViewHolder, and
 * clears those fields again. bind must run before the holder's fields are read, and unbind leaves
 * all three null.
 */
package com.brivoro.android.reader.ui.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * アートワーク画面GridViewにセットするAdapterのViewHolderのViewBinder
 * ButterKnifeをつかってBind
 */
public class ArtsAdapter$ViewHolder$$ViewBinder<T extends ArtsAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, final Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // source. castView then converts the found view to the field's declared type.
        target.mDynamicHeightImageView = finder.castView(finder.findRequiredView(source, R.id.dynamicHeightImageView, "field 'mDynamicHeightImageView'"), R.id.dynamicHeightImageView, "field 'mDynamicHeightImageView'");
        target.mTextViewTitle = finder.castView(finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'"), R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mToggleButtonStar = finder.castView(finder.findRequiredView(source, R.id.toggleButtonStar, "field 'mToggleButtonStar'"), R.id.toggleButtonStar, "field 'mToggleButtonStar'");
    }

    @Override
    public void unbind(final T target) {
        // Dropping the references here keeps the holder from pointing at views of a layout it no
        // longer serves.
        target.mDynamicHeightImageView = null;
        target.mTextViewTitle = null;
        target.mToggleButtonStar = null;
    }
}
