/*
 * Loads one content list page by page from an endpoint, with an optional extra argument, and
 * appends each page to one list. load skips the call while a request is running, sets the
 * endpoint's page from the number of items held, and passes the argument to the request only when
 * it is not null. The success callback sets the completion flag and gives the whole list to the
 * listener. refresh cancels, empties and starts again from page zero.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.ContentsResponse;
import com.brivoro.android.reader.entity.ContentsResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * コンテンツの一覧を取得します。
 *
 */
public class Contents {

	/**
	 * コールバック用のリスナーを扱います。
	 */
	public static interface Listener {
		/**
		 * コンテンツ一覧の取得に失敗したときに呼び出されます。
		 * @param message エラーメッセージ
		 */
		void onFailure(String message);

		/**
		 * コンテンツ一覧が取得できたときに呼び出されます。
		 * @param contents コンテンツの一覧
		 */
		void onSuccess(List<Content> contents);
	}

	private AsyncTask mAsyncTask;
	/**
	 * When null, requests are executed with the token alone. Otherwise the argument goes before
	 * the token.
	 */
	private String mArgument;
	boolean mCompleted;
	List<Content> mContents = new ArrayList<>();
	private ApiEndpoint mEndpoint;
	Listener mListener;

	/**
	 * @param endpoint APIのエンドポイント
	 * @param argument APIを呼び出すための引数
	 */
	public Contents(ApiEndpoint endpoint, String argument) {
		mEndpoint = endpoint;
		mArgument = argument;
	}

	private boolean isBusy() {
		return mAsyncTask != null && mAsyncTask.getStatus() == AsyncTask.Status.RUNNING;
	}

	/**
	 * 通信を中止します。
	 */
	public void cancel() {
		if (mAsyncTask != null) {
			mAsyncTask.cancel(true);
			mAsyncTask = null;
		}
	}

	/**
	 * @return コンテンツの一覧
	 */
	public List<Content> getItems() {
		return mContents;
	}

	/**
	 * @return 一覧の最後のアイテムまで取得できたかどうか
	 */
	public boolean isCompleted() {
		return mCompleted;
	}

	/**
	 * コンテンツの一覧を取得します。すでに読み込まれている場合は、続きから読み込みます。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void load(String token) {
		if (!isBusy()) {
			// 1ページ50件として次に読み込むページを設定する
			mEndpoint.page = mContents.size() / 50;

			// The two branches differ only in the arguments passed to execute; their callbacks are
			// the same.
			if (mArgument == null) {
				mAsyncTask = new RequestTask<ContentsResponse>(mEndpoint, new ResponseCallback<ContentsResponse>() {

					@Override
					public void onFailure(String message) {
						if (mListener != null) {
							mListener.onFailure(message);
						}
					}

					@Override
					public void onSuccess(ContentsResponse response) {
						ContentsResponseBody body = response.getBody();

						// Zero pages means an empty result, which also counts as complete.
						// Otherwise page 0 of 1, or page 4 of 5, marks the list complete.
						mCompleted = (body.getNumPages() == 0) || (body.getPage() + 1 == body.getNumPages());
						mContents.addAll(body.getContents());

						if (mListener != null) {
							mListener.onSuccess(mContents);
						}
					}
				}).execute(token);

			} else {
				mAsyncTask = new RequestTask<ContentsResponse>(mEndpoint, new ResponseCallback<ContentsResponse>() {

					@Override
					public void onFailure(String message) {
						if (mListener != null) {
							mListener.onFailure(message);
						}
					}

					@Override
					public void onSuccess(ContentsResponse response) {
						ContentsResponseBody body = response.getBody();

						mCompleted = (body.getNumPages() == 0) || (body.getPage() + 1 == body.getNumPages());
						mContents.addAll(body.getContents());

						if (mListener != null) {
							mListener.onSuccess(mContents);
						}
					}
				}).execute(mArgument, token);
			}
		}
	}

	/**
	 * すでに読み込まれたコンテンツの一覧をクリアし、先頭から読み込みなおします。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void refresh(String token) {
		// A request still running is cancelled, so its page is not appended to the emptied list.
		cancel();
		mContents.clear();
		mCompleted = false;
		load(token);
	}

	/**
	 * @param listener コールバック用のリスナー
	 */
	public void setListener(Listener listener) {
		mListener = listener;
	}

}
