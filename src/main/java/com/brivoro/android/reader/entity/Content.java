/*
 * Holds one item of the service's JSON as Gson maps it. Each field is bound to a snake_case key by
 * @SerializedName, and @Expose keeps it in play when Gson is built to skip unannotated fields. No
 * field is a primitive, so a key missing from the JSON leaves null rather than zero or false,
 * while the three lists start empty instead. The "items" key holds more Content objects of the
 * same shape, so one instance can head a tree of them. The getters and setters pass references
 * straight in and out, with no copying, parsing or checking.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Content {

    /**
     * The author arrives as a plain String; the numeric author_id is held apart in authorId, and
     * nothing in this class keeps the two in step.
     */
    @SerializedName("author")
    @Expose
    private String author;
    /**
     * Gson builds an AuthorAvatarImage from the JSON object under author_avatar_image. If the key
     * is absent or null the field stays null, so readers must check before dereferencing it.
     */
    @SerializedName("author_avatar_image")
    @Expose
    private AuthorAvatarImage authorAvatarImage;
    /**
     * Boxed Long so a missing author_id reads as null, not 0. Unboxing it into a long, for example
     * long a = c.getAuthorId(), throws NullPointerException in that case.
     */
    @SerializedName("author_id")
    @Expose
    private Long authorId;
    /**
     * Dates here, as in favorite_date, last_access_date, publish_date and purchased_date, are kept
     * as the raw JSON string. No format is enforced, so any parsing and its failure happen in the
     * code that reads them.
     */
    @SerializedName("bookmark_date")
    @Expose
    private String bookmarkDate;
    /**
     * bookmark_id is numeric while bookmark_date beside it is text; the two are filled
     * independently and either can be null without the other.
     */
    @SerializedName("bookmark_id")
    @Expose
    private Long bookmarkId;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Typed List<Object>, so Gson fills it with its generic representations (maps for objects,
     * strings, numbers) instead of a specific class. The empty initial list is what callers see
     * when the JSON has no coauthors key, and an explicit JSON null replaces it with null.
     */
    @SerializedName("coauthors")
    @Expose
    private List<Object> coauthors = new ArrayList<Object>();
    /**
     * comment_count and the other counters are plain Long values copied from the JSON; nothing
     * here keeps them non-negative or changes them when the item changes.
     */
    @SerializedName("comment_count")
    @Expose
    private Long commentCount;
    /**
     * The JSON key is "items" but the Java name is contents, so changing the key string alone
     * breaks parsing while renaming the field does not. Each element is another Content, letting
     * the structure nest as deep as the JSON does; an item without "items" keeps the empty list.
     */
    @SerializedName("items")
    @Expose
    private List<Content> contents = new ArrayList<Content>();
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("favorite_count")
    @Expose
    private Long favoriteCount;
    /**
     * favorite_date and is_favorite are separate keys; setting one through its setter does not
     * change the other.
     */
    @SerializedName("favorite_date")
    @Expose
    private String favoriteDate;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * The icon, original and resized image objects are independent. Any of them may be null while
     * the others are present, and nothing here falls back from one to another.
     */
    @SerializedName("icon_cover_image")
    @Expose
    private IconCoverImage iconCoverImage;
    @SerializedName("icon_image")
    @Expose
    private IconImage iconImage;
    /**
     * id is a String although authorId, bookmarkId and seriesNo are Long, so comparing it with
     * those values needs an explicit conversion.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boolean, not boolean, so is_favorite has three states: true, false, and null when the key is
     * absent. Code that needs a plain boolean has to treat null explicitly.
     */
    @SerializedName("is_favorite")
    @Expose
    private Boolean isFavorite;
    /**
     * is_r18 is held as a String rather than a Boolean, so checks against it compare text.
     * Boolean.parseBoolean on it returns false for anything but "true" in any letter case.
     */
    @SerializedName("is_r18")
    @Expose
    private String isR18;
    @SerializedName("last_access_date")
    @Expose
    private String lastAccessDate;
    @SerializedName("like_count")
    @Expose
    private Long likeCount;
    @SerializedName("locale")
    @Expose
    private String locale;
    /**
     * no is a plain Long taken from the key of the same name; it is stored separately from
     * series_no and nothing here links the two.
     */
    @SerializedName("no")
    @Expose
    private Long no;
    @SerializedName("num_pages")
    @Expose
    private Long numPages;
    @SerializedName("original_cover_image")
    @Expose
    private OriginalCoverImage originalCoverImage;
    @SerializedName("original_image")
    @Expose
    private OriginalImage originalImage;
    /**
     * price is kept as unparsed text, as are progression and recommend below; no numeric
     * conversion or currency handling happens in this class.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("progression")
    @Expose
    private String progression;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("purchased_date")
    @Expose
    private String purchasedDate;
    @SerializedName("recommend")
    @Expose
    private String recommend;
    @SerializedName("resized_cover_image")
    @Expose
    private ResizedCoverImage resizedCoverImage;
    @SerializedName("resized_image")
    @Expose
    private ResizedImage resizedImage;
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    /**
     * series_no is numeric while series_no_type next to it is a String; the class stores both as
     * sent and does not interpret the type string.
     */
    @SerializedName("series_no")
    @Expose
    private Long seriesNo;
    @SerializedName("series_no_type")
    @Expose
    private String seriesNoType;
    @SerializedName("series_title")
    @Expose
    private String seriesTitle;
    @SerializedName("show_chapter_title")
    @Expose
    private String showChapterTitle;
    /**
     * Starts as an empty list so a missing tags key gives zero tags rather than null.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("view_count")
    @Expose
    private Long viewCount;

    /**
     * 
     * @return
     *     The author
     */
    public String getAuthor() {
        return author;
    }

    /**
     * 
     * @return
     *     The authorAvatarImage
     */
    public AuthorAvatarImage getAuthorAvatarImage() {
        return authorAvatarImage;
    }

    /**
     * 
     * @return
     *     The authorId
     */
    public Long getAuthorId() {
        return authorId;
    }

    /**
     * 
     * @return
     *     The bookmarkDate
     */
    public String getBookmarkDate() {
        return bookmarkDate;
    }

    /**
     * 
     * @return
     *     The bookmarkId
     */
    public Long getBookmarkId() {
        return bookmarkId;
    }

    /**
     * 
     * @return
     *     The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * 
     * @return
     *     The coauthors
     */
    public List<Object> getCoauthors() {
        // Returns the list object itself, not a copy, so a caller that adds or removes elements
        // changes this Content directly.
        return coauthors;
    }

    /**
     * 
     * @return
     *     The commentCount
     */
    public Long getCommentCount() {
        return commentCount;
    }

    /**
     * 
     * @return
     *     The contents
     */
    public List<Content> getContents() {
        // Returns the live nested list, and walking the tree means calling getContents on each
        // child in turn. A child parsed without "items" returns an empty list here.
        return contents;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @return
     *     The favoriteCount
     */
    public Long getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * 
     * @return
     *     The favoriteDate
     */
    public String getFavoriteDate() {
        return favoriteDate;
    }

    /**
     * 
     * @return
     *     The genre
     */
    public String getGenre() {
        return genre;
    }

    /**
     * 
     * @return
     *     The iconCoverImage
     */
    public IconCoverImage getIconCoverImage() {
        return iconCoverImage;
    }

    /**
     * 
     * @return
     *     The iconImage
     */
    public IconImage getIconImage() {
        return iconImage;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The isFavorite
     */
    public Boolean getIsFavorite() {
        // May return null when is_favorite was absent. Writing if (c.getIsFavorite()) unboxes the
        // value and throws NullPointerException in that case, while
        // Boolean.TRUE.equals(c.getIsFavorite()) simply yields false.
        return isFavorite;
    }

    /**
     * 
     * @return
     *     The isR18
     */
    public String getIsR18() {
        return isR18;
    }

    /**
     * 
     * @return
     *     The lastAccessDate
     */
    public String getLastAccessDate() {
        return lastAccessDate;
    }

    /**
     * 
     * @return
     *     The likeCount
     */
    public Long getLikeCount() {
        return likeCount;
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
     *     The no
     */
    public Long getNo() {
        return no;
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
     *     The originalCoverImage
     */
    public OriginalCoverImage getOriginalCoverImage() {
        return originalCoverImage;
    }

    /**
     * 
     * @return
     *     The originalImage
     */
    public OriginalImage getOriginalImage() {
        return originalImage;
    }

    /**
     * 
     * @return
     *     The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * 
     * @return
     *     The progression
     */
    public String getProgression() {
        return progression;
    }

    /**
     * 
     * @return
     *     The publishDate
     */
    public String getPublishDate() {
        return publishDate;
    }

    /**
     * 
     * @return
     *     The purchasedDate
     */
    public String getPurchasedDate() {
        return purchasedDate;
    }

    /**
     * 
     * @return
     *     The recommend
     */
    public String getRecommend() {
        return recommend;
    }

    /**
     * 
     * @return
     *     The resizedCoverImage
     */
    public ResizedCoverImage getResizedCoverImage() {
        return resizedCoverImage;
    }

    /**
     * 
     * @return
     *     The resizedImage
     */
    public ResizedImage getResizedImage() {
        return resizedImage;
    }

    /**
     * 
     * @return
     *     The seriesId
     */
    public String getSeriesId() {
        return seriesId;
    }

    /**
     * 
     * @return
     *     The seriesNo
     */
    public Long getSeriesNo() {
        return seriesNo;
    }

    /**
     * 
     * @return
     *     The seriesNoType
     */
    public String getSeriesNoType() {
        return seriesNoType;
    }

    /**
     * 
     * @return
     *     The seriesTitle
     */
    public String getSeriesTitle() {
        return seriesTitle;
    }

    /**
     * 
     * @return
     *     The showChapterTitle
     */
    public String getShowChapterTitle() {
        return showChapterTitle;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public List<Tag> getTags() {
        // Same live-list behaviour as the other list getters: edits by the caller are visible
        // through this object.
        return tags;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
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
     * @return
     *     The viewCount
     */
    public Long getViewCount() {
        return viewCount;
    }

    /**
     * 
     * @param author
     *     The author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 
     * @param authorAvatarImage
     *     The author_avatar_image
     */
    public void setAuthorAvatarImage(AuthorAvatarImage authorAvatarImage) {
        this.authorAvatarImage = authorAvatarImage;
    }

    /**
     * 
     * @param authorId
     *     The author_id
     */
    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    /**
     * 
     * @param bookmarkDate
     *     The bookmark_date
     */
    public void setBookmarkDate(String bookmarkDate) {
        this.bookmarkDate = bookmarkDate;
    }

    /**
     * 
     * @param bookmarkId
     *     The bookmark_id
     */
    public void setBookmarkId(Long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * 
     * @param coauthors
     *     The coauthors
     */
    public void setCoauthors(List<Object> coauthors) {
        // Stores the argument as is, with no copy. Passing null replaces the empty default, so
        // getCoauthors then returns null and any caller iterating it would throw.
        this.coauthors = coauthors;
    }

    /**
     * 
     * @param commentCount
     *     The comment_count
     */
    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * 
     * @param contents
     *     The items
     */
    public void setContents(List<Content> contents) {
        // Replaces the nested list reference. A later change to the caller's list shows up here
        // too, because the same object is shared.
        this.contents = contents;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @param favoriteCount
     *     The favorite_count
     */
    public void setFavoriteCount(Long favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * 
     * @param favoriteDate
     *     The favorite_date
     */
    public void setFavoriteDate(String favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    /**
     * 
     * @param genre
     *     The genre
     */
    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * 
     * @param iconCoverImage
     *     The icon_cover_image
     */
    public void setIconCoverImage(IconCoverImage iconCoverImage) {
        this.iconCoverImage = iconCoverImage;
    }

    /**
     * 
     * @param iconImage
     *     The icon_image
     */
    public void setIconImage(IconImage iconImage) {
        this.iconImage = iconImage;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @param isFavorite
     *     The is_favorite
     */
    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * 
     * @param isR18
     *     The is_r18
     */
    public void setIsR18(String isR18) {
        this.isR18 = isR18;
    }

    /**
     * 
     * @param lastAccessDate
     *     The last_access_date
     */
    public void setLastAccessDate(String lastAccessDate) {
        this.lastAccessDate = lastAccessDate;
    }

    /**
     * 
     * @param likeCount
     *     The like_count
     */
    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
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
     * @param no
     *     The no
     */
    public void setNo(Long no) {
        this.no = no;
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
     * @param originalCoverImage
     *     The original_cover_image
     */
    public void setOriginalCoverImage(OriginalCoverImage originalCoverImage) {
        this.originalCoverImage = originalCoverImage;
    }

    /**
     * 
     * @param originalImage
     *     The original_image
     */
    public void setOriginalImage(OriginalImage originalImage) {
        this.originalImage = originalImage;
    }

    /**
     * 
     * @param price
     *     The price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 
     * @param progression
     *     The progression
     */
    public void setProgression(String progression) {
        this.progression = progression;
    }

    /**
     * 
     * @param publishDate
     *     The publish_date
     */
    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * 
     * @param purchasedDate
     *     The purchased_date
     */
    public void setPurchasedDate(String purchasedDate) {
        this.purchasedDate = purchasedDate;
    }

    /**
     * 
     * @param recommend
     *     The recommend
     */
    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * 
     * @param resizedCoverImage
     *     The resized_cover_image
     */
    public void setResizedCoverImage(ResizedCoverImage resizedCoverImage) {
        this.resizedCoverImage = resizedCoverImage;
    }

    /**
     * 
     * @param resizedImage
     *     The resized_image
     */
    public void setResizedImage(ResizedImage resizedImage) {
        this.resizedImage = resizedImage;
    }

    /**
     * 
     * @param seriesId
     *     The series_id
     */
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * 
     * @param seriesNo
     *     The series_no
     */
    public void setSeriesNo(Long seriesNo) {
        this.seriesNo = seriesNo;
    }

    /**
     * 
     * @param seriesNoType
     *     The series_no_type
     */
    public void setSeriesNoType(String seriesNoType) {
        this.seriesNoType = seriesNoType;
    }

    /**
     * 
     * @param seriesTitle
     *     The series_title
     */
    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    /**
     * 
     * @param showChapterTitle
     *     The show_chapter_title
     */
    public void setShowChapterTitle(String showChapterTitle) {
        this.showChapterTitle = showChapterTitle;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<Tag> tags) {
        // Keeps the given reference, so null here makes getTags return null instead of an empty
        // list.
        this.tags = tags;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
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

    /**
     * 
     * @param viewCount
     *     The view_count
     */
    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

}
