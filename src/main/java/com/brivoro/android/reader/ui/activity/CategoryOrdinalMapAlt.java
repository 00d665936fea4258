/*
 * Builds a table once, at class load, that maps each Category ordinal to a branch number in a
 * different order from CategoryOrdinalMap. Here COMIC gives 1, BOOK gives 2 and SERIES_BOOK gives
 * 6.
 */
package com.brivoro.android.reader.ui.activity;

import com.brivoro.android.reader.model.Category;

/**
 * {@link Category} の順番に対応した分岐番号のマスタ（別の並び）
 * Switch case numbers according to {@link Category} order (alternative order)
 */
final class CategoryOrdinalMapAlt {
    /**
     * The array is sized to the current constant count, and any constant not assigned below keeps
     * the default 0.
     */
    static final int[] SWITCH_MAP = new int[Category.values().length];

    static {
        // Each assignment is guarded alone, so a constant missing at runtime skips only its own
        // slot.
        try {
            SWITCH_MAP[Category.COMIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.DRAFT_COMIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.ILLUSTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.SERIES_COMIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.SERIES_BOOK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
