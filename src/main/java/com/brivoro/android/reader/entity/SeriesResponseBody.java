/*
 * Wraps a single Content under the "content" key of a series reply. The field is null when the key
 * is missing, and the getter returns that object itself.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesResponseBody {

    @SerializedName("content")
    @Expose
    private Content content;

    /**
     * 
     * @return
     *     The content
     */
    public Content getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(Content content) {
        this.content = content;
    }
    
}
