/*
 * Shows the list of episodes in a series. It receives the series content as a JSON string, sets
 * the toolbar title from it and hosts a SeriesFragment that is given the same JSON. While started,
 * it listens on the bus and turns author taps into the user screen and content taps into a reading
 * screen.
 */
package com.brivoro.android.reader.ui.activity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ContentChangeEvent;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.ui.fragment.SeriesFragment;
import com.squareup.otto.Subscribe;

/**
 * 【シリーズの話一覧画面】
 */
public class SeriesActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;


    /**
     * Passes the tapped content to UserActivity as Gson JSON.
     */
    @Subscribe
    public void authorClickEvent(ContentEvent event){
        Content content = event.content;
        startActivity(UserActivity.createIntent(this, new Gson().toJson(content)));
    }

    @Subscribe
    public void contentClickEvent(ContentChangeEvent event){
        Content content = event.content;
        Category category = Category.fromValue(content.getCategory());
        // Only COMIC, BOOK and DRAFT_COMIC open a reading screen; any other category is ignored.
        switch (category) {
            case COMIC:
            case BOOK:
            case DRAFT_COMIC:
                startActivity(ReadingActivity.createIntent(this, content));
                break;
            default:
                break;
        }
    }

    /**
     * Unlike ReadingActivity.createIntent, this takes content that has already been serialized to
     * JSON and stores it as given.
     */
    public static Intent createIntent(Context context, String content) {
        Intent intent = new Intent(context, SeriesActivity.class);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_contents);
        ButterKnife.bind(this);

        String contentString = getIntent().getStringExtra("content");
        Content content = new Gson().fromJson(contentString, Content.class);

        mToolbar.setTitle( content.getTitle());

        mToolbar.setNavigationOnClickListener(new SeriesFinishClickListener(this));

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so no second copy is stacked.
        if (savedInstanceState == null) {
            Fragment fragment = SeriesFragment.newInstance(contentString);
            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutContentsContainer, fragment).commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound toolbar field once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onStart() {
        // The bus is registered and unregistered with the start and stop of the activity, so
        // events are handled only while it is started.
        super.onStart();
        ClientHolder.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClientHolder.getBus().unregister(this);
    }

}
