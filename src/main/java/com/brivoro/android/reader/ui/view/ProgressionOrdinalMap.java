/*
 * Lookup table, indexed by Progression ordinal, holding case numbers 1, 2 and 3 for RTL, LTR and
 * TTB; every other constant keeps 0.
 */
package com.brivoro.android.reader.ui.view;

import com.brivoro.android.reader.model.Progression;

/**
 * Maps each Progression to its case number for switch statements.
 */
final class ProgressionOrdinalMap
{
    static final int[] SWITCH_MAP = new int[Progression.values().length];

    static {
        // If a constant is not present at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            SWITCH_MAP[Progression.RTL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Progression.LTR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Progression.TTB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
