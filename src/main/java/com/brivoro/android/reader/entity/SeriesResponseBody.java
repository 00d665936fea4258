package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Holds one Content, null until set.
 */
public class SeriesResponseBody {

    @c(a = "content")
    @a_2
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
    public void setContents(Content content) {
        // Despite the plural name, this takes and stores a single Content.
        this.content = content;
    }
    
}
