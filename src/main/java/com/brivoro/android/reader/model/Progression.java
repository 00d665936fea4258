/*
 * Maps content progression direction codes to their label text and icon resources.
 */
package com.brivoro.android.reader.model;

import com.brivoro.android.reader.R;

/**
 * The content's progression direction type
 */
public enum Progression {

    /**
     * The first argument is the code that fromValue matches against; the other two are string and
     * drawable resource ids.
     */
    RTL("1", R.string.message_progression_rtl, R.drawable.ic_progression_rtl),
    LTR("2", R.string.message_progression_ltr, R.drawable.ic_progression_ltr),
    TTB("3", R.string.message_progression_ttb, R.drawable.ic_progression_ttb);

    private String value;
    private int textId;
    private int iconId;

    Progression(String value, int textId, int iconId) {
        this.value = value;
        this.textId = textId;
        this.iconId = iconId;
    }

    /**
     * Matches on the code string, so "3" gives TTB. An unknown code or null matches nothing and
     * falls back to RTL.
     */
    public static Progression fromValue(String value) {

        for (Progression progression : Progression.values()) {
            if (progression.value.equals(value)) {
                return progression;
            }
        }

        return RTL;
    }

    public final int getIconId() {
        return iconId;
    }

    public final int getTextId() {
        return textId;
    }
}
