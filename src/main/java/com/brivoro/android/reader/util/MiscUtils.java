/*
 * Small shared helpers: building a blocking loading dialog, converting server timestamps into
 * display form, and clearing the in-memory portal, contents and menu caches held by three
 * singletons.
 */
package com.brivoro.android.reader.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.model.ContentsManager;
import com.brivoro.android.reader.model.OtherMenus;
import com.brivoro.android.reader.model.PortalManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * MiscUtils util class.
 */
public final class MiscUtils {

	/**
	 * ロード前にでるダイアログ.
	 *
	 * @param context context
	 * @return プログレスダイアログ
	 */
	public static ProgressDialog createLoadingDialog(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		// The dialog cannot be cancelled by the user, so the caller must show it and later dismiss
		// it.
		dialog.setCancelable(false);
		dialog.setMessage(context.getString(R.string.loading));
		return dialog;
	}


	/**
	 * 日付をフォーマット.
	 *
	 * @param date 日付
	 * @return フォーマット後の日付
	 */
	public static String formatDate(String date) {
		String result;
		try {
			// Input must match the pattern with underscores between the date parts and before the
			// time. Output uses slashes and drops the seconds. Both formats use the default time
			// zone, so the clock value is not shifted.
			SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");
			SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(sourceFormat.parse(date));
			result = displayFormat.format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			// On a ParseException the method returns an empty string instead of throwing.
			result = "";
		}
		return result;
	}

	/**
	 * キャッシュを削除.
	 */
	public static void clearCaches() {
		// Clears the three singleton caches one after another.
		PortalManager.getInstance().clearPortal();
		ContentsManager.getInstance().clearContents();
		OtherMenus.getInstance().clear();
	}

}
