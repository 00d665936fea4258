package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The original image of a page. Nothing reads it.
 */
public class OriginalPageImage {

    @SerializedName("url")
    @Expose
    private String url;

}
