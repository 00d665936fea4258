package com.brivoro.android.reader.entity;

/**
 * The resized cover image of a work.
 */
public class ResizedCoverImage extends Thumbnail {
}
