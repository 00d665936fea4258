package com.brivoro.android.reader.entity;

/**
 * The resized image of an illustration.
 */
public class ResizedImage extends Thumbnail {
}
