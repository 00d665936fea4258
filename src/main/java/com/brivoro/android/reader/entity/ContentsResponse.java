/*
 * Mirrors a contents reply that Gson splits into a top-level "code" string and a "body" object.
 * The body becomes a ContentsResponseBody holding the item list and paging numbers, and either
 * field stays null when its key is missing from the JSON.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentsResponse {

    @SerializedName("body")
    @Expose
    private ContentsResponseBody body;
    @SerializedName("code")
    @Expose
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
