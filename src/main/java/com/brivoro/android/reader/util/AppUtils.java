package com.brivoro.android.reader.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brivoro.android.reader.R;

/**
 * AppUtils util method.
 */
public class AppUtils {
	private static final String tag = AppUtils.class.getSimpleName();

	/**
	 * アプリバージョンを取得します.
	 *
	 * @param context
	 * @return バージョン名
	 */
	public static String getVersionName(Context context) {
		PackageManager pm = context.getPackageManager();
		PackageInfo info;
		// Stays empty if the package lookup throws. Otherwise it becomes "Version " followed by
		// versionName.
		String version = "";
		try {
			info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			version = "Version " + info.versionName;
		} catch (Exception e) {
			// ignore
		}
		return version;
	}

	/**
	 * 種別に応じた接頭辞・接尾辞をつけて数値を整形します.
	 */
	public static String formatCount(Context context, String seriesNoType, Long count) {
		String prefix = "";
		String suffix = "";
		// Only "1" and "2" pick a suffix. Any other seriesNoType, null included, leaves both empty,
		// so 42 becomes " 42  ". A null count prints "null".
		if ("1".equals(seriesNoType)) {
			prefix = context.getString(R.string.number_prefix);
			suffix = context.getString(R.string.number_suffix_wa);
		} else if ("2".equals(seriesNoType)) {
			prefix = context.getString(R.string.number_prefix);
			suffix = context.getString(R.string.number_suffix_kan);
		}

		return prefix + " " + count + " " + suffix + " ";
	}
}
