/*
 * Wraps a series reply: Gson places the "code" string in code and parses "body" into a
 * SeriesResponseBody. Its single Content is reached through getBody().getContent(), which throws
 * NullPointerException if the body key was missing.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesResponse {

    @SerializedName("body")
    @Expose
    private SeriesResponseBody body;
    @SerializedName("code")
    @Expose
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
