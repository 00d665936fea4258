package com.brivoro.android.reader.entity;

/**
 * The icon cover image of a work.
 */
public class IconCoverImage extends Thumbnail {
}
