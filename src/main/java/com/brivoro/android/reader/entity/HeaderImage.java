package com.brivoro.android.reader.entity;

/**
 * The header image of a user page.
 */
public class HeaderImage extends Thumbnail {
}
