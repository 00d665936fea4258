/*
 * Carries one Content through the bus in a final field, so a subscriber cannot replace it.
 */
package com.brivoro.android.reader.event;

import com.brivoro.android.reader.entity.Content;

/**
 * Posted when a work is tapped; the content is the work to open.
 */
public final class ContentChangeEvent {

    public final Content content;

    public ContentChangeEvent(Content content) {
        this.content = content;
    }
}
