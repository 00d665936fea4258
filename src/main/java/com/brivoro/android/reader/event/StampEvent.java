/*
 * Carries the picked Stamp through the bus in a final field.
 */
package com.brivoro.android.reader.event;

import com.brivoro.android.reader.entity.Stamp;

/**
 * Posted when a stamp is picked.
 */
public final class StampEvent {

    public final Stamp stamp;

    public StampEvent(Stamp stamp) {
        this.stamp = stamp;
    }
}
