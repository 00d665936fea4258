/*
 * Gson reads a stamp's id as a String and its image as a Thumbnail; StampEvent carries one of
 * these when a stamp is picked.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stamp that can be sent as a comment: its id and its image.
 */
public class Stamp {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private Thumbnail image;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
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
