/*
 * Unlike Stamp, the id here is a boxed Long, so a missing or null "id" key reads as null rather
 * than 0.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category of stamps: its id and its tab image.
 */
public class StampCategory {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("image")
    @Expose
    private Thumbnail image;

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The image
     */
    public Thumbnail getImage() {
        return image;
    }

}
