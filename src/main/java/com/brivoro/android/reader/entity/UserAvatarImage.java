package com.brivoro.android.reader.entity;

/**
 * The avatar image of a comment's user.
 */
public class UserAvatarImage extends Thumbnail {
}
