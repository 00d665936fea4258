/*
 * Loads the comment list for one product and posts text or stamp comments for it, reporting each
 * result through the Listener. load replaces the held list with the full response instead of
 * paging. sendMessage and sendStamp build a JSON body and share sendComment. Loads and sends both
 * store their task in the same field, so cancel stops only whichever was started last.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.AddCommentRequestBody;
import com.brivoro.android.reader.entity.Comment;
import com.brivoro.android.reader.entity.CommentsResponse;
import com.brivoro.android.reader.entity.CommentsResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * コメントの一覧を取得します。
 *
 */
public class Comments {

	/**
	 * コールバック用のリスナーを扱います。
	 */
	public static interface Listener {
		/**
		 * コメントの送信に失敗したときに呼び出されます。
		 */
		void onCommentRequestFailure();

		/**
		 * コメントの送信に成功したときに呼び出されます。
		 * @param isMessage 送信したコメントの種類[true：メッセージ、false：スタンプ]
		 */
		void onCommentRequestSuccess(boolean isMessage);

		/**
		 * コメント一覧の取得に失敗したときに呼び出されます。
		 * @param message エラーメッセージ
		 */
		void onFailure(String message);

		/**
		 * コメント一覧が取得できたときに呼び出されます。
		 * @param comments コメントの一覧
		 */
		void onSuccess(List<Comment> comments);
	}

	/**
	 * Cleared and refilled on each successful load. The listener and getItems receive this same
	 * list.
	 */
	List<Comment> mComments = new ArrayList<>();
	Listener mListener;
	private String mProductId;
	private AsyncTask mAsyncTask;

	/**
	 * コンストラクタ
	 * @param productId 商品ID
	 */
	public Comments(String productId) {
		mProductId = productId;
	}

	/**
	 * Replaces any load task held in mAsyncTask, so a later cancel no longer reaches a load that
	 * is still running.
	 */
	private void sendComment(String token, String body, final boolean isMessage) {
		mAsyncTask = new RequestTask<Void>(ApiEndpoint.PRODUCT_COMMENTS_POST, new ResponseCallback<Void>() {
			@Override
			public void onFailure(String message) {
				if (mListener != null) {
					mListener.onCommentRequestFailure();
				}
			}

			@Override
			public void onSuccess(Void response) {
				if (mListener != null) {
					// Passes the kind chosen by the caller, letting the listener tell a text reply
					// from a stamp reply.
					mListener.onCommentRequestSuccess(isMessage);
				}
			}
		}).execute(mProductId, body, token);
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
	 * @return コメントの一覧
	 */
	public List<Comment> getItems() {
		return mComments;
	}

	/**
	 * コメント一覧を読み込みます。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void load(String token) {

		// There is no busy check, so each call starts another request. Every reply clears and
		// refills the list, and the last reply to arrive wins.
		mAsyncTask = new RequestTask<CommentsResponse>(ApiEndpoint.PRODUCT_COMMENTS, new ResponseCallback<CommentsResponse>() {

			@Override
			public void onFailure(String message) {
				if (mListener != null) {
					mListener.onFailure(message);
				}
			}

			@Override
			public void onSuccess(CommentsResponse response) {
				CommentsResponseBody body = response.getBody();

				// Clearing before adding keeps a reply from being appended to a previous result.
				mComments.clear();
				mComments.addAll(body.getComments());

				if (mListener != null) {
					mListener.onSuccess(mComments);
				}
			}
		}).execute(mProductId, token);
	}

	/**
	 * 読み込み済みのコメント一覧を消去して、読み込みなおします。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void refresh(String token) {
		// Empties the list at once, so getItems returns an empty list until the reply arrives. On
		// failure it stays empty.
		mComments.clear();
		load(token);
	}

	/**
	 * メッセージを送信します。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 * @param message メッセージ
	 */
	public void sendMessage(String token, String message) {
		// Text comments send the message with a null stamp id.
		AddCommentRequestBody entity = new AddCommentRequestBody(message, 0, null);
		String body = new Gson().toJson(entity);
		sendComment(token, body, true);
	}

	/**
	 * スタンプを送信します。
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 * @param stampId スタンプID
	 */
	public void sendStamp(String token, String stampId) {
		// Stamp comments mirror sendMessage: a null message and the stamp id.
		AddCommentRequestBody entity = new AddCommentRequestBody(null, 0, stampId);
		String body = new Gson().toJson(entity);
		sendComment(token, body, false);
	}

	/**
	 * コールバック用のリスナーを設定します。
	 * @param listener コールバック用のリスナー
	 */
	public void setListener(Listener listener) {
		mListener = listener;
	}

}
