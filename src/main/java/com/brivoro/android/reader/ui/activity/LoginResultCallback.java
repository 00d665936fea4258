/*
 * Finishes a login request, and every branch dismisses the progress dialog. A successful response
 * stores its API key, clears caches and closes the login screen. A null response, a failure
 * callback or any other code shows a message and keeps the screen open. One specific error code
 * also blanks the stored key.
 */
package com.brivoro.android.reader.ui.activity;

import android.widget.Toast;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.LoginResponse;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * ログイン結果のコールバック
 * ログイン成功したらAPI Keyを保存してログイン画面を閉じる
 * Login results of the call back
 * API Key is saved if Login success and close the login screen
 */
final class LoginResultCallback implements ResponseCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the request delivers either a LoginResponse or null, and a null is
        // reported as a network error.
        LoginResponse response = (LoginResponse) result;

        if (response == null) {
            //通信エラー
            activity.progressDialog.dismiss();
            String message = activity.getString(R.string.message_network_error);
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        } else if (response.getCode().equals("S000000")) {
            //成功
            activity.progressDialog.dismiss();

            // The key is read from the response body, so a success response must carry a body.
            String apiKey = response.getBody().getApiKey();
            SessionPrefs.setApiKey(activity.getApplicationContext(), apiKey);

            //キャッシュをクリアする
            MiscUtils.clearCaches();

            //Activity終了
            activity.finish();
        } else if (response.getCode().equals("E010001")) {
            //保存済みのAPI Keyをクリアする
            activity.progressDialog.dismiss();
            // Storing an empty string replaces any saved key. An empty-key check such as
            // TextUtils.isEmpty in FavoriteClickListener then treats the user as logged out.
            SessionPrefs.setApiKey(activity.getApplicationContext(), "");

            String message = activity.getString(R.string.message_action_failed);
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        } else {
            //その他エラー
            activity.progressDialog.dismiss();

            String message = activity.getString(R.string.message_action_failed);
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
