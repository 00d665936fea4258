/*
 * Pairs each supported language with a value code, a locale string and a display position, and
 * looks languages up by any of the three. Every lookup compares against all constants by exact
 * match and returns ENGLISH when nothing matches.
 */
package com.brivoro.android.reader.model;

/**
 * 言語の種類を扱う列挙型
 *
 */
public enum Language {

	JAPANESE("ja", "ja_JP", 0),
	/**
	 * Its locale is the literal "en_", so only exactly that string matches it in fromLocale, and
	 * every other English locale reaches it through the default.
	 */
	ENGLISH("en", "en_", 1),
	KOREAN("ko", "ko_KR", 2),
	CHINESE("zh_CN", "zh_CN", 3),
	TAIWAN("zh_TW", "zh_TW", 4),
	;

	/**
	 * Exact, case-sensitive match. For example, "ko_KR" gives KOREAN, while "ko" matches nothing
	 * and gives ENGLISH. Null also gives ENGLISH, because the argument is passed to equals.
	 */
	public static Language fromLocale(String locale) {
		for (Language language : Language.values()) {
			if (language.getLocale().equals(locale)) {
				return language;
			}
		}
		return ENGLISH;
	}

	/**
	 * Positions 0 to 4 match one constant each, and any other number falls back to ENGLISH.
	 */
	public static Language fromPosition(int position) {
		for (Language language : Language.values()) {
			if (language.getPosition() == position) {
				return language;
			}
		}
		return ENGLISH;
	}

	public static Language fromValue(String value) {
		for (Language language : Language.values()) {
			if (language.getValue().equals(value)) {
				return language;
			}
		}
		return ENGLISH;
	}

	private String value;
	private String locale;
	private int position;

	Language(String value, String locale, int position) {
		this.value = value;
		this.locale = locale;
		this.position = position;
	}

	/**
	 * @return Android上の言語コード
	 */
	public final String getLocale() {
		return locale;
	}

	/**
	 * @return 表示位置
	 */
	public final int getPosition() {
		return position;
	}

	/**
	 * @return 言語コードの値
	 */
	public final String getValue() {
		return value;
	}

}
