/*
 * Represents one page record as Gson reads it: a numeric id and seq, two Boolean flags, and
 * separate original and resized page image objects, each stored exactly as sent.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Boolean, not boolean: an absent is_bookmarked or is_viewable key leaves null. In that case a
     * test such as if (page.getIsBookmarked()) throws NullPointerException, while
     * Boolean.TRUE.equals(page.getIsBookmarked()) yields false.
     */
    @SerializedName("is_bookmarked")
    @Expose
    private Boolean isBookmarked;
    @SerializedName("is_viewable")
    @Expose
    private Boolean isViewable;
    /**
     * Either image object may be null on its own when its key is missing or null in the JSON, and
     * nothing here falls back from one to the other.
     */
    @SerializedName("original_page_image")
    @Expose
    private OriginalPageImage originalPageImage;
    @SerializedName("resized_page_image")
    @Expose
    private ResizedPageImage resizedPageImage;
    /**
     * seq is stored as the server sends it; this class does not sort pages or check that values
     * are unique or contiguous.
     */
    @SerializedName("seq")
    @Expose
    private Long seq;

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The isBookmarked
     */
    public Boolean getIsBookmarked() {
        return isBookmarked;
    }

    /**
     * 
     * @return
     *     The isViewable
     */
    public Boolean getIsViewable() {
        return isViewable;
    }

    /**
     * 
     * @return
     *     The originalPageImage
     */
    public OriginalPageImage getOriginalPageImage() {
        return originalPageImage;
    }

    /**
     * 
     * @return
     *     The resizedPageImage
     */
    public ResizedPageImage getResizedPageImage() {
        return resizedPageImage;
    }

    /**
     * 
     * @return
     *     The seq
     */
    public Long getSeq() {
        return seq;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @param isBookmarked
     *     The is_bookmarked
     */
    public void setIsBookmarked(Boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    /**
     * 
     * @param isViewable
     *     The is_viewable
     */
    public void setIsViewable(Boolean isViewable) {
        this.isViewable = isViewable;
    }

    /**
     * 
     * @param originalPageImage
     *     The original_page_image
     */
    public void setOriginalPageImage(OriginalPageImage originalPageImage) {
        this.originalPageImage = originalPageImage;
    }

    /**
     * 
     * @param resizedPageImage
     *     The resized_page_image
     */
    public void setResizedPageImage(ResizedPageImage resizedPageImage) {
        this.resizedPageImage = resizedPageImage;
    }

    /**
     * 
     * @param seq
     *     The seq
     */
    public void setSeq(Long seq) {
        this.seq = seq;
    }

}
