package com.brivoro.android.reader.entity;

/**
 * The resized image of a page. width is null when the page cannot be shown.
 */
public class ResizedPageImage extends Thumbnail {
}
