/*
 * Gson fills content from the "content" key; without that key getContent returns null, so callers
 * must check before use.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the work being read, null until set.
 */
public class ReadingDetailResponseBody {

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

}
