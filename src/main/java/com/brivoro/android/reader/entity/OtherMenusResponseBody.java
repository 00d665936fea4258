/*
 * Read directly from the OTHER_MENUS reply rather than from an envelope; a missing "menus" key
 * leaves the initial empty list.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The other-menus answer, read as it comes (no code/body envelope). menus starts empty.
 */
public class OtherMenusResponseBody {

    @SerializedName("menus")
    @Expose
    private List<Menu> menus = new ArrayList<Menu>();

    /**
     * 
     * @return
     *     The menus
     */
    public List<Menu> getMenus() {
        return menus;
    }

}
