/*
 * Static helpers over one private SharedPreferences file named "session". Each getter reads the
 * file afresh, and each setter writes with apply, which updates memory at once and saves to disk
 * in the background. isLoggedIn builds on getApiKey, so an empty stored key counts as logged out.
 */
package com.brivoro.android.reader.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the session in SharedPreferences: the API key, the chosen language and the last tab.
 */
public final class SessionPrefs {

	private static final String PREFS_NAME = "session";
	private static final String KEY_API_KEY = "api_key";
	private static final String KEY_LANGUAGE = "language";
	private static final String KEY_TAB_POSITION = "tab_position";

	private SessionPrefs() {
	}

	private static SharedPreferences prefs(Context context) {
		// Every helper opens the file by the same name, so all of them see the same stored values.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * @return the stored API key, or null when none was stored
	 */
	public static String getApiKey(Context context) {
		return prefs(context).getString(KEY_API_KEY, null);
	}

	/**
	 * @param apiKey the key to store; "" logs out
	 */
	public static void setApiKey(Context context, String apiKey) {
		// apply reports no failure; a read straight after still sees the new value, because memory
		// is updated first.
		prefs(context).edit().putString(KEY_API_KEY, apiKey).apply();
	}

	/**
	 * @return true when a non-empty API key is stored
	 */
	public static boolean isLoggedIn(Context context) {
		// TextUtils.isEmpty treats null and "" alike, so a never-stored key and an emptied key
		// both give false.
		return !TextUtils.isEmpty(getApiKey(context));
	}

	/**
	 * @return the stored Language value, or null when none was stored
	 */
	public static String getLanguage(Context context) {
		return prefs(context).getString(KEY_LANGUAGE, null);
	}

	/**
	 * @param language a Language value
	 */
	public static void setLanguage(Context context, String language) {
		prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
	}

	/**
	 * @return the stored footer tab position, 0 when none was stored
	 */
	public static int getTabPosition(Context context) {
		// The default of 0 selects the first footer tab when nothing has been saved yet.
		return prefs(context).getInt(KEY_TAB_POSITION, 0);
	}

	public static void saveTabPosition(Context context, int position) {
		prefs(context).edit().putInt(KEY_TAB_POSITION, position).apply();
	}
}
