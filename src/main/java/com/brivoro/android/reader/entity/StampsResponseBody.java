/*
 * Holds the "categories" array of a stamps reply as StampCategory objects. The list starts empty,
 * so a missing key yields no categories, and the getter hands out the live list, not a copy.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StampsResponseBody {

    @SerializedName("categories")
    @Expose
    private List<StampCategory> categories = new ArrayList<StampCategory>();

    /**
     * 
     * @return
     *     The categories
     */
    public List<StampCategory> getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The categories
     */
    public void setCategories(List<StampCategory> categories) {
        this.categories = categories;
    }

}
