package com.brivoro.android.reader.entity;

/**
 * The icon image of a work.
 */
public class IconImage extends Thumbnail {
}
