/*
 * Screen that shows a contents fragment for an endpoint and opens the matching detail screen when
 * an item is chosen. The two intent factories differ only in that the second adds a title and a
 * parameter. onCreate uses these when they are present and otherwise falls back to the endpoint's
 * own title and the one-argument fragment factory. While started, bus events for content and
 * author taps start the matching activity.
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

import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.ui.fragment.ContentsFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentsActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent createContentsIntent(Context context, ApiEndpoint endpoint) {
        Intent intent = new Intent(context, ContentsActivity.class);
        intent.putExtra("endpoint", endpoint);
        return intent;
    }

    /**
     * The presence of the title extra, not its value, decides the toolbar title in onCreate; a
     * null tagId is treated the same as having no parameter.
     */
    public static Intent createContentsIntent(Context context,
                                              ApiEndpoint endpoint,
                                              String title,
                                              String tagId) {
        Intent intent = new Intent(context, ContentsActivity.class);
        intent.putExtra("endpoint", endpoint);
        intent.putExtra("title", title);
        intent.putExtra("param", tagId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contents);
        ButterKnife.bind(this);

        ApiEndpoint endpoint = (ApiEndpoint) getIntent().getSerializableExtra("endpoint");
        if (getIntent().hasExtra("title")) {
            mToolbar.setTitle(getIntent().getStringExtra("title"));
        } else {
            mToolbar.setTitle(endpoint.title);
        }
        mToolbar.setNavigationOnClickListener(new ContentsFinishClickListener(this));

        if (savedInstanceState == null) {
            Fragment fragment;
            String param = getIntent().getStringExtra("param");
            // For example, an intent from the one-endpoint factory has no "param", so
            // getStringExtra returns null and the one-argument factory is used.
            if (param == null) {
                fragment = ContentsFragment.newInstance(endpoint);
            } else {
                fragment = ContentsFragment.newInstance(endpoint, param);
            }

            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutContentsContainer, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound toolbar reference once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because registration lasts only from onStart to onStop, events that arrive while the
        // activity is stopped are not handled here.
        ClientHolder.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClientHolder.getBus().unregister(this);
    }

    @Subscribe
    public void contentClickEvent(ContentChangeEvent event) {
        Content content = event.content;
        // An illustration opens the pager with a one-item list at index 0; book and comic kinds
        // open the reader with the item itself; series kinds pass the item as JSON; any category
        // not listed here starts nothing.
        switch (Category.fromValue(content.getCategory())) {
            case ILLUSTRATION:
                List<Content> contents = new ArrayList<>();
                contents.add(content);
                startActivity(ArtPagerActivity.createPagerIntent(this, 0, contents));
                break;
            case BOOK:
            case COMIC:
            case DRAFT_COMIC:
                startActivity(ReadingActivity.createIntent(this, content));
                break;
            case SERIES_BOOK:
            case SERIES_COMIC:
                startActivity(SeriesActivity.createIntent(this, new Gson().toJson(content)));
                break;
        }
    }

    @Subscribe
    public void authorClickEvent(ContentEvent event) {
        Content content = event.content;
        // Works like the pager's author handler, but there is no popup to dismiss.
        startActivity(UserActivity.createIntent(this, new Gson().toJson(content)));
    }
}
