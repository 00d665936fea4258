/*
 * Holds one chapter section read by Gson. The setters let text and title be replaced after
 * parsing, while isViewable stays as it was read.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A text section of a chapter; text is HTML. isViewable is boxed, so it is null when the key
 * is absent.
 */
public class Section {

    @SerializedName("is_viewable")
    @Expose
    private Boolean isViewable;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * 
     * @return
     *     The isViewable
     */
    public Boolean getIsViewable() {
        // Callers that treat this as a boolean must handle null, since auto-unboxing a null
        // Boolean throws NullPointerException.
        return isViewable;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
