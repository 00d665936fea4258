/*
 * Butter Knife binder for ContentDetailView. bind looks up five required child views by id in the
 * given source and assigns them to the target's package-private fields, and unbind clears them.
 */
package com.brivoro.android.reader.ui.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ContentDetailView$$ViewBinder<T extends ContentDetailView>
    implements ViewBinder<T>
{

    @Override
    public void bind(Finder finder, T target, Object source)
    {
        // findRequiredView fails, naming the quoted field, if the id is absent, and castView
        // checks the view's type; the strings only feed those error messages.
        target.mTextViewTitle = finder.castView(finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'"), R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mImageViewAvatar = finder.castView(finder.findRequiredView(source, R.id.imageViewAvatar, "field 'mImageViewAvatar'"), R.id.imageViewAvatar, "field 'mImageViewAvatar'");
        target.mTextViewUser = finder.castView(finder.findRequiredView(source, R.id.textViewUser, "field 'mTextViewUser'"), R.id.textViewUser, "field 'mTextViewUser'");
        target.mTextViewDescription = finder.castView(finder.findRequiredView(source, R.id.textViewDescription, "field 'mTextViewDescription'"), R.id.textViewDescription, "field 'mTextViewDescription'");
        target.mLinearLayoutAuthor = finder.castView(finder.findRequiredView(source, R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'"), R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'");
    }

    @Override
    public void unbind(T target)
    {
        // Setting the fields to null releases the target's references to the views.
        target.mTextViewTitle = null;
        target.mImageViewAvatar = null;
        target.mTextViewUser = null;
        target.mTextViewDescription = null;
        target.mLinearLayoutAuthor = null;
    }
}
