package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields stay null when absent from the JSON.
 */
public class AuthorResponse {

	@Expose
	@SerializedName("body")
	private AuthorResponseBody body;

	/**
	 * Kept as the string the server sends.
	 */
	@Expose
	@SerializedName("code")
	private String code;


	/**
	 * 
	 * @return
	 *     The body
	 */
	public AuthorResponseBody getBody() {
		return body;
	}

	/**
	 * 
	 * @param body
	 *     The body
	 */
	public void setBody(AuthorResponseBody body) {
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
