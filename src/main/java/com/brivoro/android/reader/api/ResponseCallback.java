/*
 * Receives the outcome of one RequestTask; each uncancelled task with a callback calls exactly one
 * of the two methods.
 */
package com.brivoro.android.reader.api;

/**
 * Web APIの結果を受け取るコールバック
 * Both methods are called on the main thread.
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onFailure(String message);
}
