package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only a three-argument constructor exists, so every instance starts with all three values as
 * given, nulls included. Values are stored without checks.
 */
public class LoginRequestBody {

    @SerializedName("appKey")
    @Expose
    private String appKey;
    @SerializedName("credential")
    @Expose
    private String credential;
    @SerializedName("identity")
    @Expose
    private String identity;

    /**
     *
     * @param appKey
     * 	  The appKey
     * @param identity
     *   The identity
     * @param credential
     *   The credential
     */
    public LoginRequestBody(String appKey, String identity, String credential) {
        // Argument order is appKey, identity, credential. Swapping identity and credential
        // compiles without error since all are Strings.
        this.appKey = appKey;
        this.identity = identity;
        this.credential = credential;
    }

    /**
     * 
     * @return
     *     The appKey
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * 
     * @return
     *     The credential
     */
    public String getCredential() {
        return credential;
    }

    /**
     * 
     * @return
     *     The identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * 
     * @param appKey
     *     The appKey
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * 
     * @param credential
     *     The credential
     */
    public void setCredential(String credential) {
        this.credential = credential;
    }

    /**
     * 
     * @param identity
     *     The identity
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
