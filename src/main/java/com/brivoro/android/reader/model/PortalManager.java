/*
 * Keeps one shared Portal per ApiEndpoint in a process-wide singleton. Each Portal is created on
 * first request, so later callers get the same cached data and listener slot.
 */
package com.brivoro.android.reader.model;

import com.brivoro.android.reader.api.ApiEndpoint;

import java.util.HashMap;
import java.util.Map;

/**
 * Portal manager implementation
 */
public class PortalManager {

    private static PortalManager ourInstance = new PortalManager();

    /**
     * Here manage the portal model objects
     */
    private Map<ApiEndpoint, Portal> mPortalMap;

    private PortalManager() {
        mPortalMap = new HashMap<>();
    }

    public static PortalManager getInstance() {
        return ourInstance;
    }

    /**
     * Drops every Portal, so the next getPortal builds a fresh one with no cached body or
     * listener.
     */
    public void clearPortal() {
        mPortalMap.clear();
    }

    public Portal getPortal(ApiEndpoint endpoint) {
        if (mPortalMap.get(endpoint) == null) {
            mPortalMap.put(endpoint, new Portal(endpoint));
        }

        return mPortalMap.get(endpoint);
    }
}
