/*
 * Carries a tap position as two final floats; for example, x of 0.5 is the horizontal centre.
 */
package com.brivoro.android.reader.event;

/**
 * Posted when a page is tapped; x and y are fractions of the view, from 0 to 1.
 */
public final class PointEvent {

    public final float x;

    public final float y;

    public PointEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
