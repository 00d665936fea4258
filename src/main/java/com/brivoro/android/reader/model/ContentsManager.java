/*
 * Keeps one Contents object per endpoint and argument pair for the whole process, in a map owned
 * by a single eagerly created instance. getContents creates an entry the first time a key is asked
 * for and returns that same object afterwards, so its loaded items and page state survive between
 * callers until clearContents empties the map.
 */
package com.brivoro.android.reader.model;

import com.brivoro.android.reader.api.ApiEndpoint;

import java.util.HashMap;
import java.util.Map;

/**
 * エンドポイントと引数ごとにコンテンツ一式を保持するシングルトンクラス
 *
 */
public class ContentsManager {

	private Map<String, Contents> mContentsMap;
	private static ContentsManager ourInstance = new ContentsManager();

	private ContentsManager() {
		mContentsMap = new HashMap<>();
	}

	/**
	 * シングルトンインスタンス取得
	 * @return シングルトンインスタンス
	 */
	public static ContentsManager getInstance() {
		return ourInstance;
	}

	/**
	 * 蓄積したコンテンツ一式削除
	 */
	public void clearContents() {
		// Only drops the references. Requests already running on removed objects are not
		// cancelled.
		mContentsMap.clear();
	}

	/**
	 * コンテンツ一式取得
	 * @param endpoint APIのエンドポイント
	 * @param argument APIを呼び出すための引数
	 * @return コンテンツの一式
	 */
	public Contents getContents(ApiEndpoint endpoint, String argument) {
		// A null argument adds nothing, while an empty string adds "_". For example, an endpoint
		// named X with argument "7" gives the key "X_7", and with null it gives "X".
		String arg = (argument == null) ? "" : ("_" + argument);
		String key = endpoint.toString() + arg;
		// The HashMap is not synchronized, so calls are expected from one thread.
		if (mContentsMap.get(key) == null) {
			Contents contents = new Contents(endpoint, argument);
			mContentsMap.put(key, contents);
			return contents;
		}
		return mContentsMap.get(key);
	}

}
