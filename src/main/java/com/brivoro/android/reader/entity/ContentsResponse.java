package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Envelope pairing a body with a String code. Either may be null if never set.
 */
public class ContentsResponse {

    @c(a = "body")
    @a_2
    private ContentsResponseBody body;
    /**
     * A String, so compare it with equals, not ==.
     */
    @c(a = "code")
    @a_2
    private String code;

    /**
     * 
     * @return
     *     The body
     */
    public ContentsResponseBody getBody() {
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
    public void setBody(ContentsResponseBody body) {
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
