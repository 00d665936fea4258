/*
 * Lists a screen's display states: loading, content, refreshing and network error.
 */
package com.brivoro.android.reader.model;

public enum ScreenState {

    LOADING,
    CONTENT,
    REFRESHING,
    NETWORK_ERROR,
}
