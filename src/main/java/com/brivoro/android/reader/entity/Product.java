/*
 * Gson writes one product as an object with an "id" key; only the constructor sets the id.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product id in a history request.
 */
public class Product {

    @SerializedName("id")
    @Expose
    private String id;

    public Product(String id) {
        this.id = id;
    }

}
