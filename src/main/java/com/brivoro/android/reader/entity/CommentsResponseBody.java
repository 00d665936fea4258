/*
 * Gson fills comments from the "comments" key; when the key is absent, the empty list from the
 * field initializer remains.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the comments of a product. comments starts empty.
 */
public class CommentsResponseBody {

    @SerializedName("comments")
    @Expose
    private List<Comment> comments = new ArrayList<Comment>();

    /**
     * 
     * @return
     *     The comments
     */
    public List<Comment> getComments() {
        return comments;
    }

}
