/*
 * Shows one author's profile for a Content passed as JSON in the "content" extra: name, round
 * avatar, a tabbed pager of that author's contents and a follow toggle. onCreate binds views,
 * picks the starting tab from the content category and starts a user request handled by
 * UserLoadCallback; onDestroy cancels it. While started, the activity is registered on the shared
 * event bus and opens another screen for author or content events.
 */
package com.brivoro.android.reader.ui.activity;

import com.google.gson.Gson;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.ui.adapter.UserContentsPagerAdapter;
import com.brivoro.android.reader.util.CircleTransformation;
import com.brivoro.android.reader.util.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * ユーザー画面
 */
public class UserActivity extends AppCompatActivity {

	/**
	 * Assigned by ButterKnife.bind in onCreate and cleared to null in onDestroy.
	 */
	@Bind(R.id.toolbar) Toolbar mToolbar;
	@Bind(R.id.pagerSlidingTabStrip) PagerSlidingTabStrip mPagerSlidingTabStrip;
	@Bind(R.id.viewPagerUser) ViewPager mViewPagerUser;
	@Bind(R.id.imageViewHeader) ImageView mImageViewHeader;
	@Bind(R.id.imageViewAvatar) ImageView mImageViewAvatar;
	@Bind(R.id.textViewUser) TextView mTextViewUser;
	@Bind(R.id.toggleButtonFollow) ToggleButton mToggleButtonFollow;

	/**
	 * リクエストタスク
	 */
	AsyncTask requestTask;

	/**
	 * インテントを生成する。
	 *
	 * @param context  コンテキスト
	 * @param target  対象
	 * @return  生成したインテント
	 */
	public static Intent createIntent(final Context context, final String target) {
		// The target is stored as given. onCreate and UserFollowClickListener parse it with Gson
		// as a Content, so callers pass a Content serialized to JSON.
		Intent intent = new Intent(context, UserActivity.class);
		intent.putExtra("content", target);

		return intent;
	}

	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
		
		String json = getIntent().getStringExtra("content");
		Content content = new Gson().fromJson(json, Content.class);

		// ユーザー情報
		mTextViewUser.setText(content.getAuthor());
		// A remote avatar is used only when the image object exists and its URL is non-empty;
		// otherwise a bundled placeholder gets the same fit and circle transform.
		if ((content.getAuthorAvatarImage() != null) &&
                (!TextUtils.isEmpty(content.getAuthorAvatarImage().getUrl()))) {
            RequestCreator request = Picasso.with(this.getApplicationContext())
                    .load(content.getAuthorAvatarImage().getUrl());
            request.fit();
            request.centerCrop().transform(new CircleTransformation())
                    .into(mImageViewAvatar, null);
        } else {
            RequestCreator request = Picasso.with(this.getApplicationContext())
                    .load(R.drawable.ic_no_avatar)
                    .transform(new CircleTransformation());
            request.fit();
            request.centerCrop().into(mImageViewAvatar, null);
        }
		// The numeric author id becomes a string, because both the pager adapter and the request
		// take string arguments.
		String userId = String.valueOf(content.getAuthorId());
		
		// アダプタを設定する
		UserContentsPagerAdapter userContentsPagerAdapter = new UserContentsPagerAdapter(this, getFragmentManager(), userId);
        mViewPagerUser.setAdapter(userContentsPagerAdapter);
        mPagerSlidingTabStrip.setTabBackground(R.drawable.bg_highlight_default);
        mPagerSlidingTabStrip.setViewPager(mViewPagerUser);

        // 作品の種類によって初期ページが変わる
        Category category = Category.fromValue(content.getCategory());
        // Starting tab by category: ILLUSTRATION opens index 1, BOOK and SERIES_BOOK open index 2,
        // and DRAFT_COMIC opens index 3. COMIC, SERIES_COMIC and anything else stay on the
        // adapter's first page, and the false argument skips the scroll animation.
        switch (category) {
	        case ILLUSTRATION:
	        	mViewPagerUser.setCurrentItem(1, false);
	            break;
	        case COMIC:
	            break;
	        case SERIES_COMIC:
	            break;
	        case BOOK:
	        case SERIES_BOOK:
	        	mViewPagerUser.setCurrentItem(2, false);
	            break;
	        case DRAFT_COMIC:
	        	mViewPagerUser.setCurrentItem(3, false);
	        	break;
	        default:
	            break;
        }
		
        // Back navigation finishes the activity, and follow taps go to UserFollowClickListener,
        // which reads the same content extra.
        mToolbar.setNavigationOnClickListener(new UserBackClickListener(this));
        mToggleButtonFollow.setOnClickListener(new UserFollowClickListener(this));
        
        // ユーザー情報を取得する
        String json2 = getIntent().getStringExtra("content");
        Content content2 = new Gson().fromJson(json2, Content.class);
        String id = String.valueOf(content2.getAuthorId());
		// The request gets the author id and the stored API key; keeping the task lets onDestroy
		// cancel it.
		requestTask = new RequestTask<>(
				ApiEndpoint.USERS_USERID, new UserLoadCallback(this)).execute(
				id, SessionPrefs.getApiKey(getApplicationContext()));
	}
	
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // リクエストをキャンセルする
        if (requestTask != null) {
        	// Cancelling with interruption and dropping the reference keeps the request from
        	// running on after the screen is destroyed.
        	requestTask.cancel(true);
        	requestTask = null;
        }
        // Views are unbound last, after any pending request has been cancelled.
        ButterKnife.unbind(this);
    }
    
	@Override
	protected void onStart() {
		super.onStart();
		// Registration lasts from onStart to onStop, so bus events reach the subscriber methods
		// only while the screen is started.
		ClientHolder.getBus().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ClientHolder.getBus().unregister(this);
	}
	
	@Subscribe
	public void authorClickEvent(final ContentEvent contentEvent) {
		// An author event opens a new UserActivity for the author of the event's content, which is
		// serialized back to JSON for the extra.
		Content content = contentEvent.content;
		
		Intent intent = UserActivity.createIntent(this, new Gson().toJson(content));
		startActivity(intent);
	}
	
	@Subscribe
	public void contentClickEvent(final ContentChangeEvent contentEvent) {
		Content content = contentEvent.content;

		// Routing by category: an illustration opens ArtPagerActivity on a one-item list at
		// position 0. COMIC, DRAFT_COMIC and BOOK open ReadingActivity, series categories open
		// SeriesActivity with the content as JSON, and other categories are ignored.
		Category category = Category.fromValue(content.getCategory());
		switch (category) {
		case ILLUSTRATION:
			List<Content> list = new ArrayList<Content>();
			list.add(content);
            Intent intent = ArtPagerActivity.createPagerIntent(this, 0, list);
            startActivity(intent);
			break;
		case COMIC:
		case DRAFT_COMIC:
			Intent intent2 = ReadingActivity.createIntent(this, content);
            startActivity(intent2);
			break;
		case BOOK:
			Intent intent3 = ReadingActivity.createIntent(this, content);
            startActivity(intent3);
			break;
		case SERIES_BOOK:
		case SERIES_COMIC:
			Intent intent4 = SeriesActivity.createIntent(this, new Gson().toJson(content));
			startActivity(intent4);
			break;
		default:
			break;
		}
	}
}
