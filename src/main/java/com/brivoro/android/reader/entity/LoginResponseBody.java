package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User data as Strings and nullable Longs. Nothing here validates or links the fields.
 */
public class LoginResponseBody {

    /**
     * Held as a plain String with no masking. Anything that logs or prints this object exposes it
     * as is.
     */
    @SerializedName("apiKey")
    @Expose
    private String apiKey;
    /**
     * Long wrapper: null when absent, and unboxing null throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Nullable Long, separate from id. Nothing here ties the two together.
     */
    @SerializedName("primaryTeamId")
    @Expose
    private Long primaryTeamId;
    /**
     * May be null; check before reading from it.
     */
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * 
     * @return
     *     The apiKey
     */
    public String getApiKey() {
        return apiKey;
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
     * @return
     *     The locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The primaryTeamId
     */
    public Long getPrimaryTeamId() {
        return primaryTeamId;
    }

    /**
     * 
     * @return
     *     The thumbnail
     */
    public Thumbnail getThumbnail() {
        return thumbnail;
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
     * @param apiKey
     *     The apiKey
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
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
     * @param locale
     *     The locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param primaryTeamId
     *     The primaryTeamId
     */
    public void setPrimaryTeamId(Long primaryTeamId) {
        this.primaryTeamId = primaryTeamId;
    }

    /**
     * 
     * @param thumbnail
     *     The thumbnail
     */
    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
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
