/*
 * Hosts the footer tabs and a main container whose fragment depends on login state, and opens
 * other screens in reply to bus events. The tab position is read from SessionPrefs when the
 * activity is freshly created and written back when back is pressed. Between onStart and onStop
 * the activity is registered on the shared bus, so the two Subscribe methods run only while it is
 * started. onStart also swaps the container fragment, found by tag, when the stored login state no
 * longer matches it.
 */
package com.brivoro.android.reader.ui.activity;

import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.ui.fragment.LoginGuideFragment;
import com.brivoro.android.reader.ui.fragment.ShelfPagerFragment;
import com.brivoro.android.reader.ui.view.FooterTabView;
import com.brivoro.android.reader.util.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * メイン画面
 */
public class MainActivity extends AppCompatActivity {

    /**
     * ボトムタブ
     */
    @Bind(R.id.footerTabView)
    FooterTabView mFooterTabView;

    /**
     * Activityが生成された時に呼ばれる
     * 画面構築や、バインド情報の初期化などを行う
     *
     * @param savedInstanceState 保存された状態
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mFooterTabView.setListener(new MainTabSelectListener(this));

        // 新規生成時は、保存しておいた前回のタブ位置を復元する。
        if (null == savedInstanceState) {
            mFooterTabView.setup(SessionPrefs.getTabPosition(getApplicationContext()));
        }
    }

    /**
     * バックキーを押したら前回表示していたタブの状態を保存しておく。
     */
    @Override
    public void onBackPressed() {
        // Saved before super.onBackPressed, which may finish the activity.
        SessionPrefs.saveTabPosition(getApplicationContext(), mFooterTabView.getPosition());
        super.onBackPressed();
    }

    /**
     * Activityが破棄された時に呼ばれる
     */
    @Override
    protected void onDestroy() {
        // The listener must be cleared before unbind, which sets mFooterTabView to null.
        mFooterTabView.setListener(null);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Activityを表示した時に呼ばれる
     */
    @Override
    protected void onStart() {
        super.onStart();

        // イベントの受信を登録
        ClientHolder.getBus().register(this);

        // ログアウト後、ログイン済みフラグメント表示中の場合はゲスト用に差し替える
        if (getFragmentManager().findFragmentByTag("logged_in") != null
                && !SessionPrefs.isLoggedIn(getApplicationContext())) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutMainContainer, new LoginGuideFragment(), "guest")
                    .commit();
        }
        // ログイン後、ゲストフラグメント表示中の場合はログイン済み用に差し替える
        if (getFragmentManager().findFragmentByTag("guest") != null
                && SessionPrefs.isLoggedIn(getApplicationContext())) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutMainContainer, new ShelfPagerFragment(), "logged_in")
                    .commit();
        }
    }

    /**
     * Activityを非表示にした時に呼ばれる
     */
    @Override
    protected void onStop() {
        super.onStop();
        // イベントの受信を解除
        ClientHolder.getBus().unregister(this);
    }

    /**
     * 作家が選択された場合のイベント
     *
     * @param event イベント
     */
    @Subscribe
    public void authorClickEvent(ContentEvent event) {
        Content content = event.content;
        // The content travels to UserActivity as a Gson JSON string.
        startActivity(UserActivity.createIntent(this, new Gson().toJson(content)));
    }

    /**
     * コンテンツ（コミック等）がタップされたときに呼ばれる
     *
     * @param event イベント
     */
    @Subscribe
    public void contentClickEvent(ContentChangeEvent event) {
        final Content content = event.content;
        Category enumCategory = Category.fromValue(content.getCategory());
        // For example, COMIC goes to ReadingActivity with the Content itself, ILLUSTRATION opens
        // the art pager on a one-item list at index 0, and SERIES_BOOK goes to SeriesActivity as
        // JSON.
        switch (enumCategory) {
            case COMIC:
            case BOOK:
            case DRAFT_COMIC:
                startActivity(ReadingActivity.createIntent(this, content));
                break;
            case ILLUSTRATION:
                List<Content> contents = new ArrayList<>();
                contents.add(content);
                startActivity(ArtPagerActivity.createPagerIntent(this, 0, contents));
                break;
            case SERIES_COMIC:
            case SERIES_BOOK:
                startActivity(SeriesActivity.createIntent(this, new Gson().toJson(content)));
                break;
            // Any other category leaves the screen unchanged.
            default:
                break;
        }
    }

}
