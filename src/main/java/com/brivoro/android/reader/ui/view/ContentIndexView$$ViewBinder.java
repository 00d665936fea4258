/*
 * Butter Knife binder for ContentIndexView: bind assigns the required listView child to mListView,
 * failing with the quoted field name if it is absent, and unbind sets it back to null.
 */
package com.brivoro.android.reader.ui.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brivoro.android.reader.R;

public class ContentIndexView$$ViewBinder<T extends ContentIndexView>
    implements ViewBinder<T>
{

    @Override
    public void bind(Finder finder, T target, Object source)
    {
        target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    }

    @Override
    public void unbind(T target)
    {
        target.mListView = null;
    }
}
