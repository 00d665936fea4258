/*
 * Caches one Reading per content id in a process-wide singleton, so repeat visits reuse its loaded
 * data.
 */
package com.brivoro.android.reader.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Comic reading manager implementation
 */
public class ReadingManager {

    private static ReadingManager ourInstance = new ReadingManager();

    /**
     * Here manage the comic reading model objects
     */
    private Map<String, Reading> mReadingMap;

    private ReadingManager() {
        mReadingMap = new HashMap<>();
    }

    public static ReadingManager getInstance() {
        return ourInstance;
    }

    /**
     * Keyed by content id only. The category is used when the entry is first created, and a later
     * call with the same id and another category returns the existing Reading.
     */
    public Reading getReading(Category category, String contentId) {
        Reading instance;

        if (mReadingMap.get(contentId) == null) {
            instance = new Reading(category, contentId);
            mReadingMap.put(contentId, instance);
        } else {
            instance = mReadingMap.get(contentId);
        }

        return instance;
    }
}
