/*
 * Fills FooterTabView's annotated fields from the views in its inflated layout. bind finds each of
 * the fifteen ids in source, requires it to exist, casts it to the field's type and stores it.
 * unbind sets the same fifteen fields back to null. FooterTabView calls ButterKnife.bind(this) in
 * its constructor right after inflating, so the view itself is the source and every field is set
 * before the constructor uses them.
 */
package com.brivoro.android.reader.ui.view;

import android.view.View;

import com.brivoro.android.reader.R;

/**
 * T is bounded by FooterTabView, so the binder also accepts subclasses, which inherit the same
 * package-visible fields.
 */
public class FooterTabView$$ViewBinder<T extends com.brivoro.android.reader.ui.view.FooterTabView> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The finder resolves ids against source, which for FooterTabView is the view itself; each
     * step pairs a required lookup with a typed cast.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is used only in the error message: findRequiredView throws when
        // the id is absent from source, so a layout that drops linearLayoutTab1 fails here rather
        // than later on a null field.
        view = finder.findRequiredView(source, R.id.linearLayoutTab1, "field 'mLinearLayoutTab1'");
        // castView converts to the field's declared type, LinearLayout here; a view of another
        // type under this id fails with an error that names the field.
        target.mLinearLayoutTab1 = finder.castView(view, R.id.linearLayoutTab1, "field 'mLinearLayoutTab1'");
        view = finder.findRequiredView(source, R.id.linearLayoutTab2, "field 'mLinearLayoutTab2'");
        target.mLinearLayoutTab2 = finder.castView(view, R.id.linearLayoutTab2, "field 'mLinearLayoutTab2'");
        view = finder.findRequiredView(source, R.id.linearLayoutTab3, "field 'mLinearLayoutTab3'");
        target.mLinearLayoutTab3 = finder.castView(view, R.id.linearLayoutTab3, "field 'mLinearLayoutTab3'");
        view = finder.findRequiredView(source, R.id.linearLayoutTab4, "field 'mLinearLayoutTab4'");
        target.mLinearLayoutTab4 = finder.castView(view, R.id.linearLayoutTab4, "field 'mLinearLayoutTab4'");
        view = finder.findRequiredView(source, R.id.linearLayoutTab5, "field 'mLinearLayoutTab5'");
        target.mLinearLayoutTab5 = finder.castView(view, R.id.linearLayoutTab5, "field 'mLinearLayoutTab5'");
        // The five image and text pairs are the views updateTabStyles tints, each pair belonging
        // to one tab position 0 to 4.
        view = finder.findRequiredView(source, R.id.imageViewComics, "field 'mImageViewComics'");
        target.mImageViewComics = finder.castView(view, R.id.imageViewComics, "field 'mImageViewComics'");
        view = finder.findRequiredView(source, R.id.textViewComics, "field 'mTextViewComics'");
        target.mTextViewComics = finder.castView(view, R.id.textViewComics, "field 'mTextViewComics'");
        view = finder.findRequiredView(source, R.id.imageViewBooks, "field 'mImageViewBooks'");
        target.mImageViewBooks = finder.castView(view, R.id.imageViewBooks, "field 'mImageViewBooks'");
        view = finder.findRequiredView(source, R.id.textViewBooks, "field 'mTextViewBooks'");
        target.mTextViewBooks = finder.castView(view, R.id.textViewBooks, "field 'mTextViewBooks'");
        view = finder.findRequiredView(source, R.id.imageViewArt, "field 'mImageViewArt'");
        target.mImageViewArt = finder.castView(view, R.id.imageViewArt, "field 'mImageViewArt'");
        view = finder.findRequiredView(source, R.id.textViewArt, "field 'mTextViewArt'");
        target.mTextViewArt = finder.castView(view, R.id.textViewArt, "field 'mTextViewArt'");
        view = finder.findRequiredView(source, R.id.imageViewShelf, "field 'mImageViewShelf'");
        target.mImageViewShelf = finder.castView(view, R.id.imageViewShelf, "field 'mImageViewShelf'");
        view = finder.findRequiredView(source, R.id.textViewShelf, "field 'mTextViewShelf'");
        target.mTextViewShelf = finder.castView(view, R.id.textViewShelf, "field 'mTextViewShelf'");
        view = finder.findRequiredView(source, R.id.imageViewOtherMenus, "field 'mImageViewOtherMenus'");
        target.mImageViewOtherMenus = finder.castView(view, R.id.imageViewOtherMenus, "field 'mImageViewOtherMenus'");
        view = finder.findRequiredView(source, R.id.textViewOtherMenus, "field 'mTextViewOtherMenus'");
        target.mTextViewOtherMenus = finder.castView(view, R.id.textViewOtherMenus, "field 'mTextViewOtherMenus'");
    }

    /**
     * After unbind, any use of these fields would hit null until bind runs again; the target
     * object itself is not released.
     */
    @Override public void unbind(T target) {
        target.mLinearLayoutTab1 = null;
        target.mLinearLayoutTab2 = null;
        target.mLinearLayoutTab3 = null;
        target.mLinearLayoutTab4 = null;
        target.mLinearLayoutTab5 = null;
        target.mImageViewComics = null;
        target.mTextViewComics = null;
        target.mImageViewBooks = null;
        target.mTextViewBooks = null;
        target.mImageViewArt = null;
        target.mTextViewArt = null;
        target.mImageViewShelf = null;
        target.mTextViewShelf = null;
        target.mImageViewOtherMenus = null;
        target.mTextViewOtherMenus = null;
    }
}
