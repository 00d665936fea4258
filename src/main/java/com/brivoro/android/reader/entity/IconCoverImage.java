package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The icon cover image of a work. Nothing reads it.
 */
public class IconCoverImage {

    @SerializedName("url")
    @Expose
    private String url;

}
