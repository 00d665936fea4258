/*
 * Carries one tapped Index through the bus in a final field.
 */
package com.brivoro.android.reader.event;

import com.brivoro.android.reader.model.Index;

/**
 * Posted when an index item is tapped.
 */
public final class IndexEvent {

    public final Index index;

    public IndexEvent(Index index) {
        this.index = index;
    }
}
