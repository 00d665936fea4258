/*
 * Receives the login reply as Gson maps it: the "code" string goes to code and the "body" object
 * to a LoginResponseBody. A missing key leaves its field null, so the body must be checked before
 * reading from it.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("body")
    @Expose
    private LoginResponseBody body;
    @SerializedName("code")
    @Expose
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
