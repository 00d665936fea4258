/*
 * Groups the portal reply's body into seven separate lists of Content, one per JSON key: draft,
 * follow, latest, three ranking lists and recommend. Each list starts empty, so a section the
 * server omits reads as zero items. An explicit null in the JSON replaces that list with null
 * instead.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortalResponseBody {

    @SerializedName("draft")
    @Expose
    private List<Content> draft = new ArrayList<Content>();
    @SerializedName("follow")
    @Expose
    private List<Content> follow = new ArrayList<Content>();
    @SerializedName("latest")
    @Expose
    private List<Content> latest = new ArrayList<Content>();
    /**
     * The three ranking lists are kept apart by key. Each keeps the order of its JSON array, and
     * nothing here re-sorts or merges them.
     */
    @SerializedName("ranking_free")
    @Expose
    private List<Content> rankingFree = new ArrayList<Content>();
    @SerializedName("ranking_sell")
    @Expose
    private List<Content> rankingSell = new ArrayList<Content>();
    @SerializedName("ranking_series")
    @Expose
    private List<Content> rankingSeries = new ArrayList<Content>();
    /**
     * recommend here is a list of Content, unlike the String field of the same JSON name inside
     * Content itself.
     */
    @SerializedName("recommend")
    @Expose
    private List<Content> recommend = new ArrayList<Content>();

    /**
     * 
     * @return
     *     The draft
     */
    public List<Content> getDraft() {
        // Returns the live list rather than a copy; changes by a caller are seen by every later
        // reader of this body.
        return draft;
    }

    /**
     * 
     * @return
     *     The follow
     */
    public List<Content> getFollow() {
        return follow;
    }

    /**
     * 
     * @return
     *     The latest
     */
    public List<Content> getLatest() {
        return latest;
    }

    /**
     * 
     * @return
     *     The rankingFree
     */
    public List<Content> getRankingFree() {
        return rankingFree;
    }

    /**
     * 
     * @return
     *     The rankingSell
     */
    public List<Content> getRankingSell() {
        return rankingSell;
    }

    /**
     * 
     * @return
     *     The rankingSeries
     */
    public List<Content> getRankingSeries() {
        return rankingSeries;
    }

    /**
     * 
     * @return
     *     The recommend
     */
    public List<Content> getRecommend() {
        return recommend;
    }

    /**
     * 
     * @param draft
     *     The draft
     */
    public void setDraft(List<Content> draft) {
        // Stores the reference as given, so a null argument replaces the empty default and the
        // matching getter then returns null.
        this.draft = draft;
    }

    /**
     * 
     * @param follow
     *     The follow
     */
    public void setFollow(List<Content> follow) {
        this.follow = follow;
    }

    /**
     * 
     * @param latest
     *     The latest
     */
    public void setLatest(List<Content> latest) {
        this.latest = latest;
    }

    /**
     * 
     * @param rankingFree
     *     The ranking_free
     */
    public void setRankingFree(List<Content> rankingFree) {
        this.rankingFree = rankingFree;
    }

    /**
     * 
     * @param rankingSell
     *     The ranking_sell
     */
    public void setRankingSell(List<Content> rankingSell) {
        this.rankingSell = rankingSell;
    }

    /**
     * 
     * @param rankingSeries
     *     The ranking_series
     */
    public void setRankingSeries(List<Content> rankingSeries) {
        this.rankingSeries = rankingSeries;
    }

    /**
     * 
     * @param recommend
     *     The recommend
     */
    public void setRecommend(List<Content> recommend) {
        this.recommend = recommend;
    }

}
