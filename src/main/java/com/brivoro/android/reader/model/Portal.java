/*
 * Loads one portal page for the endpoint it was built with and caches the parsed body until the
 * next successful load replaces it. load runs a RequestTask with the authorization unless a
 * previous one is still running, then hands the body to the registered listener; failures forward
 * only the message. getMoreEndpoint maps a More kind to the matching list endpoint for comics or
 * literary works. It chooses between them only by whether this portal's endpoint is COMICS_TOP.
 * PortalManager keeps one instance per endpoint.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.PortalResponse;
import com.brivoro.android.reader.entity.PortalResponseBody;

public class Portal {

    /**
     * Fixed at construction. It is both the request endpoint and the switch that picks the comic
     * or literary variants in getMoreEndpoint.
     */
    private ApiEndpoint mEndpoint;

    private AsyncTask mAsyncTask;

    Listener mListener;

    PortalResponseBody mPortalResponseBody;

    public Portal(ApiEndpoint endpoint) {
        mEndpoint = endpoint;
    }

    public void cancel() {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
            mAsyncTask = null;
        }
    }

    public PortalResponseBody getItems() {
        return mPortalResponseBody;
    }

    /**
     * Example: with mEndpoint COMICS_TOP, NEWEST yields COMICS_NEWEST, and with any other endpoint
     * it yields LITERARYWORKS_NEWEST. DRAFT ignores mEndpoint and always yields COMICS_DRAFT, and
     * POPULAR shares the default branch.
     */
    public ApiEndpoint getMoreEndpoint(More more){
        ApiEndpoint endpoint;
        switch (more){
            case NEWEST:
                endpoint = mEndpoint == ApiEndpoint.COMICS_TOP
                        ? ApiEndpoint.COMICS_NEWEST
                        : ApiEndpoint.LITERARYWORKS_NEWEST;
                break;
            case POPULAR_SERIES:
                endpoint = mEndpoint == ApiEndpoint.COMICS_TOP
                        ? ApiEndpoint.COMICS_POPULAR_SERIES
                        : ApiEndpoint.LITERARYWORKS_POPULAR_SERIES;
                break;
            case POPULAR_PAID:
                endpoint = mEndpoint == ApiEndpoint.COMICS_TOP
                        ? ApiEndpoint.COMICS_POPULAR_PAID
                        : ApiEndpoint.LITERARYWORKS_POPULAR_PAID;
                break;
            case FOLLOWING:
                endpoint = mEndpoint == ApiEndpoint.COMICS_TOP
                        ? ApiEndpoint.COMICS_FOLLOWING
                        : ApiEndpoint.LITERARYWORKS_FOLLOWING;
                break;
            case DRAFT:
                    endpoint = ApiEndpoint.COMICS_DRAFT;
                break;
            case POPULAR:
            default:
                endpoint = mEndpoint == ApiEndpoint.COMICS_TOP
                        ? ApiEndpoint.COMICS_POPULAR
                        : ApiEndpoint.LITERARYWORKS_POPULAR;
                break;
        }
        return endpoint;
    }

    /**
     * True only while the task status is RUNNING, so a cancelled (nulled) or finished task lets
     * load run again.
     */
    public boolean isBusy() {
        //noinspection SimplifiableIfStatement
        if (mAsyncTask == null || mAsyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            return false;
        } else {
            return true;
        }
    }

    public void load(String authorization) {

        if (isBusy()) return;

        mAsyncTask = new RequestTask<>(mEndpoint, new ResponseCallback<PortalResponse>() {

            @Override
            public void onSuccess(PortalResponse data) {
                // Overwrites the previous body, and getItems returns null until the first success.
                mPortalResponseBody = data.getBody();

                if (mListener != null) {
                    mListener.onSuccess(mPortalResponseBody);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mListener != null) {
                    mListener.onFailure(message);
                }
            }
        }).execute(authorization);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Implement this interface to receive data from the Portal
     */
    public interface Listener {
        void onSuccess(PortalResponseBody portal);
        void onFailure(String message);
    }

    /**
     * The portal's "more" type
     */
    public enum More {

        POPULAR,
        NEWEST,
        POPULAR_SERIES,
        POPULAR_PAID,
        FOLLOWING,
        DRAFT,
    }
}
