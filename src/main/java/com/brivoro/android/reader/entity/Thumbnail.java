package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * サムネイルのデータを保持する
 *
 */
public class Thumbnail {

	@Expose
	@SerializedName("contentType")
	private String contentType;
	/**
	 * The numbers are boxed Long rather than long, so a key missing from the JSON leaves them
	 * null. Check for null before unboxing.
	 */
	@Expose
	@SerializedName("height")
	private Long height;
	@Expose
	@SerializedName("md5")
	private String md5;
	@Expose
	@SerializedName("size")
	private Long size;
	@Expose
	@SerializedName("url")
	private String url;
	@Expose
	@SerializedName("uuid")
	private String uuid;
	@Expose
	@SerializedName("width")
	private Long width;

	/**
	 * @return contentType
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @return 高さ
	 */
	public Long getHeight() {
		return height;
	}

	/**
	 * @return md5
	 */
	public String getMd5() {
		return md5;
	}

	/**
	 * @return ファイルサイズ
	 */
	public Long getSize() {
		return size;
	}

	/**
	 * @return サムネイル画像のURL
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @return uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @return 幅
	 */
	public Long getWidth() {
		return width;
	}

	/**
	 * @param contentType contentType
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * @param height 高さ
	 */
	public void setHeight(Long height) {
		this.height = height;
	}

	/**
	 * @param md5 md5
	 */
	public void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * @param size ファイルサイズ
	 */
	public void setSize(Long size) {
		this.size = size;
	}

	/**
	 * @param url サムネイル画像のURL
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param uuid uuid
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * @param width 幅
	 */
	public void setWidth(Long width) {
		this.width = width;
	}

}
