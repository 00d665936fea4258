package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Envelope of a detail body and a String code. Both stay null until set.
 */
public class ReadingDetailResponse {

    @c(a = "body")
    @a_2
    private ReadingDetailResponseBody body;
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
    public ReadingDetailResponseBody getBody() {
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
    public void setBody(ReadingDetailResponseBody body) {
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
