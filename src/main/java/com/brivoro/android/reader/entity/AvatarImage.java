package com.brivoro.android.reader.entity;

/**
 * The avatar image of a user page.
 */
public class AvatarImage extends Thumbnail {
}
