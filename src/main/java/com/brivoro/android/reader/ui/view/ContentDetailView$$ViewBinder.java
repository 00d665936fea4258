package com.brivoro.android.reader.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

/**
 * Assigns ContentDetailView's bound views by id and clears them.
 */
public class ContentDetailView$$ViewBinder<T extends ContentDetailView>
    implements ViewBinder<T>
{

    @Override
    public void bind(Finder finder, T target, Object source)
    {
        // findRequiredView throws if an id is missing, and castView throws on a wrong type. Each
        // call names its field in the message. Fields must be non-private for these assignments.
        target.mTextViewTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textViewTitle, "field 'mTextViewTitle'"), R.id.textViewTitle, "field 'mTextViewTitle'");
        target.mImageViewAvatar = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageViewAvatar, "field 'mImageViewAvatar'"), R.id.imageViewAvatar, "field 'mImageViewAvatar'");
        target.mTextViewUser = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textViewUser, "field 'mTextViewUser'"), R.id.textViewUser, "field 'mTextViewUser'");
        target.mTextViewDescription = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textViewDescription, "field 'mTextViewDescription'"), R.id.textViewDescription, "field 'mTextViewDescription'");
        target.mLinearLayoutAuthor = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'"), R.id.linearLayoutAuthor, "field 'mLinearLayoutAuthor'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling the fields stops the view holding its children after unbind.
        target.mTextViewTitle = null;
        target.mImageViewAvatar = null;
        target.mTextViewUser = null;
        target.mTextViewDescription = null;
        target.mLinearLayoutAuthor = null;
    }
}
