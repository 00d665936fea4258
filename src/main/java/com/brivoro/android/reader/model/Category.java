/*
 * Maps a two-character product-type code to an enum constant that carries a display string
 * resource. fromValue scans all constants and falls back to ILLUSTRATION for an unknown or null
 * code.
 */
package com.brivoro.android.reader.model;

import com.brivoro.android.reader.R;

/**
 * 商品の種類を扱う列挙型
 *
 */
public enum Category {

	BOOK("01", R.string.books),
	COMIC("07", R.string.comics),
	DRAFT_COMIC("10", R.string.draft),
	ILLUSTRATION("20", R.string.art),
	/**
	 * Shares its string resource with BOOK, and SERIES_COMIC shares COMIC's, so these pairs show
	 * the same label.
	 */
	SERIES_BOOK("31", R.string.books),
	SERIES_COMIC("37", R.string.comics),
	;

	/**
	 * The argument is passed to equals, so null does not throw and also falls through to
	 * ILLUSTRATION.
	 */
	public static Category fromValue(String value) {
		for (Category category : Category.values()) {
			if (category.getValue().equals(value)) {
				return category;
			}
		}
		return ILLUSTRATION;
	}

	private String value;
	private int textId;

	private Category(String value, int textId) {
		this.value = value;
		this.textId = textId;
	}

	/**
	 * @return カテゴリ別の表示用の文字列リソースID
	 */
	public final int getTextId() {
		return textId;
	}

	/**
	 * @return カテゴリの値
	 */
	public final String getValue() {
		return value;
	}

}
