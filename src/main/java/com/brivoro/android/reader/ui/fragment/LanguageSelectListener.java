/*
 * Saves the language picked in OtherMenusFragment's spinner to SessionPrefs and clears caches
 * through MiscUtils.
 */
package com.brivoro.android.reader.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.brivoro.android.reader.model.Language;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;

final class LanguageSelectListener implements AdapterView.OnItemSelectedListener {

    final OtherMenusFragment fragment;
    private int selectionCount;

    LanguageSelectListener(final OtherMenusFragment fragment) {
        this.fragment = fragment;
        this.selectionCount = 0;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view,
                                     final int position, final long id) {
        // Skips the very first callback (count 0), such as the initial selection a spinner reports
        // on layout; every later callback saves the language at that position and clears caches.
        if (this.selectionCount++ != 0) {
            String language = Language.fromPosition(position).getValue();
            SessionPrefs.setLanguage(this.fragment.getActivity().getApplicationContext(), language);
            MiscUtils.clearCaches();
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
    }
}
