/*
 * Holds the detail, chapter list and related products of one content item and runs the network
 * requests that fill them. load fires the detail and chapter requests in parallel. Only once both
 * have succeeded does the listener get onSuccess and the related-products request start.
 * sendFavorite and sendLike change the cached detail before the request is sent and undo the
 * change if it fails. mAsyncTaskOthers is reused by the related-products, favorite and like
 * requests, so isBusy reflects whichever of those started last.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.AddLikeRequestBody;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ContentsResponse;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.ReadingDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Comic reading content's reading model class
 */
public class Reading {

    /**
     * Chooses the comic, literary work or draft variant of every endpoint; any value other than
     * COMIC or BOOK gets the draft one.
     */
    private Category mCategory;

    private String mContentId;

    private AsyncTask mAsyncTaskDetail;

    private AsyncTask mAsyncTaskChapters;

    private AsyncTask mAsyncTaskOthers;

    Listener mListener;

    /**
     * Null until the detail request succeeds in the current load. sendFavorite and sendLike
     * dereference it, so it must be set before either is called.
     */
    ReadingDetailResponse mReadingDetailResponse;

    ReadingChaptersResponse mReadingChaptersResponse;

    List<Content> mRelatedProducts = new ArrayList<>();


    public Reading(Category category, String contentId) {
        mCategory = category;
        mContentId = contentId;
    }

    /**
     * Cancels and forgets all three tasks. It also runs when either load request fails, so the
     * other parallel request is stopped too.
     */
    public void cancel() {
        if (mAsyncTaskDetail != null) {
            mAsyncTaskDetail.cancel(true);
            mAsyncTaskDetail = null;
        }

        if (mAsyncTaskChapters != null) {
            mAsyncTaskChapters.cancel(true);
            mAsyncTaskChapters = null;
        }

        if (mAsyncTaskOthers != null) {
            mAsyncTaskOthers.cancel(true);
            mAsyncTaskOthers = null;
        }
    }

    public ReadingChaptersResponse getChapters() {
        return mReadingChaptersResponse;
    }

    public ReadingDetailResponse getDetail() {
        return mReadingDetailResponse;
    }

    public List<Content> getRelatedProducts() {
        return mRelatedProducts;
    }

    /**
     * Looks only at mAsyncTaskOthers and ignores the detail and chapter requests.
     */
    public boolean isBusy() {
        //noinspection SimplifiableIfStatement
        if (mAsyncTaskOthers == null || mAsyncTaskOthers.getStatus() != AsyncTask.Status.RUNNING) {
            return false;
        } else {
            return true;
        }
    }

