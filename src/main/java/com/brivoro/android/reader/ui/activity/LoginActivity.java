/*
 * Shows the login form, checks the typed email and password, and sends a login request only when
 * both pass. onCreate inflates the layout, binds the views, builds the loading dialog and attaches
 * one click listener per control. The login button's listener leads to login, which validates the
 * input, serializes the request with Gson and runs it asynchronously with a result callback built
 * from this activity.
 */
package com.brivoro.android.reader.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.LoginRequestBody;
import com.brivoro.android.reader.entity.BrivoroRequest;
import com.brivoro.android.reader.util.MiscUtils;

import java.util.regex.Pattern;

/**
 * ログイン画面
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * ログイン用メールアドレス入力エディットテキスト
     */
    @Bind(R.id.editTextEmail)
    EditText mEditTextEmail;

    /**
     * ログイン用パスワード入力エディットテキスト
     */
    @Bind(R.id.editTextPassword)
    EditText mEditTextPassword;

    /**
     * ログインボタン
     */
    @Bind(R.id.buttonLogin)
    Button mButtonLogin;

    /**
     * パスワード忘れリンク
     */
    @Bind(R.id.textViewForgotPassword)
    TextView mTextViewForgotPassword;

    /**
     * 新規登録リンク
     */
    @Bind(R.id.textViewSignUp)
    TextView mTextViewSignUp;

    /**
     * Toolbar
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * ログイン処理中のくるくる
     */
    ProgressDialog progressDialog;

    /**
     * Activityが生成された時に呼ばれる
     * 画面構築や、バインド情報の初期化などを行う
     *
     * @param savedInstanceState 保存された状態
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout, and before the listener setup below because the fields stay null until bound.
        ButterKnife.bind(this);

        // Created once here and shown only when a request is actually sent.
        progressDialog = MiscUtils.createLoadingDialog(this);

        // Toolbar
        mToolbar.setNavigationOnClickListener(new LoginCloseClickListener(this));

        // ログインボタンをタップ
        mButtonLogin.setOnClickListener(new LoginClickListener(this));

        // パスワード忘れリンクをタップ
        mTextViewForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));

        // 新規登録リンクをタップ
        mTextViewSignUp.setOnClickListener(new SignupClickListener(this));
    }

    /**
     * 入力内容を検証し、ログインAPIを呼び出す
     */
    void login() {
        String email = mEditTextEmail.getText().toString();
        String password = mEditTextPassword.getText().toString();
        // An empty field in either box skips the format check and shows the generic validation
        // message instead.
        if (email.length() != 0 && password.length() != 0) {
            Pattern pattern = Pattern.compile("[\\w\\.\\-\\+]+@(?:[\\w\\-]+\\.)+[\\w\\-]+");
            if (TextUtils.isEmpty(email) || !pattern.matcher(email).matches()) {
                // メールアドレスの形式が不正
                String message = getString(R.string.message_login_error_validation_email);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else {
                LoginRequestBody body = new LoginRequestBody("YOUR_CLIENT_ID", email, password);
                BrivoroRequest request = new BrivoroRequest(body);
                String json = new Gson().toJson(request);
                // The dialog is shown just before the task starts, so an input that fails
                // validation never puts it on screen.
                progressDialog.show();
                // The JSON string is the task's only argument; the endpoint and the callback,
                // built with this activity, are fixed when the task is constructed.
                new RequestTask<>(ApiEndpoint.LOGIN, new LoginResultCallback(this)).execute(new String[]{json});
            }
        } else {
            // 未入力の項目がある
            String message = getString(R.string.message_login_error_validation);
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

}
