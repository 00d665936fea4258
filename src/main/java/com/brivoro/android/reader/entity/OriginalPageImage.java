package com.brivoro.android.reader.entity;

/**
 * The original image of a page.
 */
public class OriginalPageImage extends Thumbnail {
}
