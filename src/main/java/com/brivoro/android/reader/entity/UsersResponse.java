/*
 * Holds the user-profile response that Gson fills from JSON: "body" maps to a UsersResponseBody
 * and "code" to a string. Each field has a plain getter and setter with no checks.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ユーザープロフィールの取得のレスポンスのデータを保持する
 */
public class UsersResponse {

	@Expose
	@SerializedName("body")
	private UsersResponseBody body;
	@Expose
	@SerializedName("code")
	private String code;

	/**
	 * @return レスポンスボディ
	 */
	public UsersResponseBody getBody() {
		return body;
	}

	/**
	 * @return レスポンスコード
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param body レスポンスボディ
	 */
	public void setBody(UsersResponseBody body) {
		this.body = body;
	}

	/**
	 * @param code レスポンスコード
	 */
	public void setCode(String code) {
		this.code = code;
	}

}
