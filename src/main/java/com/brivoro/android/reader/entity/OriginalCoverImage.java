package com.brivoro.android.reader.entity;

/**
 * The original cover image of a work.
 */
public class OriginalCoverImage extends Thumbnail {
}
