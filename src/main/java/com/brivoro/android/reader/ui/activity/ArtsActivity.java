/*
 * Screen that shows a list fragment for one endpoint and parameter, with a title taken from the
 * launching intent. createArtsIntent stores the endpoint, title and tag id under the keys that
 * onCreate reads back.
 */
package com.brivoro.android.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.fragment.ArtsFragment;

public class ArtsActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent createArtsIntent(Context context,
                                          ApiEndpoint endpoint,
                                          String title,
                                          String tagId) {
        Intent intent = new Intent(context, ArtsActivity.class);
        // The endpoint goes in as a Serializable extra and is cast back from getSerializableExtra
        // in onCreate.
        intent.putExtra("endpoint", endpoint);
        intent.putExtra("title", title);
        intent.putExtra("param", tagId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arts);
        ButterKnife.bind(this);

        mToolbar.setTitle(getIntent().getStringExtra("title"));
        mToolbar.setNavigationOnClickListener(new ArtsFinishClickListener(this));

        ApiEndpoint endpoint = (ApiEndpoint) getIntent().getSerializableExtra("endpoint");
        String param = getIntent().getStringExtra("param");

        // On recreation the fragment manager restores the earlier fragment, so a new one is put in
        // the container only on first creation.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutArts, ArtsFragment.newInstance(endpoint, param))
                    .commit();
        }
    }
}
