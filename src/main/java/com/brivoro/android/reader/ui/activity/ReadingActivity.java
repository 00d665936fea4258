/*
 * Displays one piece of content in one of two modes, chosen from its fetched detail and chapter
 * responses. It is either a swipeable pager that reads left-to-right or right-to-left, or a
 * vertical list of pages or sections. onCreate restores the content from the intent's JSON extra
 * and looks up the shared Reading for its category and id. It then wires every listener and either
 * starts a load or, when detail, chapters and related products are already cached, calls
 * bindContent at once. bindContent filters what may be shown, fills the index, detail and tag
 * views, and picks a ViewAnimator child: 1 for the pager, 2 for the list. Between onStart and
 * onStop, bus events drive tap paging, the index jump and navigation to tags, authors and other
 * content.
 */
package com.brivoro.android.reader.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Chapter;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.Page;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.entity.ResizedCoverImage;
import com.brivoro.android.reader.entity.Section;
import com.brivoro.android.reader.entity.Tag;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.ContentChangeEvent;
import com.brivoro.android.reader.event.ContentEvent;
import com.brivoro.android.reader.event.IndexEvent;
import com.brivoro.android.reader.event.PointEvent;
import com.brivoro.android.reader.event.TagCategoryEvent;
import com.brivoro.android.reader.model.Category;
import com.brivoro.android.reader.model.Progression;
import com.brivoro.android.reader.model.Reading;
import com.brivoro.android.reader.model.ReadingManager;
import com.brivoro.android.reader.model.Series;
import com.brivoro.android.reader.ui.adapter.PageAdapter;
import com.brivoro.android.reader.ui.adapter.ReadingPagerAdapter;
import com.brivoro.android.reader.ui.adapter.SectionAdapter;
import com.brivoro.android.reader.ui.view.ContentDetailView;
import com.brivoro.android.reader.ui.view.ContentIndexView;
import com.brivoro.android.reader.ui.view.ContentTagsView;
import com.brivoro.android.reader.ui.view.HackyViewPager;
import com.brivoro.android.reader.ui.view.RelatedProductsView;
import com.brivoro.android.reader.util.SessionPrefs;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ReadingActivity extends AppCompatActivity {

    /**
     * The content travels as a Gson JSON string under the "content" key, and onCreate reads it
     * back from that same key.
     */
    public static Intent createIntent(Context context, Content content) {
        Intent intent = new Intent(context, ReadingActivity.class);
        intent.putExtra("content", new Gson().toJson(content));
        return intent;
    }

    @Bind(R.id.hackyViewPager)
    HackyViewPager mHackyViewPager;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imageViewLike)
    ImageView mImageViewLike;
    @Bind(R.id.imageViewShare)
    ImageView mImageViewShare;
    @Bind(R.id.imageViewComment)
    ImageView mImageViewComment;
    @Bind(R.id.viewAnimator)
    ViewAnimator mViewAnimator;
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.linearLayoutBottomMenu)
    LinearLayout mLinearLayoutBottomMenu;
    @Bind(R.id.toggleButtonStar)
    ToggleButton mToggleButtonStar;
    @Bind(R.id.textViewLikeCount)
    TextView mTextViewLikeCount;
    @Bind(R.id.textViewPage)
    TextView mTextViewPage;
    @Bind(R.id.seekBarPage)
    SeekBar mSeekBarPage;
    @Bind(R.id.linearLayoutPage)
    LinearLayout mLinearLayoutPage;
    /**
     * Created and attached to the pager in onCreate. It only receives pages in bindContent's LTR
     * and RTL branches, and related contents on the cached path of onCreate.
     */
    ReadingPagerAdapter pagerAdapter;

    /**
     * Comes from ReadingManager, keyed by category and content id. Its listener is cleared and its
     * work cancelled in onDestroy.
     */
    Reading reading;
    /**
     * Set only when the content carries a non-empty series id, so onDestroy must check it for
     * null.
     */
    private Series series;
    /**
     * Added as the list footer in both list modes. It is filled with related products on the
     * cached path in onCreate.
     */
    RelatedProductsView footerView;
    // 目次表示用
    ContentIndexView contentIndexView;
    // 詳細情報表示用
    ContentDetailView contentDetailView;
    /**
     * Shows contentDetailView. Each bus handler that navigates away or jumps dismisses it first.
     */
    PopupWindow popupWindow;
    // タグ一覧表示用
    ContentTagsView contentTagsView;

    /**
     * Scales the cover to the full screen width while keeping its aspect ratio. For example, a
     * 600x900 image on a 1080px-wide screen gets a height of 900 * 1080 / 600 = 1620. The view is
     * inflated with the list as parent but not attached, so it gets layout params that can be
     * resized here.
     */
    private View createCoverView(Content content) {
        final ResizedCoverImage resizedCoverImage = content.getResizedCoverImage();
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.list_header_reading, mListView, false);
        Picasso.with(this).load(resizedCoverImage.getUrl()).into(imageView, null);
        float width = getResources().getDisplayMetrics().widthPixels;
        float height = resizedCoverImage.getHeight() * width / resizedCoverImage.getWidth();
        imageView.getLayoutParams().width = (int) width;
        imageView.getLayoutParams().height = (int) height;
        imageView.requestLayout();
        return imageView;
    }

    /**
     * Expects at least one chapter, because get(0) is read before any size check. It adds header
     * and footer views to the list on each call in list mode.
     */
    void bindContent(final ReadingDetailResponse response, final ReadingChaptersResponse chapters) {
        Content content = response.getBody().getContent();
        Category category = Category.fromValue(content.getCategory());
        Progression initialProgression = Progression.fromValue(content.getProgression());

        final String seriesId = content.getSeriesId();
        // A series is loaded only when the content belongs to one. The request uses the API key
        // stored in SessionPrefs.
        if (!TextUtils.isEmpty(seriesId)) {
            // シリーズ
            series = new Series(seriesId);
            series.setListener(new SeriesListListener(this));
            series.load(SessionPrefs.getApiKey(getApplicationContext()));
        }

        mToolbar.setTitle(content.getTitle());
        // The menu is inflated only when it is empty. A second call therefore neither duplicates
        // items nor brings back items that were removed earlier.
        if (mToolbar.getMenu().size() == 0) {
            mToolbar.inflateMenu(R.menu.toolbar_reading);
        }
        mToggleButtonStar.setChecked(content.getIsFavorite());
        mTextViewLikeCount.setText(String.valueOf(content.getLikeCount()));

        Chapter chapter = chapters.getBody().getChapters().get(0);
        // The index entry is dropped when there is a single chapter with fewer than two sections,
        // since there is nothing to jump between.
        if (chapters.getBody().getChapters().size() == 1 && chapter.getSections().size() < 2) {
            mToolbar.getMenu().removeItem(R.id.menu_index);
        }
        if (content.getTags().isEmpty()) {
            mToolbar.getMenu().removeItem(R.id.menu_tag);
        }

        // ページを抽出
        List<Page> pages = new ArrayList<>();
        for (Chapter c : chapters.getBody().getChapters()) {
            pages.addAll(c.getPages());
        }
        // セクションを抽出
        List<Section> sections = new ArrayList<>();
        for (Chapter c : chapters.getBody().getChapters()) {
            sections.addAll(c.getSections());
        }
        // viewableなセクションのみを抽出
        List<Section> viewableSections = new ArrayList<>();
        // Keeps every viewable section, and keeps only the first unviewable one after a viewable
        // run, retitled as the can't-read message. For example, V N N V N becomes V N' V N'. The
        // flag starts true, so a leading unviewable section is kept as well.
        boolean sectionViewable = true;
        for (Section section : sections) {
            if (section.getIsViewable()) {
                viewableSections.add(section);
                sectionViewable = true;
            } else if (sectionViewable) {
                /**
                 * 読めない話：表示
                 * それ以降の話:非表示
                 */
                section.setTitle(getString(R.string.message_cant_read));
                section.setText(getString(R.string.message_cant_read));
                viewableSections.add(section);
                sectionViewable = false;
            }
        }
        // viewableなページのみを抽出
        List<Page> viewablePages = new ArrayList<>();
        // Follows the same rule as the sections, but a kept unviewable page keeps its own data
        // rather than being retitled.
        boolean pageViewable = true;
        for (Page page : pages) {
            if (page.getIsViewable()) {
                viewablePages.add(page);
                pageViewable = true;
            } else if (pageViewable) {
                /**
                 * 読めないページ：表示
                 * それ以降のページ：非表示
                 */
                viewablePages.add(page);
                pageViewable = false;
            }
        }

        contentDetailView.setContent(response.getBody().getContent());

        // The pager's count, the larger filtered count plus the cover and related pages: 10 pages
        // and 0 sections give 12.
        int pageCount = Math.max(viewablePages.size(), viewableSections.size()) + 2;
        contentIndexView.populateIndex(chapters, content.getCategory(), content.getType(),
                initialProgression, pageCount);
        contentTagsView.populateTags(content.getTags(), category);

        // With no sections, the content's own progression picks the layout. With any sections, a
        // section list is always shown and the progression is forced to TTB.
        if (viewableSections.isEmpty()) {
            // ページ数
            switch (initialProgression) {
                case LTR:
                    // Both pager branches turn on hardware acceleration for the window before
                    // showing the pager.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    mViewAnimator.setDisplayedChild(1);
                    pagerAdapter.setContentAndPages(content, viewablePages);
                    mHackyViewPager.setOffscreenPageLimit(2);
                    mLinearLayoutPage.setVisibility(View.VISIBLE);
                    // The maximum is count - 1, so seek bar progress maps one-to-one onto pager
                    // positions 0 through count - 1.
                    mSeekBarPage.setMax(pagerAdapter.getCount() - 1);
                    break;
                case RTL:
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    mViewAnimator.setDisplayedChild(1);
                    pagerAdapter.setContentAndPages(content, viewablePages);
                    // Opens at the high end of the pager, jumping without animation to position
                    // viewablePages.size() + 1, which is 11 for 10 pages. The seek bar is then set
                    // to its maximum and given the RTL drawable to match.
                    mHackyViewPager.setCurrentItem(viewablePages.size() + 1, false);
                    mHackyViewPager.setOffscreenPageLimit(2);
                    mLinearLayoutPage.setVisibility(View.VISIBLE);
                    mSeekBarPage.setMax(pagerAdapter.getCount() - 1);
                    mSeekBarPage.setProgress(pagerAdapter.getCount() - 1);
                    Drawable drawable = getResources().getDrawable(R.drawable.progress_seekbar_rtl);
                    mSeekBarPage.setProgressDrawable(drawable);
                    break;
                case TTB:
                    ArrayAdapter<Page> listAdapter = new PageAdapter(this, viewablePages);
                    // The header and footer are added before setAdapter, which older ListView
                    // versions require.
                    mListView.addHeaderView(createCoverView(content));
                    mListView.addFooterView(footerView);
                    mListView.setAdapter(listAdapter);
                    mViewAnimator.setDisplayedChild(2);
                    listAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            // 見出し
            initialProgression = Progression.TTB;
            ArrayAdapter<Section> adapter = new SectionAdapter(this, viewableSections);
            mListView.addHeaderView(createCoverView(content));
            mListView.addFooterView(footerView);
            mListView.setAdapter(adapter);
            mViewAnimator.setDisplayedChild(2);
            adapter.notifyDataSetChanged();
        }

        // 読み方向確認用Toast
        View rootView = LayoutInflater.from(this).inflate(R.layout.toast_reading_orientation,
                null);
        ((ImageView) rootView.findViewById(R.id.imageViewProgression)).setImageResource(
                initialProgression.getIconId());
        ((TextView) rootView.findViewById(R.id.textViewProgression)).setText(
                initialProgression.getTextId());
        // A short custom-view toast at the bottom of the screen shows the icon and label of the
        // progression in effect.
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(rootView);
        toast.show();

        // The toolbar and bottom menu are made visible only once content has been bound.
        mToolbar.setVisibility(View.VISIBLE);
        mLinearLayoutBottomMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pagerAdapter = new ReadingPagerAdapter(this);
        mHackyViewPager.setAdapter(pagerAdapter);
        footerView = new RelatedProductsView(this);
        contentDetailView = new ContentDetailView(this);
        contentIndexView = new ContentIndexView(this);
        contentTagsView = new ContentTagsView(this);

        // The popup is focusable. The plain ColorDrawable background is what lets a touch outside
        // the popup dismiss it.
        popupWindow = new PopupWindow(contentDetailView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        String contentString = getIntent().getStringExtra("content");
        Content content = new Gson().fromJson(contentString, Content.class);
        Category category = Category.fromValue(content.getCategory());
        String contentId = content.getId();
        // The Reading is shared through ReadingManager, so already-loaded data can be reused.
        reading = ReadingManager.getInstance().getReading(category, contentId);

        mToolbar.setNavigationOnClickListener(new ReadingFinishClickListener(this));
        mToolbar.setOnMenuItemClickListener(new ReadingMenuItemClickListener(this));
        mHackyViewPager.addOnPageChangeListener(new ReadingPageChangeListener(this));
        mListView.setOnItemClickListener(new ReadingItemClickListener(this));
        mListView.setOnScrollListener(new ReadingScrollListener(this));

        mSeekBarPage.setOnSeekBarChangeListener(new ReadingSeekBarListener(this));
        mToggleButtonStar.setOnClickListener(new ReadingFavoriteClickListener(this));
        mImageViewLike.setOnClickListener(new ReadingLikeClickListener(this));
        mImageViewComment.setOnClickListener(new ReadingCommentsClickListener(this));
        mImageViewShare.setOnClickListener(new ReadingShareClickListener(this));
        mButtonNetworkError.setOnClickListener(new ReadingRetryClickListener(this));

        // The listener is set before load is called, so the load's callbacks reach this activity.
        reading.setListener(new ReadingDataListener(this));
        // A load starts if any one of the three parts is missing. Only when all three are present
        // is the cached data bound directly.
        if (reading.getDetail() == null || reading.getChapters() == null
                || reading.getRelatedProducts() == null) {
            reading.load(SessionPrefs.getApiKey(getApplicationContext()));
        } else {
            // 既にデータが存在する場合はそのまま使う
            bindContent(reading.getDetail(), reading.getChapters());
            pagerAdapter.setRecommendContents(reading.getRelatedProducts());
            Content c = reading.getDetail().getBody().getContent();
            footerView.bind(c, reading.getRelatedProducts());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the listeners keeps series and reading callbacks from reaching a destroyed
        // activity. cancel then stops the reading's pending work.
        if (series != null) {
            series.setListener(null);
        }

        reading.setListener(null);
        reading.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bus is registered here and unregistered in onStop, so the @Subscribe handlers only
        // run while the activity is started.
        ClientHolder.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClientHolder.getBus().unregister(this);
    }

    /**
     * The tap's x is compared with 0.2 and 0.8. For example, 0.1 moves back one pager position,
     * 0.5 toggles the bars, and 0.9 moves forward one.
     */
    @Subscribe
    public void photoTapEvent(PointEvent photoTapEvent) {
        // 左端：前ページ、中央：メニュー表示切替、右端：次ページ
        float x = photoTapEvent.x;
        if (x < 0.2) {
            // ViewPager clamps an out-of-range item, so tapping at either end of the content has
            // no effect.
            mHackyViewPager.setCurrentItem(mHackyViewPager.getCurrentItem() - 1);
        } else if (x < 0.8) {
            // INVISIBLE rather than GONE hides the bars without changing the layout around them.
            int visibility = mToolbar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
            mToolbar.setVisibility(visibility);
            mLinearLayoutBottomMenu.setVisibility(visibility);
        } else {
            mHackyViewPager.setCurrentItem(mHackyViewPager.getCurrentItem() + 1);
        }
    }

    @Subscribe
    public void tagClickEvent(TagCategoryEvent event) {
        popupWindow.dismiss();
        final Tag tag = event.tag;
        ApiEndpoint endpoint = ApiEndpoint.COMICS_TAG;
        switch (event.category) {
            case BOOK:
                endpoint = ApiEndpoint.LITERARYWORKS_TAG;
                break;
            case DRAFT_COMIC:
                endpoint = ApiEndpoint.DRAFTCOMICS_TAG;
                break;
        }
        Intent intent = ContentsActivity.createContentsIntent(this, endpoint, tag.getLabel(),
                String.valueOf(tag.getId()));
        startActivity(intent);
    }

    @Subscribe
    public void authorClickEvent(ContentEvent event) {
        popupWindow.dismiss();
        Content content = event.content;
        startActivity(UserActivity.createIntent(this, new Gson().toJson(content)));
    }

    @Subscribe
    public void indexClickEvent(IndexEvent event) {
        popupWindow.dismiss();
        int page = event.index.getPosition();
        if (mViewAnimator.getDisplayedChild() == 1) {
            mHackyViewPager.setCurrentItem(page, false);
        }
        if (mViewAnimator.getDisplayedChild() == 2) {
            mListView.setSelection(page);
        }
    }

    @Subscribe
    public void contentClickEvent(ContentChangeEvent event) {
        startActivity(ReadingActivity.createIntent(this, event.content));
    }
}
