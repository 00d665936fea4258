/*
 * Maps a reading-detail reply whose top level has a "code" string and a "body" object, the latter
 * parsed into a ReadingDetailResponseBody. Neither value is checked here, and whichever key the
 * JSON omits comes back as null.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadingDetailResponse {

    @SerializedName("body")
    @Expose
    private ReadingDetailResponseBody body;
    @SerializedName("code")
    @Expose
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
