package com.brivoro.android.reader.entity;

import com.google.a.a.a_2;
import com.google.a.a.c;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of content results: the list plus count, numPages and page as nullable Longs. Nothing
 * here checks that page lies within numPages or that count matches the list size.
 */
public class ContentsResponseBody {

    /**
     * Starts empty, so iteration is safe on a fresh instance. Only a null passed to setContents
     * makes the getter return null.
     */
    @c(a = "contents")
    @a_2
    private List<Content> contents = new ArrayList<Content>();
    @c(a = "count")
    @a_2
    private Long count;
    @c(a = "num_pages")
    @a_2
    private Long numPages;
    @c(a = "page")
    @a_2
    private Long page;

    /**
     * 
     * @return
     *     The contents
     */
    public List<Content> getContents() {
        // Returns the stored list itself, not a copy.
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
