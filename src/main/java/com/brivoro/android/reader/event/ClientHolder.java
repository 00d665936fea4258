/*
 * One Otto Bus is created when the class loads and handed out by getBus; the private constructor
 * prevents instances.
 */
package com.brivoro.android.reader.event;

import com.squareup.otto.Bus;

/**
 * Holds the event bus the whole app shares.
 */
public final class ClientHolder {

    private static final Bus BUS = new Bus();

    private ClientHolder() {
    }

    /**
     * @return the app's one bus; register, unregister and post on the main thread
     */
    public static Bus getBus() {
        return BUS;
    }
}
