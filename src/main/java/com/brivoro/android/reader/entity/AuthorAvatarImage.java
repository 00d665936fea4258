package com.brivoro.android.reader.entity;

/**
 * The author's avatar image.
 */
public class AuthorAvatarImage extends Thumbnail {
}
