/*
 * Gson fills chapters from the "chapters" key; when the key is absent, the empty list from the
 * initializer remains, so callers can iterate it directly.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chapters of the work being read. chapters starts empty.
 */
public class ReadingChaptersResponseBody {

    @SerializedName("chapters")
    @Expose
    private List<Chapter> chapters = new ArrayList<Chapter>();

    /**
     * 
     * @return
     *     The chapters
     */
    public List<Chapter> getChapters() {
        return chapters;
    }

}