    public void load(final String authorization) {
        // Responses kept from an earlier load are dropped, so each one is paired only with this load's.
        mReadingDetailResponse = null;
        mReadingChaptersResponse = null;

        ApiEndpoint endpoint;
        switch (mCategory) {
            case COMIC:
                endpoint = ApiEndpoint.COMICS_COMICID;
                break;
            case BOOK:
                endpoint = ApiEndpoint.LITERARYWORKS_LITERARYWORKID;
                break;
            default:
                endpoint = ApiEndpoint.DRAFTCOMICS_DRAFTCOMICID;
                break;
        }

        // Runs on the thread pool so the detail and chapter requests go at the same time instead
        // of queuing on AsyncTask's serial default executor.
        mAsyncTaskDetail = new RequestTask<>(endpoint, new ResponseCallback<ReadingDetailResponse>() {

            @Override
            public void onSuccess(ReadingDetailResponse data) {
                mReadingDetailResponse = data;

                // Whichever of the two responses arrives second finds the other already set and
                // reports both. If no listener is set at that moment, neither the callback nor the
                // related-products request happens.
                if (mListener != null && mReadingChaptersResponse != null) {
                    mListener.onSuccess(mReadingDetailResponse, mReadingChaptersResponse);

                    // second: start fetching other's items
                    Reading.this.loadRelatedProducts(authorization);
                }
            }

            @Override
            public void onFailure(String message) {

                // Stops the chapters request if it is still in flight and clears all task
                // references.
                cancel();

                if (mListener != null) {
                    mListener.onFailure(message);
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mContentId, authorization);

        switch (mCategory) {
            case COMIC:
                endpoint = ApiEndpoint.COMICS_COMICID_CHAPTERS;
                break;
            case BOOK:
                endpoint = ApiEndpoint.LITERARYWORKS_LITERARYWORKID_CHAPTERS;
                break;
            default:
                endpoint = ApiEndpoint.DRAFTCOMICS_DRAFTCOMICID_CHAPTERS;
                break;
        }

        mAsyncTaskChapters = new RequestTask<>(endpoint, new ResponseCallback<ReadingChaptersResponse>() {

            @Override
            public void onSuccess(ReadingChaptersResponse data) {
                mReadingChaptersResponse = data;

                // Mirrors the detail callback; the two must stay symmetric so the pair is reported
                // whichever request finishes last.
                if (mListener != null && mReadingDetailResponse != null) {
                    mListener.onSuccess(mReadingDetailResponse, mReadingChaptersResponse);

                    // second: start fetching other's items
                    Reading.this.loadRelatedProducts(authorization);
                }
            }

            @Override
            public void onFailure(String message) {

                cancel();

                if (mListener != null) {
                    mListener.onFailure(message);
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mContentId, authorization);
    }

    /**
     * On success, replaces mRelatedProducts with the returned contents. Failures are ignored,
     * leaving the previous list in place and notifying nobody.
     */
    public void loadRelatedProducts(String authorization) {
        ApiEndpoint endpoint;
        switch (mCategory) {
            case COMIC:
                endpoint = ApiEndpoint.COMICS_RELATED_PRODUCT;
                break;
            case BOOK:
                endpoint = ApiEndpoint.LITERARYWORKS_RELATED_PRODUCT;
                break;
            default:
                endpoint = ApiEndpoint.DRAFTCOMICS_RELATED_PRODUCT;
                break;
        }

        mAsyncTaskOthers = new RequestTask<>(endpoint, new ResponseCallback<ContentsResponse>() {

            @Override
            public void onSuccess(ContentsResponse data) {
                mRelatedProducts.clear();
                mRelatedProducts.addAll(data.getBody().getContents());

                if (mListener != null) {
                    mListener.onRelatedProductsUpdated(mRelatedProducts);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        }).execute(mContentId, authorization);
    }

    /**
     * The cached flag changes before the request, so getDetail reports the new state while the
     * request is in flight. It needs a completed detail load because mReadingDetailResponse is
     * dereferenced.
     */
    public void sendFavorite(boolean favorite, String authorization) {

        mReadingDetailResponse.getBody().getContent().setIsFavorite(favorite);

        ApiEndpoint favoriteApiEndpoint = favorite
                ? ApiEndpoint.FAVORITES_ADD
                : ApiEndpoint.FAVORITES_DELETE;

        // Stored in mAsyncTaskOthers, so it replaces any related-products task reference, and
        // cancel stops only this latest request.
        mAsyncTaskOthers = new RequestTask<>(favoriteApiEndpoint, new ResponseCallback() {

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String message) {

                Content content = mReadingDetailResponse.getBody().getContent();
                // Reverts to the value before this request, undoing the optimistic change above.
                content.setIsFavorite(!favorite);

                if (mListener != null) {
                    mListener.onFailureFavorite(message);
                }
            }
        }).execute(mContentId, authorization);
    }

    /**
     * Raises the cached like count by one before sending, e.g. 41 becomes 42. On failure the
     * current count is lowered by one and passed to onFailureLike, so 42 goes back to 41.
     */
    public void sendLike() {
        Long updatedLikeCount = mReadingDetailResponse.getBody().getContent().getLikeCount() + 1;
        mReadingDetailResponse.getBody().getContent().setLikeCount(updatedLikeCount);

        // The request body asks for one like and is sent with the content id but no authorization
        // argument.
        String json = new Gson().toJson(new AddLikeRequestBody(1L));

        mAsyncTaskOthers = new RequestTask<>(ApiEndpoint.LIKE_ADD, new ResponseCallback() {

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String message) {

                // Subtracts from the count as it is now rather than restoring a saved value, so
                // concurrent like requests each undo only their own increment.
                Long updatedLikeCount = mReadingDetailResponse.getBody().getContent().getLikeCount() - 1;
                mReadingDetailResponse.getBody().getContent().setLikeCount(updatedLikeCount);

                if (mListener != null) {
                    mListener.onFailureLike(updatedLikeCount);
                }
            }
        }).execute(mContentId, json);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Implement this interface to receive data from the comic reading
     */
    public interface Listener {

        void onFailure(String message);
        void onFailureFavorite(String message);
        void onFailureLike(Long updatedLikeCount);
        void onSuccess(ReadingDetailResponse detail, ReadingChaptersResponse chapters);
        void onRelatedProductsUpdated(List<Content> items);
    }
}
