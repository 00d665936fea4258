/*
 * Loads the contents of one series and keeps them as a replaceable list. load runs a RequestTask
 * with the series id and authorization unless one is already running. On success each item is
 * stamped with a comic or book category and the series type, then the list is replaced and passed
 * to the listener. Failures forward only the message. cancel stops and forgets the task so a new
 * load can start.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.SeriesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Series model class
 */
public class Series {

    private String mSeriesId;

    private AsyncTask mAsyncTask;

    Listener mListener;

    List<Content> mContents = new ArrayList<>();

    public Series(String seriesId) {
        mSeriesId = seriesId;
    }

    /**
     * Only a RUNNING task blocks load; a null, pending or finished one does not.
     */
    private boolean isBusy() {
        //noinspection SimplifiableIfStatement
        if (mAsyncTask == null || mAsyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            return false;
        } else {
            return true;
        }
    }

    public void cancel() {
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
            mAsyncTask = null;
        }
    }

    public List<Content> getItems() {
        return mContents;
    }

    public void load(String authorization) {

        if (isBusy()) return;

        mAsyncTask = new RequestTask<>(ApiEndpoint.SERIES_SERIESID, new ResponseCallback<SeriesResponse>() {
            @Override
            public void onSuccess(SeriesResponse data) {
                Content content = data.getBody().getContent();
                List<Content> contents = content.getContents();
                // A series whose category code maps to SERIES_COMIC gives COMIC to every item; any
                // other result of fromValue gives BOOK.
                Category category = Category.fromValue(content.getCategory()) == Category.SERIES_COMIC
                        ? Category.COMIC
                        : Category.BOOK;

                // set "comic/book" category and series no type to each item
                for (Content item : contents) {
                    item.setCategory(category.getValue());
                    item.setSeriesNoType(content.getType());
                }

                // Replaces rather than appends, so repeating load never duplicates items.
                mContents.clear();
                mContents.addAll(contents);

                if (mListener != null) {
                    mListener.onSuccess(mContents);
                }
            }

            @Override
            public void onFailure(String message) {
                if (mListener != null) {
                    mListener.onFailure(message);
                }
            }
        }).execute(mSeriesId, authorization);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Implement this interface to receive data from the Series
     */
    public interface Listener {
        void onSuccess(List<Content> contents);
        void onFailure(String message);
    }
}
