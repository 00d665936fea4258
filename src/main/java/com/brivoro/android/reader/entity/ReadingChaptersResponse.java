package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Envelope of a chapters body and a String code. Both stay null until set.
 */
public class ReadingChaptersResponse {

    @c(a = "body")
    @a_2
    private ReadingChaptersResponseBody body;
    /**
     * A String code, so compare with equals.
     */
    @c(a = "code")
    @a_2
    private String code;

    /**
     * 
     * @return
     *     The body
     */
    public ReadingChaptersResponseBody getBody() {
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
    public void setBody(ReadingChaptersResponseBody body) {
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
