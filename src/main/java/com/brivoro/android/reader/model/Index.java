/*
 * An immutable pair of a title and a position, both final and set once by the constructor;
 * IndexEvent carries one when an item is tapped.
 */
package com.brivoro.android.reader.model;

/**
 * One item of a work's index: the title shown and the position it jumps to.
 */
public final class Index {

    private final String title;
    private final int position;

    public Index(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public final String getTitle() {
        return title;
    }

    public final int getPosition() {
        return position;
    }
}
