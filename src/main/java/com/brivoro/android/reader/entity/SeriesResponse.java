package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Envelope of a series body and a String code. Both are null until set.
 */
public class SeriesResponse {

    @c(a = "body")
    @a_2
    private SeriesResponseBody body;
    /**
     * Compare with equals, not ==.
     */
    @c(a = "code")
    @a_2
    private String code;

    /**
     * 
     * @return
     *     The body
     */
    public SeriesResponseBody getBody() {
        return body;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param body
     *     The body
     */
    public void setBody(SeriesResponseBody body) {
        this.body = body;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

}
