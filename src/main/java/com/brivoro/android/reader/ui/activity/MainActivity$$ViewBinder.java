/*
 * Binds the footer tab view into MainActivity by id, failing if the layout lacks it, and unbind
 * clears that single field again.
 */
package com.brivoro.android.reader.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.brivoro.android.reader.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.footerTabView, "field 'mFooterTabView'");
        target.mFooterTabView = finder.castView(view, R.id.footerTabView, "field 'mFooterTabView'");
    }

    /**
     * After this runs mFooterTabView is null, so any use of it, such as clearing its listener,
     * must happen first.
     */
    @Override public void unbind(T target) {
        target.mFooterTabView = null;
    }
}
