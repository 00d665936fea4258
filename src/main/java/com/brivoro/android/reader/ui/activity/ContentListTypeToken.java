/*
 * Gson TypeToken that captures the generic type ArrayList<Content>, so Gson can turn a JSON array
 * into a typed list of Content objects.
 */
package com.brivoro.android.reader.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.brivoro.android.reader.entity.Content;

import java.util.ArrayList;

/**
 * 作品のリストの型
 */
final class ContentListTypeToken extends TypeToken<ArrayList<Content>> {
    final ArtPagerActivity activity;

    /**
     * コンストラクタ
     * @param activity アクティビティ
     */
    ContentListTypeToken(ArtPagerActivity activity) {
        this.activity = activity;
    }
}
