/*
 * Gson reads id as a boxed Long, which is null when absent, and label as a String;
 * TagCategoryEvent pairs a Tag with a Category.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tag of a work: its id and the label shown.
 */
public class Tag {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("label")
    @Expose
    private String label;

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
     *     The label
     */
    public String getLabel() {
        return label;
    }

}
