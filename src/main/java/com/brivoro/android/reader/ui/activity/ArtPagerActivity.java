/*
 * Full-screen pager that shows a list of contents handed over as JSON, one page per item, with a
 * toolbar and a bottom menu that reflect the current item. onCreate decodes the list, shares it
 * with the pager adapter and the request manager, wires the click and page listeners, then calls
 * showContentAt for the starting page. showContentAt refreshes the title, favorite toggle, like
 * count, detail view and tag view, and records the item's id in viewedIds. While started, the
 * activity handles bus events for photo taps, author clicks and tag clicks; on destroy it stops
 * requests and sends the collected ids.
 */
package com.brivoro.android.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.Tag;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.event.PointEvent;
import com.brivoro.android.reader.event.TagCategoryEvent;
import com.brivoro.android.reader.model.ArtsRequestManager;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.ui.adapter.ContentPagerAdapter;
import com.brivoro.android.reader.ui.view.ContentDetailView;
import com.brivoro.android.reader.ui.view.ContentTagsView;
import com.brivoro.android.reader.ui.view.HackyViewPager;
import com.brivoro.android.reader.util.SessionPrefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArtPagerActivity extends AppCompatActivity {

    @Bind(R.id.hackyViewPager)
    HackyViewPager mHackyViewPager;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imageViewLike)
    ImageView mImageViewLike;
    @Bind(R.id.imageViewShare)
    ImageView mImageViewShare;
    @Bind(R.id.toggleButtonStar)
    ToggleButton mToggleButtonStar;
    @Bind(R.id.imageViewComment)
    ImageView mImageViewComment;
    @Bind(R.id.textViewLikeCount)
    TextView mTextViewLikeCount;
    @Bind(R.id.linearLayoutBottomMenu)
    LinearLayout mLinearLayoutBottomMenu;

    private ContentPagerAdapter pagerAdapter;

    ArtsRequestManager requestManager;
    List<Content> contentList;
    ContentDetailView detailView;
    ContentTagsView tagsView;
    PopupWindow popupWindow;
    /**
     * Ids of items shown during this visit, each kept once, in first-seen order; onDestroy sends
     * them.
     */
    private List<String> viewedIds = new ArrayList<>();

    /**
     * Packs the list as a JSON string under "contents" and the start index under "position";
     * onCreate reads both back, so the key names must match there.
     */
    public static Intent createPagerIntent(Context context, int position,
                                           List<Content> contents) {
        Intent intent = new Intent(context, ArtPagerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("contents", new Gson().toJson(contents));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_pager);
        ButterKnife.bind(this);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mToolbar.inflateMenu(R.menu.toolbar_art_pager);

        pagerAdapter = new ContentPagerAdapter(getApplicationContext());
        mHackyViewPager.setAdapter(pagerAdapter);

        Type type = new ContentListTypeToken(this).getType();
        contentList = new Gson().fromJson(getIntent().getStringExtra("contents"), type);
        // The request manager and the adapter get the same list instance, so both work on the same
        // items.
        requestManager = new ArtsRequestManager(contentList);
        pagerAdapter.contents = contentList;
        pagerAdapter.notifyDataSetChanged();
        // ViewPager clamps an out-of-range index to the adapter's last page. showContentAt below
        // reads getCurrentItem rather than the extra, so it uses the index the pager accepted; for
        // example, position 7 with 3 items starts on index 2.
        mHackyViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        detailView = new ContentDetailView(this);
        tagsView = new ContentTagsView(this);
        // A focusable popup, sized to its content, that holds the detail view; the author and tag
        // handlers dismiss it before leaving the screen.
        popupWindow = new PopupWindow(detailView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        mToolbar.setNavigationOnClickListener(new FinishClickListener(this));
        mToolbar.setOnMenuItemClickListener(new ArtPagerMenuListener(this));
        mHackyViewPager.addOnPageChangeListener(new ArtPagerPageListener(this));
        mToggleButtonStar.setOnClickListener(new FavoriteClickListener(this));
        mImageViewLike.setOnClickListener(new LikeClickListener(this));
        mImageViewComment.setOnClickListener(new CommentsClickListener(this));
        mImageViewShare.setOnClickListener(new ContentUrlClickListener(this));
        requestManager.setListener(new ArtsRequestListener(this));

        showContentAt(mHackyViewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared before cancelling so no request result reaches this destroyed
        // activity; the viewed ids are sent afterwards with the current API key.
        requestManager.setListener(null);
        requestManager.cancel();
        requestManager.sendHistoryIds(viewedIds, SessionPrefs.getApiKey(getApplicationContext()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the call in onStop, so the @Subscribe handlers below are tied to the started state
        // only.
        ClientHolder.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClientHolder.getBus().unregister(this);
    }

    @Subscribe
    public void photoTapEvent(PointEvent event) {
        // Flips both bars together, based on the toolbar alone: VISIBLE becomes INVISIBLE, while
        // INVISIBLE or GONE becomes VISIBLE, so the bottom menu always ends up matching the
        // toolbar.
        int visibility = mToolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        mToolbar.setVisibility(visibility);
        mLinearLayoutBottomMenu.setVisibility(visibility);
    }

    @Subscribe
    public void authorClickEvent(ContentEvent event) {
        popupWindow.dismiss();
        Content content = event.content;
        // The whole content item is passed to UserActivity as a JSON string.
        startActivity(UserActivity.createIntent(this, new Gson().toJson(content)));
    }

    @Subscribe
    public void tagClickEvent(TagCategoryEvent event) {
        popupWindow.dismiss();
        Tag tag = event.tag;
        // Opens an illustrations list for the tapped tag, using its label as the screen title and
        // its numeric id, converted to a string, as the request parameter.
        startActivity(
                ArtsActivity.createArtsIntent(
                        this,
                        ApiEndpoint.ILLUSTRATIONS_TAG,
                        tag.getLabel(),
                        String.valueOf(tag.getId())
                )
        );
    }

    /**
     * The position is an index into contentList and must be within its range.
     */
    final void showContentAt(int position) {
        Content content = contentList.get(position);
        mToolbar.setTitle(content.getTitle());

        mToggleButtonStar.setChecked(content.getIsFavorite());
        detailView.setContent(content);
        mTextViewLikeCount.setText(String.valueOf(content.getLikeCount()));
        // The second toolbar menu item is disabled when the item has no tags; the tag view is
        // repopulated only when there are tags to show.
        if (content.getTags().isEmpty()) {
            mToolbar.getMenu().getItem(1).setEnabled(false);
        } else {
            mToolbar.getMenu().getItem(1).setEnabled(true);
            tagsView.populateTags(content.getTags(), Category.ILLUSTRATION);
        }
        // The contains check keeps each id once, even when the user pages back and forth.
        if (!viewedIds.contains(content.getId())) {
            viewedIds.add(content.getId());
        }
    }
}
