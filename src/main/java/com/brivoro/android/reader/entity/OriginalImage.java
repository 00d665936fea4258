package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The original image of an illustration. Nothing reads it.
 */
public class OriginalImage {

    @SerializedName("url")
    @Expose
    private String url;

}
