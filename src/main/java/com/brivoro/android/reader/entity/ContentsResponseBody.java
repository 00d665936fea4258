/*
 * Carries one page of Content items plus paging figures from the body of a contents reply. Gson
 * fills contents from the "contents" array and the three Long fields from their keys. The list
 * starts empty, so a missing array reads as zero items, while a missing count, page or num_pages
 * stays null.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentsResponseBody {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = new ArrayList<Content>();
    /**
     * count, page and num_pages are only stored; nothing here checks that page lies within
     * num_pages or that count matches the size of contents.
     */
    @SerializedName("count")
    @Expose
    private Long count;
    @SerializedName("num_pages")
    @Expose
    private Long numPages;
    @SerializedName("page")
    @Expose
    private Long page;

    /**
     * 
     * @return
     *     The contents
     */
    public List<Content> getContents() {
        return contents;
    }

    /**
     * 
     * @return
     *     The count
     */
    public Long getCount() {
        return count;
    }

    /**
     * 
     * @return
     *     The numPages
     */
    public Long getNumPages() {
        return numPages;
    }

    /**
     * 
     * @return
     *     The page
     */
    public Long getPage() {
        return page;
    }

    /**
     * 
     * @param contents
     *     The contents
     */
    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    /**
     * 
     * @param count
     *     The count
     */
    public void setCount(Long count) {
        this.count = count;
    }

    /**
     * 
     * @param numPages
     *     The num_pages
     */
    public void setNumPages(Long numPages) {
        this.numPages = numPages;
    }

    /**
     * 
     * @param page
     *     The page
     */
    public void setPage(Long page) {
        this.page = page;
    }

}
