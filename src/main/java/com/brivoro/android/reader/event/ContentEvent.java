/*
 * Same shape as ContentChangeEvent but a distinct type, so Otto delivers it only to subscribers of
 * ContentEvent.
 */
package com.brivoro.android.reader.event;

import com.brivoro.android.reader.entity.Content;

/**
 * Posted when an author is tapped; the content carries the author to open.
 */
public final class ContentEvent {

    public final Content content;

    public ContentEvent(Content content) {
        this.content = content;
    }
}
