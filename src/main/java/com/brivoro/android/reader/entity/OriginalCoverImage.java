package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The original cover image of a work. Nothing reads it.
 */
public class OriginalCoverImage {

    @SerializedName("url")
    @Expose
    private String url;

}
