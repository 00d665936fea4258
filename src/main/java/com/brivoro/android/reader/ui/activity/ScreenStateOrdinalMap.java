/*
 * Maps each ScreenState ordinal to a branch number fixed at class load: LOADING is 1, CONTENT is
 * 2, REFRESHING is 3 and NETWORK_ERROR is 4. Any constant not listed stays 0.
 */
package com.brivoro.android.reader.ui.activity;

import com.brivoro.android.reader.model.ScreenState;

/**
 * {@link ScreenState} の順番に対応した分岐番号のマスタ
 * Switch case numbers according to {@link ScreenState} order
 */
final class ScreenStateOrdinalMap {
    static final int[] SWITCH_MAP = new int[ScreenState.values().length];

    static {
        // Each entry is guarded alone, so a constant absent at runtime leaves only its own slot at
        // 0.
        try {
            SWITCH_MAP[ScreenState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ScreenState.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ScreenState.REFRESHING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ScreenState.NETWORK_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
