/*
 * Fetches the other-menus list and keeps it in one process-wide shared instance, so every caller
 * of getItems sees the same list. load starts a RequestTask unless one is already running. On
 * success it appends the returned menus to mMenus and passes that list to the single registered
 * listener; on failure it passes only the message. cancel stops and forgets the task, and clear
 * empties the list, which load itself never does.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.entity.OtherMenusResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Other menus list shared model class
 * Singleton implementation
 */
public class OtherMenus {

    private static OtherMenus ourInstance = new OtherMenus();

    private AsyncTask mAsyncTask;

    Listener mListener;

    List<Menu> mMenus = new ArrayList<>();

    private OtherMenus() {

    }

    public static OtherMenus getInstance() {
        return ourInstance;
    }

    /**
     * Only a task whose status is RUNNING counts as busy, so a null, pending or finished task lets
     * load start a new request.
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

    public void clear() {
        mMenus.clear();
    }

    public List<Menu> getItems() {
        return mMenus;
    }

    public void load(String authorization) {

        if (isBusy()) return;

        mAsyncTask = new RequestTask<>(ApiEndpoint.OTHER_MENUS, new ResponseCallback<OtherMenusResponseBody>() {
            @Override
            public void onSuccess(OtherMenusResponseBody data) {
                // Appends rather than replaces, so calling clear() before load is what keeps a
                // reload from holding each menu twice.
                mMenus.addAll(data.getMenus());

                if (mListener != null) {
                    mListener.onSuccess(mMenus);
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
     * Implement this interface to receive data from the Other Menus
     */
    public interface Listener {
        void onSuccess(List<Menu> menus);
        void onFailure(String message);
    }
}
