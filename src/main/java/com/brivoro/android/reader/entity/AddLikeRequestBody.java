/*
 * Wraps a like count as the JSON body under the key count, with the number sent as a string.
 */
package com.brivoro.android.reader.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * いいね追加のリクエストBody用エンティティ
 */
public class AddLikeRequestBody {

	@Expose
	@SerializedName("count")
	private String count;


	public AddLikeRequestBody(Long count) {
		// String.valueOf on a null Long gives the text "null", not a JSON null.
		this.count = String.valueOf(count);
	}

	public String getCount() {
		return count;
	}
}
