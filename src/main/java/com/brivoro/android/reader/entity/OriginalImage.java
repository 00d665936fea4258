package com.brivoro.android.reader.entity;

/**
 * The original image of an illustration.
 */
public class OriginalImage extends Thumbnail {
}
