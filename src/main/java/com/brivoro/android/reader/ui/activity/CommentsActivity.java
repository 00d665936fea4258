/*
 * Comment screen for one product: it loads the comments, lists them, and lets the user send text
 * or a stamp. onCreate builds the Comments model from the "product_id" extra, wires the views and
 * listeners, then starts loading with the API key. applyScreenState maps a loading state onto the
 * shown panel and the input controls. Stamp choices arrive as bus events while the activity is
 * started and are sent through the same model, with a progress dialog shown meanwhile.
 */
package com.brivoro.android.reader.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Stamp;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.StampEvent;
import com.brivoro.android.reader.model.Comments;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.ui.adapter.CommentsAdapter;
import com.brivoro.android.reader.ui.fragment.StampsPagerFragment;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;

public class CommentsActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listViewComments)
    ListView mListViewComments;
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;
    @Bind(R.id.viewAnimatorComments)
    ViewAnimator mViewAnimatorComments;
    @Bind(R.id.imageButtonStamp)
    ImageButton mImageButtonStamp;
    @Bind(R.id.editTextComment)
    EditText mEditTextComment;
    @Bind(R.id.buttonSendComment)
    Button mButtonSendComment;
    @Bind(R.id.frameLayoutStampContainer)
    FrameLayout mFrameLayoutStampContainer;
    @Bind(R.id.textViewNoComments)
    TextView mTextViewNoComments;
    @Bind(R.id.commentBlockTextView)
    TextView mCommentBlockTextView;

    Comments comments;
    CommentsAdapter adapter;
    /**
     * Created once in onCreate and shown while a stamp is being sent.
     */
    ProgressDialog progressDialog;

    /**
     * The product id is the only extra, and onCreate reads it back under the same key.
     */
    public static Intent createCommentsIntent(Context context, String productId) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("product_id", productId);
        return intent;
    }

    // Switches the shown panel and enables the input controls only when content is shown.
    static void applyScreenState(CommentsActivity activity, ScreenState state) {
        // Child 0 is the loading panel, 1 the list and 2 the error panel. REFRESHING keeps the
        // list in view but locks input like LOADING does, and any other state leaves the screen as
        // it is.
        switch (state) {
            case LOADING:
                activity.mViewAnimatorComments.setDisplayedChild(0);
                activity.mImageButtonStamp.setEnabled(false);
                activity.mEditTextComment.setEnabled(false);
                activity.mButtonSendComment.setEnabled(false);
                break;
            case CONTENT:
                activity.mViewAnimatorComments.setDisplayedChild(1);
                activity.mImageButtonStamp.setEnabled(true);
                activity.mEditTextComment.setEnabled(true);
                activity.mButtonSendComment.setEnabled(true);
                break;
            case REFRESHING:
                activity.mViewAnimatorComments.setDisplayedChild(1);
                activity.mImageButtonStamp.setEnabled(false);
                activity.mEditTextComment.setEnabled(false);
                activity.mButtonSendComment.setEnabled(false);
                break;
            case NETWORK_ERROR:
                activity.mViewAnimatorComments.setDisplayedChild(2);
                activity.mImageButtonStamp.setEnabled(false);
                activity.mEditTextComment.setEnabled(false);
                activity.mButtonSendComment.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);

        comments = new Comments(getIntent().getStringExtra("product_id"));
        adapter = new CommentsAdapter(this);

        // When the adapter has no rows, the list hides itself and shows the no-comments text
        // instead.
        mListViewComments.setEmptyView(mTextViewNoComments);
        mListViewComments.setAdapter(adapter);
        progressDialog = MiscUtils.createLoadingDialog(this);

        // The comment block notice stays visible only for users who are not logged in.
        if (SessionPrefs.isLoggedIn(getApplicationContext())) {
            mCommentBlockTextView.setVisibility(View.GONE);
        }

        mToolbar.setNavigationOnClickListener(new CommentsFinishClickListener(this));
        mImageButtonStamp.setOnClickListener(new StampClearFocusListener(this));
        mImageButtonStamp.setOnFocusChangeListener(new StampFocusChangeListener(this));
        mEditTextComment.setOnFocusChangeListener(new CommentFocusListener(this));
        mButtonSendComment.setOnClickListener(new SendCommentClickListener(this));
        mButtonNetworkError.setOnClickListener(new RetryClickListener(this));
        // The result listener is set before loading starts, so the first result has a listener to
        // go to.
        comments.setListener(new CommentsResultListener(this));
        comments.load(SessionPrefs.getApiKey(getApplicationContext()));

        // Added only on first creation, because the fragment manager restores the stamp fragment
        // after recreation.
        if (savedInstanceState == null) {
            StampsPagerFragment fragment = new StampsPagerFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.frameLayoutStampContainer, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding comment work and dismisses the dialog so it does not outlive the
        // window.
        comments.cancel();
        progressDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the call in onStop, so the @Subscribe handler is tied to the started state only.
        ClientHolder.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClientHolder.getBus().unregister(this);
    }

    @Subscribe
    public void stampClickEvent(StampEvent event) {
        Stamp stamp = event.stamp;
        // The stamp picker is hidden and the dialog shown before the request, which uses the
        // tapped stamp's id and the current API key.
        mFrameLayoutStampContainer.setVisibility(View.GONE);
        progressDialog.show();
        comments.sendStamp(SessionPrefs.getApiKey(getApplicationContext()), stamp.getId());
    }
}
