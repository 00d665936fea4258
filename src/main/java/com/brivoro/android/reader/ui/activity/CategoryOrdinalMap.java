/*
 * Builds a table once, at class load, that maps each Category ordinal to a fixed branch number.
 * For example, SWITCH_MAP[Category.BOOK.ordinal()] is 1 and SWITCH_MAP[Category.COMIC.ordinal()]
 * is 5.
 */
package com.brivoro.android.reader.ui.activity;

import com.brivoro.android.reader.model.Category;

/**
 * {@link Category} の順番に対応した分岐番号のマスタ
 * <p/>
 * Switch case numbers according to {@link Category} order
 */
final class CategoryOrdinalMap {
    /**
     * The array is sized to the current constant count, and any constant not assigned below keeps
     * the default 0.
     */
    static final int[] SWITCH_MAP = new int[Category.values().length];

    static {
        // Each assignment is guarded alone, so a constant missing at runtime skips only its own
        // slot.
        try {
            SWITCH_MAP[Category.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.SERIES_BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.DRAFT_COMIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.ILLUSTRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.COMIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Category.SERIES_COMIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
