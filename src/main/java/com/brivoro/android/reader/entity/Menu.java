/*
 * Describes one menu entry with a label, a type string and a url. It keeps child entries of the
 * same class under "menus", so a set of entries forms a tree of any depth.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Menu {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("menus")
    @Expose
    private List<Menu> menus = new ArrayList<Menu>();
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Gson uses this no-argument constructor, so field initializers run and an entry parsed
     * without "menus" still gets an empty child list.
     */
    public Menu() {
        super();
    }

    /**
     * Builds an entry in code with no children; they start as the empty list and can be added
     * through getMenus or replaced with setMenus.
     */
    public Menu(String label, String type, String url) {
        super();
        this.label = label;
        this.type = type;
        this.url = url;
    }

    /**
     * 
     * @return
     *     The label
     */
    public String getLabel() {
        return label;
    }

    /**
     * 
     * @return
     *     The menus
     */
    public List<Menu> getMenus() {
        return menus;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param label
     *     The label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 
     * @param menus
     *     The menus
     */
    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
