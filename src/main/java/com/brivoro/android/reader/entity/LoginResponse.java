package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

/**
 * Envelope of a body and a String code. Both stay null until set.
 */
public class LoginResponse {

    @c(a = "body")
    @a_2
    private LoginResponseBody body;
    /**
     * Compare with equals, since this is a String.
     */
    @c(a = "code")
    @a_2
    private String code;

    /**
     * 
     * @return
     *     The body
     */
    public LoginResponseBody getBody() {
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
    public void setBody(LoginResponseBody body) {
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
