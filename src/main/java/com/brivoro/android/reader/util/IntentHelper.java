/*
 * Starts external activities. Two methods open a URL with ACTION_VIEW and attach extra HTTP
 * headers through Browser.EXTRA_HEADERS, and a third shares plain text with ACTION_SEND. Both URL
 * methods build the same header map, and the second one also adds an API key header.
 */
package com.brivoro.android.reader.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * IntentHelper util method.
 */
public final class IntentHelper {

	/**
	 * URLリンクを開く.
	 *
	 * @param activity アクティビティ
	 * @param url URL
	 */
	public static void openInBrowser(Activity activity, String url) {
		// The headers are the app key, a JSON content type and the device locale as
		// Locale.toString gives it, for example ja_JP.
		Map<String, String> newHeaders = new HashMap<>();
		newHeaders.put("X-Brivoro-App-Key", "YOUR_APP_KEY");
		newHeaders.put("Content-Type", "application/json");
		newHeaders.put("X-Brivoro-Locale", Locale.getDefault().toString());

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		Bundle bundle = new Bundle();
		// EXTRA_HEADERS expects a Bundle of string pairs, so the map is copied into one key by
		// key.
		for (String key : newHeaders.keySet()) {
			bundle.putString(key, newHeaders.get(key));
		}
		intent.putExtra(Browser.EXTRA_HEADERS, bundle);
		// startActivity throws ActivityNotFoundException if no installed app handles the URL.
		activity.startActivity(intent);
	}

	/**
	 * URLリンクを開く(APIキーつき).
	 *
	 * @param activity アクティビティ
	 * @param url URL
	 * @param apiKey APIKey
	 */
	public static void openInBrowserWithApiKey(Activity activity, String url, String apiKey) {
		Map<String, String> newHeaders = new HashMap<>();
		newHeaders.put("X-Brivoro-App-Key", "YOUR_APP_KEY");
		newHeaders.put("Content-Type", "application/json");
		newHeaders.put("X-Brivoro-Locale", Locale.getDefault().toString());
		// apiKey is stored unchecked, so a null value is put into the Bundle as null.
		newHeaders.put("X-Brivoro-Api-Key", apiKey);

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		Bundle bundle = new Bundle();
		for (String key : newHeaders.keySet()) {
			bundle.putString(key, newHeaders.get(key));
		}
		intent.putExtra(Browser.EXTRA_HEADERS, bundle);
		activity.startActivity(intent);
	}

	/**
	 * 文字列のシェア.
	 *
	 * @param context コンテクスト
	 * @param text シェアする文字列
	 */
	public static void shareText(Context context, String text) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
		// the application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
