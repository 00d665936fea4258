/*
 * Sends favorite, like and history requests for items in a content list that it shares with the
 * caller, changing the local item before the server replies. sendFavorite and sendLike update the
 * item first and undo the change in their failure callbacks, which look the item up again by the
 * same position. The caller learns of failures through the Listener. Only the last favorite or
 * like task is kept, so cancel and isBusy see just that one.
 */
package com.brivoro.android.reader.model;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.AddLikeRequestBody;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.HistoryRequestBody;

import java.util.List;

/**
 * イラストや小説の一覧を扱います。
 *
 */
public class ArtsRequestManager {

	/**
	 * コールバック用のリスナーを扱います。
	 */
	public interface Listener {
		/**
		 * お気に入りに登録または解除することができなかったときに呼び出されます。
		 * @param message エラーメッセージ
		 */
		void onFailureFavorite(String message);

		/**
		 * いいねを送信することができなかったときに呼び出されます。
		 * @param likeCount 元に戻したいいね数
		 */
		void onFailureLike(Long likeCount);
	}

	private static final String TAG = ArtsRequestManager.class.getSimpleName();

	/**
	 * Replaced by every sendFavorite and sendLike call, so an earlier request keeps running after
	 * cancel once a newer one has started.
	 */
	private AsyncTask mAsyncTask;
	Listener mListener;
	/**
	 * The caller's own list, not a copy. Positions passed to the send methods index into it, and
	 * the callbacks index into it again later.
	 */
	List<Content> mContents;

	/**
	 * コンストラクタ
	 * @param contents 読み込み済みのコンテンツ。参照渡しをするので、このコンテンツ一覧の変更は自動的にこのインスタンスに反映される。
	 */
	public ArtsRequestManager(List<Content> contents) {
		mContents = contents;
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
	 * @return 表示するコンテンツ一覧の内容
	 */
	public List<Content> getContents() {
		return mContents;
	}

	/**
	 * 非同期通信を実行中かどうかを調べます。
	 * @return 非同期通信を実行中かどうか
	 */
	public boolean isBusy() {
		// True only in the RUNNING state, so a task that is still PENDING or already FINISHED
		// reports false.
		return mAsyncTask != null && mAsyncTask.getStatus() == AsyncTask.Status.RUNNING;
	}

	/**
	 * お気に入りの操作を送信します。
	 * @param position 対象のコンテンツの位置
	 * @param isFavorite true: お気に入りに登録する, false:お気に入りを解除する
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void sendFavorite(final int position, final boolean isFavorite, String token) {
		// A position outside the list throws IndexOutOfBoundsException before any request is sent.
		final Content content = mContents.get(position);
		// The flag is flipped before the request so the screen updates at once. onFailure sets it
		// back to the value before this request.
		content.setIsFavorite(isFavorite);

		if (isFavorite) {
			mAsyncTask = new RequestTask<Void>(ApiEndpoint.FAVORITES_ADD, new ResponseCallback<Void>() {
				@Override
				public void onFailure(String message) {
					// The item is looked up again by position when the reply arrives, so the list
					// must not be reordered while the request is running, or a different item is
					// rolled back.
					Content content = mContents.get(position);
					// Restores the opposite of the requested state, which is the state before this
					// call only if the item actually held that opposite value.
					content.setIsFavorite(!isFavorite);
					if (mListener != null) {
						mListener.onFailureFavorite(message);
					}
				}

				@Override
				public void onSuccess(Void response) {
				}
			}).execute(content.getId(), token);

		} else {
			mAsyncTask = new RequestTask<Void>(ApiEndpoint.FAVORITES_DELETE, new ResponseCallback<Void>() {
				@Override
				public void onFailure(String message) {
					Content content = mContents.get(position);
					content.setIsFavorite(!isFavorite);
					if (mListener != null) {
						mListener.onFailureFavorite(message);
					}
				}

				@Override
				public void onSuccess(Void response) {
				}
			}).execute(content.getId(), token);

		}
	}

	/**
	 * 閲覧したコンテンツのIDを送信します。
	 * @param productIds 閲覧したコンテンツのID一覧
	 * @param token ログインしている場合はトークンを入れる。ログインしていない場合はnull
	 */
	public void sendHistoryIds(List<String> productIds, String token) {
		HistoryRequestBody entity = new HistoryRequestBody(productIds);
		String body = new Gson().toJson(entity);
		// Sent with no callback and not stored in mAsyncTask, so cancel and isBusy never see it
		// and a failure goes unreported.
		new RequestTask<Void>(ApiEndpoint.HISTORIES, null).execute(body, token);
	}

	/**
	 * いいねを送信します。送信に失敗した場合はいいね数を元に戻します。
	 * @param position 対象のコンテンツの位置
	 */
	public void sendLike(final int position) {
		final Content content = mContents.get(position);
		// Unboxes the count, so a null like count throws NullPointerException. For example, a
		// count of 4 becomes 5 here at once.
		Long likeCount = content.getLikeCount() + 1;
		content.setLikeCount(likeCount);

		AddLikeRequestBody entity = new AddLikeRequestBody(1L); // 1 がLike
		String body = new Gson().toJson(entity);

		mAsyncTask = new RequestTask<Void>(ApiEndpoint.LIKE_ADD, new ResponseCallback<Void>() {
			@Override
			public void onFailure(String message) {
				Content content = mContents.get(position);
				// Undoes the increment on failure: the 5 from the earlier example goes back to 4,
				// and 4 is passed to the listener.
				Long likeCount = content.getLikeCount() - 1;
				content.setLikeCount(likeCount);
				if (mListener != null) {
					mListener.onFailureLike(likeCount);
				}
			}

			@Override
			public void onSuccess(Void response) {
			}
		}).execute(content.getId(), body);
	}

	/**
	 * コールバック用のリスナーを設定します。
	 * @param listener コールバック用のリスナー
	 */
	public void setListener(Listener listener) {
		mListener = listener;
	}

	/**
	 * お気に入りの状態を同期します。
	 * @param productId 同期する対象のコンテンツのID
	 * @param isFavorite 同期後のお気に入りの状態
	 */
	public void syncFavoriteState(String productId, boolean isFavorite) {
		// Updates every item with a matching id, so duplicates in the list stay in step. A null
		// productId throws NullPointerException.
		for (Content content : mContents) {
			if (productId.equals(content.getId())) {
				content.setIsFavorite(isFavorite);
			}
		}
	}

}
