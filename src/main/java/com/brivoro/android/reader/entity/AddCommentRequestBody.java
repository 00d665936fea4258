/*
 * Holds the JSON body for posting a comment. Gson writes the fields under the keys anonymous,
 * comment and stamp_key. Values are set once by the constructor, and the class has no setters.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * コメント追加のリクエストBody用エンティティ
 */
public class AddCommentRequestBody {


    @Expose
    @SerializedName("anonymous")
    private int anonymous;


    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("stamp_key")
    private String stampKey;


    /**
     * The arguments come in the order comment, anonymous, stampKey. Swapping the two strings would
     * compile but would send the text and the stamp key in each other's places.
     */
    public AddCommentRequestBody(final String comment, final int anonymous, final String stampKey) {
        this.comment = comment;
        this.anonymous = anonymous;
        this.stampKey = stampKey;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getComment() {
        return comment;
    }

    public String getStampKey() {
        return stampKey;
    }
    
}
