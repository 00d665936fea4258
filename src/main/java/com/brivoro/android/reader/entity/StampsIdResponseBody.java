/*
 * The STAMPS_ID answer: Gson fills stamps from the "stamps" key, and without that key the initial
 * empty list remains.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stamps of one category. stamps starts empty.
 */
public class StampsIdResponseBody {

    @SerializedName("stamps")
    @Expose
    private List<Stamp> stamps = new ArrayList<Stamp>();

    /**
     * 
     * @return
     *     The stamps
     */
    public List<Stamp> getStamps() {
        return stamps;
    }

}
