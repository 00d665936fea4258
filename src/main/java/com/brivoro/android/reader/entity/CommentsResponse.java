package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * body and code stay null when the JSON lacks them.
 */
public class CommentsResponse {

	@Expose
	@SerializedName("body")
	private CommentsResponseBody body;

	/**
	 * Kept as the string the server sends, not a number.
	 */
	@Expose
	@SerializedName("code")
	private String code;


	/**
	 * 
	 * @return
	 *     The body
	 */
	public CommentsResponseBody getBody() {
		return body;
	}

	/**
	 * 
	 * @param body
	 *     The body
	 */
	public void setBody(CommentsResponseBody body) {
		this.body = body;
	}

	/**
	 * 
	 * @return
	 *     The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *     The code
	 */
	public void setCode(String code) {
		this.code = code;
	}

}
