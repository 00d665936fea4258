/*
 * Gson model of an author: id, handle name, job type and its label, crown word and avatar image.
 * The same class also carries an items list of further Author objects. It can therefore map a
 * single author or an object that wraps a list of them. Every field is a plain getter and setter
 * pair with no checks, so any key missing from the JSON leaves its field null, apart from the
 * list.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Author {

    /**
     * This starts as an empty list, so when the JSON has no items key, getAuthors returns an empty
     * list instead of null.
     */
    @Expose
    @SerializedName("items")
    private List<Author> authors = new ArrayList<Author>();

    @Expose
    @SerializedName("avatar_image")
    private AuthorAvatarImage avatarImage;

    @Expose
    @SerializedName("crown_word")
    private String crownWord;

    @Expose
    @SerializedName("handle_name")
    private String handleName;

    /**
     * The id is a boxed Long and stays null when the JSON has no id. Callers that unbox it must
     * check for that first.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * jobType holds the raw value, while jobTypeLabel, mapped separately from job_type_label,
     * holds the text for display. Nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("job_type")
    private String jobType;

    @Expose
    @SerializedName("job_type_label")
    private String jobTypeLabel;


    /**
     * 
     * @return
     *     The authors
     */
    public List<Author> getAuthors() {
        // This returns the stored list itself, so a caller's changes to it also change this
        // author.
        return authors;
    }

    /**
     * 
     * @param authors
     *     The authors
     */
    public void setAuthors(List<Author> authors) {
        // Stores the given reference as is, so a null argument replaces the empty default with
        // null.
        this.authors = authors;
    }

    /**
     * 
     * @return
     *     The avatarImage
     */
    public AuthorAvatarImage getAvatarImage() {
        return avatarImage;
    }

    /**
     * 
     * @param avatarImage
     *     The avatar_image
     */
    public void setAvatarImage(AuthorAvatarImage avatarImage) {
        this.avatarImage = avatarImage;
    }

    /**
     * 
     * @return
     *     The crownWord
     */
    public String getCrownWord() {
        return crownWord;
    }

    /**
     * 
     * @param crownWord
     *     The crown_word
     */
    public void setCrownWord(String crownWord) {
        this.crownWord = crownWord;
    }

    /**
     * 
     * @return
     *     The handleName
     */
    public String getHandleName() {
        return handleName;
    }

    /**
     * 
     * @param handleName
     *     The handle_name
     */
    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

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
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The jobType
     */
    public String getJobType() {
        return jobType;
    }

    /**
     * 
     * @param jobType
     *     The job_type
     */
    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    /**
     * 
     * @return
     *     The jobTypeLabel
     */
    public String getJobTypeLabel() {
        return jobTypeLabel;
    }

    /**
     * 
     * @param jobTypeLabel
     *     The job_type_label
     */
    public void setJobTypeLabel(String jobTypeLabel) {
        this.jobTypeLabel = jobTypeLabel;
    }


}
