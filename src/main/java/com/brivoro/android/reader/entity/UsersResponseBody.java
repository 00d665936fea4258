/*
 * Holds the body of the user-profile response as Gson maps it from snake_case JSON keys to
 * camelCase fields, with two nested image objects and a set of strings and numbers. Every field is
 * only stored and returned by plain getters and setters. A key absent from the JSON leaves its
 * field null, because every field has an object type.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ユーザープロフィールの取得のレスポンスボディのデータを保持する
 *
 */
public class UsersResponseBody {

	/**
	 * Nested JSON object parsed as a whole AvatarImage, so it is null when the key is missing
	 * rather than an empty object.
	 */
	@Expose
	@SerializedName("avatar_image")
	private AvatarImage avatarImage;
	@Expose
	@SerializedName("crown_word")
	private String crownWord;
	@Expose
	@SerializedName("description")
	private String description;
	@Expose
	@SerializedName("handle_name")
	private String handleName;
	/**
	 * Parsed the same way as avatarImage, into its own HeaderImage type.
	 */
	@Expose
	@SerializedName("header_image")
	private HeaderImage headerImage;
	/**
	 * Kept as a Long, as the JSON carries a number, not a boolean, so callers must compare the
	 * value and also handle null before unboxing.
	 */
	@Expose
	@SerializedName("is_follow")
	private Long isFollow;
	/**
	 * Same numeric form as isFollow; unboxing a null value here throws NullPointerException.
	 */
	@Expose
	@SerializedName("is_friend")
	private Long isFriend;
	/**
	 * jobType and jobTypeLabel arrive as separate keys and are stored independently; nothing here
	 * keeps them consistent with each other.
	 */
	@Expose
	@SerializedName("job_type")
	private String jobType;
	@Expose
	@SerializedName("job_type_label")
	private String jobTypeLabel;

	/**
	 * @return アバター画像オブジェクト
	 */
	public AvatarImage getAvatarImage() {
		return avatarImage;
	}

	/**
	 * @return 肩書きの文字列
	 */
	public String getCrownWord() {
		return crownWord;
	}

	/**
	 * @return profile
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return ハンドルネームの文字列
	 */
	public String getHandleName() {
		return handleName;
	}

	/**
	 * @return ヘッダー画像オブジェクト
	 */
	public HeaderImage getHeaderImage() {
		return headerImage;
	}

	/**
	 * @return is_follow
	 */
	public Long getIsFollow() {
		return isFollow;
	}

	/**
	 * @return is_friend
	 */
	public Long getIsFriend() {
		return isFriend;
	}

	/**
	 * @return クリエイターの種類
	 */
	public String getJobType() {
		return jobType;
	}

	/**
	 * @return クリエイターの種類ラベル
	 */
	public String getJobTypeLabel() {
		return jobTypeLabel;
	}

	/**
	 * @param avatarImage アバター画像オブジェクト
	 */
	public void setAvatarImage(AvatarImage avatarImage) {
		this.avatarImage = avatarImage;
	}

	/**
	 * @param crownWord 肩書きの文字列
	 */
	public void setCrownWord(String crownWord) {
		this.crownWord = crownWord;
	}

	/**
	 * @param description profile
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param handleName ハンドルネームの文字列
	 */
	public void setHandleName(String handleName) {
		this.handleName = handleName;
	}

	/**
	 * @param headerImage ヘッダー画像オブジェクト
	 */
	public void setHeaderImage(HeaderImage headerImage) {
		this.headerImage = headerImage;
	}

	/**
	 * @param isFollow is_follow
	 */
	public void setIsFollow(Long isFollow) {
		this.isFollow = isFollow;
	}

	/**
	 * @param isFriend is_friend
	 */
	public void setIsFriend(Long isFriend) {
		this.isFriend = isFriend;
	}

	/**
	 * @param jobType クリエイターの種類
	 */
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	/**
	 * @param jobTypeLabel クリエイターの種類ラベル
	 */
	public void setJobTypeLabel(String jobTypeLabel) {
		this.jobTypeLabel = jobTypeLabel;
	}

}
