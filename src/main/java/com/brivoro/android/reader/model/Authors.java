/*
 * Loads a list of creators page by page from the endpoint given to the constructor, adding each
 * page to one growing list that getItems exposes. load works out the next page from how many items
 * are held, and it does nothing while an earlier load is still running. The success callback
 * appends the page, sets the completion flag and hands the whole list to the listener. refresh
 * cancels, empties the list and loads from the first page.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.Author;
import com.brivoro.android.reader.entity.AuthorResponse;
import com.brivoro.android.reader.entity.AuthorResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * クリエイターの一覧を取得します。
 *
 */
public class Authors {

	/**
	 * コールバック用のリスナーを扱います。
	 */
	public static interface Listener {
		/**
		 * クリエイター一覧の取得に失敗したときに呼び出されます。
		 * @param message エラーメッセージ
		 */
		void onFailure(String message);

		/**
		 * クリエイター一覧が取得できたときに呼び出されます。
		 * @param authors クリエイターの一覧
		 */
		void onSuccess(List<Author> authors);
	}

	/**
	 * One list that lives as long as the object. Each page is appended, and the listener and
	 * getItems receive this same list.
	 */
	List<Author> mAuthors = new ArrayList<>();
	boolean mCompleted;
	Listener mListener;
	/**
	 * Not copied. load writes its page field, so that page number is shared by anyone else holding
	 * the same endpoint object.
	 */
	private ApiEndpoint mEndpoint;
	private AsyncTask mAsyncTask;

	/**
	 * コンストラクタ
	 * @param endpoint APIのエンドポイント
	 */
	public Authors(ApiEndpoint endpoint) {
		mEndpoint = endpoint;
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
	 * @return クリエイターの一覧
	 */
	public List<Author> getItems() {
		return mAuthors;
	}

	/**
	 * @return 一覧の最後のアイテムまで取得できたかどうか
	 */
	public boolean isCompleted() {
		return mCompleted;
	}

	/**
	 * クリエイターの一覧を取得します。すでに読み込まれている場合は、続きから読み込みます。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void load(String token) {
		// A call made while a request is running is dropped without a callback, which avoids
		// fetching the same page twice.
		if (!isBusy()) {
			// 1ページ50件として次に読み込むページを設定する
			mEndpoint.page = mAuthors.size() / 50;

			mAsyncTask = new RequestTask<AuthorResponse>(mEndpoint, new ResponseCallback<AuthorResponse>() {

				@Override
				public void onFailure(String message) {
					if (mListener != null) {
						mListener.onFailure(message);
					}
				}

				@Override
				public void onSuccess(AuthorResponse response) {
					AuthorResponseBody body = response.getBody();

					// An empty result (zero pages) counts as complete. Otherwise the list is
					// complete when the page just read is the last one, for example page 2 of 3.
					mCompleted = (body.getNumPages() == 0) || (body.getPage() + 1 == body.getNumPages());
					mAuthors.addAll(body.getAuthors());

					if (mListener != null) {
						mListener.onSuccess(mAuthors);
					}
				}
			}).execute(token);
		}
	}

	/**
	 * すでに読み込まれたクリエイターの一覧をクリアし、先頭から読み込みなおします。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void refresh(String token) {
		// A request still running is cancelled, so its page is not appended to the emptied list.
		cancel();
		mAuthors.clear();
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
