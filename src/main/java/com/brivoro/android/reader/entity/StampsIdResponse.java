/*
 * Maps a reply with a top-level "code" string and a "body" object parsed into a
 * StampsIdResponseBody. The getters return exactly what Gson stored, so a body absent from the
 * JSON is returned as null.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StampsIdResponse {

    @SerializedName("body")
    @Expose
    private StampsIdResponseBody body;
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * 
     * @return
     *     The body
     */
    public StampsIdResponseBody getBody() {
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
    public void setBody(StampsIdResponseBody body) {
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
