/*
 * Gson writes this as an object with the login body nested under the "request" key.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a login body as the request the login call sends.
 */
public class BrivoroRequest {

    @SerializedName("request")
    @Expose
    private LoginRequestBody request;

    public BrivoroRequest(LoginRequestBody request) {
        this.request = request;
    }

}
