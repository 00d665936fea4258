package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The avatar image of a user page. Nothing reads it.
 */
public class AvatarImage {

    @SerializedName("url")
    @Expose
    private String url;

}
