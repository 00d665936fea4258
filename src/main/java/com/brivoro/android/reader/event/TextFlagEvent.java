package com.brivoro.android.reader.event;

/**
 * Posted when a favourite changes; text is the product id, flag the new state.
 */
public final class TextFlagEvent {

    public final String text;

    public final boolean flag;

    public TextFlagEvent(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
