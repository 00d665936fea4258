/*
 * Maps a menu key string to an enum constant that carries an icon drawable resource. fromValue
 * looks up a constant by its key and falls back to SIGN_UP. The key has no getter, so it is read
 * only inside fromValue.
 */
package com.brivoro.android.reader.model;

import com.brivoro.android.reader.R;

/**
 * メニューの種類を扱う列挙型
 *
 */
public enum MenuType {

	/**
	 * Uses the same icon as LOGIN.
	 */
	LOGOUT("logout", R.drawable.ic_other_menu_login),
	LOGIN("login", R.drawable.ic_other_menu_login),
	SIGN_UP("signup", R.drawable.ic_other_menu_sign_up),
	PROFILE("profile", R.drawable.ic_other_menu_profile),
	INFORMATION("information", R.drawable.ic_other_menu_information),
	FEEDBACK("feedback", R.drawable.ic_other_menu_feedback),
	MISC("misc", R.drawable.ic_other_menu_misc),
	TWITTER("twitter", R.drawable.ic_other_menu_twitter),
	FACEBOOK("facebook", R.drawable.ic_other_menu_facebook),
	WEIBO("weibo", R.drawable.ic_other_menu_weibo),
	PLURK("plurk", R.drawable.ic_other_menu_plurk),
	;

	public static MenuType fromValue(String value) {
		for (MenuType menuType : MenuType.values()) {
			// The argument is the receiver of equals, so a null value throws NullPointerException,
			// and an unknown value returns SIGN_UP.
			if (value.equals(menuType.value)) {
				return menuType;
			}
		}
		return SIGN_UP;
	}

	private String value;
	private int resourceId;

	private MenuType(String value, int resourceId) {
		this.value = value;
		this.resourceId = resourceId;
	}

	/**
	 * @return メニュー項目別の表示用のアイコンリソースID
	 */
	public final int getResourceId() {
		return resourceId;
	}

}
