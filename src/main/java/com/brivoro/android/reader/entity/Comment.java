package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {
	
	/**
	 * Kept as a string, not a boolean. twitter_flag is treated the same way.
	 */
	@Expose
	@SerializedName("facebook_flag")
	private String facebookFlag;

	@Expose
	@SerializedName("id")
	private Long id;

	/**
	 * Boxed Boolean. It is null when the key is absent, and unboxing it in a condition then
	 * throws.
	 */
	@Expose
	@SerializedName("is_anonymity")
	private Boolean isAnonymity;

    /**
     * Same as isAnonymity: null when absent.
     */
    @Expose
    @SerializedName("is_deletable")
    private Boolean isDeletable;

	/**
	 * Boxed, null when absent.
	 */
	@Expose
	@SerializedName("like_count")
	private Long likeCount;

	/**
	 * A string, while productUserId and userId are Long.
	 */
	@Expose
	@SerializedName("product_id")
	private String productId;
	
	@Expose
	@SerializedName("product_user_id")
	private Long productUserId;

	/**
	 * Declared as Object, so Gson produces a map, list, string, Double or Boolean, depending on
	 * the JSON shape. Callers must check the type before use.
	 */
	@Expose
	@SerializedName("stamp")
	private Object stamp;

	@Expose
	@SerializedName("text")
	private String text;

	/**
	 * The raw string as received; no date parsing happens here.
	 */
	@Expose
	@SerializedName("timestamp")
	private String timestamp;

	@Expose
	@SerializedName("twitter_flag")
	private String twitterFlag;

	/**
	 * A string separate from userId and userAvatarImage.
	 */
	@Expose
	@SerializedName("user")
	private String user;

	@Expose
	@SerializedName("user_avatar_image")
	private UserAvatarImage userAvatarImage;

	@Expose
	@SerializedName("user_id")
	private Long userId;


	/**
	 * 
	 * @return
	 *     The facebookFlag
	 */
	public String getFacebookFlag() {
		return facebookFlag;
	}

	/**
	 * 
	 * @param facebookFlag
	 *     The facebook_flag
	 */
	public void setFacebookFlag(String facebookFlag) {
		this.facebookFlag = facebookFlag;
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
	 *     The isAnonymity
	 */
	public Boolean getIsAnonymity() {
		return isAnonymity;
	}

	/**
	 * 
	 * @param isAnonymity
	 *     The is_anonymity
	 */
	public void setIsAnonymity(Boolean isAnonymity) {
		this.isAnonymity = isAnonymity;
	}

	/**
	 * 
	 * @return
	 *     The isDeletable
	 */
	public Boolean getIsDeletable() {
		return isDeletable;
	}

	/**
	 * 
	 * @param isDeletable
	 *     The is_deletable
	 */
	public void setIsDeletable(Boolean isDeletable) {
		this.isDeletable = isDeletable;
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
	 * @param likeCount
	 *     The like_count
	 */
	public void setLikeCount(Long likeCount) {
		this.likeCount = likeCount;
	}

	/**
	 * 
	 * @return
	 *     The productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * 
	 * @param productId
	 *     The product_id
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * 
	 * @return
	 *     The productUserId
	 */
	public Long getProductUserId() {
		return productUserId;
	}

	/**
	 * 
	 * @param productUserId
	 *     The product_user_id
	 */
	public void setProductUserId(Long productUserId) {
		this.productUserId = productUserId;
	}

	/**
	 * 
	 * @return
	 *     The stamp
	 */
	public Object getStamp() {
		return stamp;
	}

	/**
	 * 
	 * @param stamp
	 *     The stamp
	 */
	public void setStamp(Object stamp) {
		this.stamp = stamp;
	}

	/**
	 * 
	 * @return
	 *     The text
	 */
	public String getText() {
		return text;
	}

	/**
	 * 
	 * @param text
	 *     The text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * 
	 * @return
	 *     The timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * 
	 * @param timestamp
	 *     The timestamp
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * 
	 * @return
	 *     The twitterFlag
	 */
	public String getTwitterFlag() {
		return twitterFlag;
	}

	/**
	 * 
	 * @param twitterFlag
	 *     The twitter_flag
	 */
	public void setTwitterFlag(String twitterFlag) {
		this.twitterFlag = twitterFlag;
	}

	/**
	 * 
	 * @return
	 *     The user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * 
	 * @param user
	 *     The user
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * 
	 * @return
	 *     The userAvatarImage
	 */
	public UserAvatarImage getUserAvatarImage() {
		return userAvatarImage;
	}

	/**
	 * 
	 * @param userAvatarImage
	 *     The user_avatar_image
	 */
	public void setUserAvatarImage(UserAvatarImage userAvatarImage) {
		this.userAvatarImage = userAvatarImage;
	}

	/**
	 * 
	 * @return
	 *     The userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * 
	 * @param userId
	 *     The user_id
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}


}
