/*
 * Builds the portal screen for either comics or literary works and keeps it in step with a Portal
 * model. newInstance stores the mode in the arguments, and onCreateView reads it to pick the
 * ApiEndpoint, fetches that endpoint's Portal from PortalManager, and sets up seven pagers with
 * their adapters. It then attaches click, refresh, search, swipe and data listeners, each holding
 * this fragment, and either starts a load with the stored API key or shows the items the model
 * already has. The listeners call back into updateContent and updateScreenState, and onDestroyView
 * detaches from the model before the views are released.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.PortalResponseBody;
import com.brivoro.android.reader.model.Portal;
import com.brivoro.android.reader.model.PortalManager;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.ui.adapter.RecommendPagerAdapter;
import com.brivoro.android.reader.ui.adapter.WorksPagerAdapter;
import com.brivoro.android.reader.ui.view.WrappableViewPager;
import com.brivoro.android.reader.util.SessionPrefs;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

/**
 * Fragment for the portal screen which shows lists of contents.
 */
public class PortalFragment extends Fragment {

    /**
     * Kept public and empty because the platform recreates fragments through it; state goes in the
     * arguments Bundle instead, which newInstance fills.
     */
    public PortalFragment() {
        // Required empty public constructor
    }

    /**
     * Instantiate a PortalFragment
     *
     * @param isComicsMode If true, show contents of comics.
     *                     If false, show contents of literary works.
     * @return Newly created PortalFragment
     */
    public static Fragment newInstance(boolean isComicsMode) {
        Fragment ret = new PortalFragment();

        // Create the arguments
        Bundle args = new Bundle();
        // Only fragments made by newInstance carry this flag, and onCreateView reads it back to
        // choose the endpoint.
        args.putBoolean(ARGUMENT_IS_COMIC, isComicsMode);
        ret.setArguments(args);

        return ret;
    }

    static final String ARGUMENT_IS_COMIC = "is_comic";

    /**
     * These fields are filled by the view binder from fragment_portal and are null outside the
     * span from onCreateView to onDestroyView.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.viewPagerRecommends)
    WrappableViewPager mViewPagerRecommends;
    @Bind(R.id.circlePageIndicator)
    CirclePageIndicator mCirclePageIndicator;
    @Bind(R.id.buttonMoreRankingFree)
    Button mButtonMoreRankingFree;
    @Bind(R.id.viewPagerRankingFree)
    WrappableViewPager mViewPagerRankingFree;
    @Bind(R.id.buttonMoreLatest)
    Button mButtonMoreLatest;
    @Bind(R.id.viewPagerLatest)
    WrappableViewPager mViewPagerLatest;
    @Bind(R.id.buttonMoreRankingSeries)
    Button mButtonMoreRankingSeries;
    @Bind(R.id.viewPagerRankingSeries)
    WrappableViewPager mViewPagerRankingSeries;
    @Bind(R.id.buttonMoreRankingSell)
    Button mButtonMoreRankingSell;
    @Bind(R.id.viewPagerRankingSell)
    WrappableViewPager mViewPagerRankingSell;
    @Bind(R.id.buttonMoreFollow)
    Button mButtonMoreFollow;
    @Bind(R.id.viewPagerFollow)
    WrappableViewPager mViewPagerFollow;
    @Bind(R.id.buttonMoreDraft)
    Button mButtonMoreDraft;
    @Bind(R.id.viewPagerDraft)
    WrappableViewPager mViewPagerDraft;
    @Bind(R.id.frameLayoutFollowing)
    FrameLayout mFrameLayoutFollowing;
    @Bind(R.id.frameLayoutDraft)
    FrameLayout mFrameLayoutDraft;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;
    @Bind(R.id.viewAnimator)
    ViewAnimator mViewAnimator;

    /**
     * There is one adapter per pager; each is created in onCreateView and refilled by
     * updateContent.
     */
    private RecommendPagerAdapter recommendAdapter;
    private WorksPagerAdapter rankingFreeAdapter;
    private WorksPagerAdapter latestAdapter;
    private WorksPagerAdapter rankingSeriesAdapter;
    private WorksPagerAdapter rankingSellAdapter;
    private WorksPagerAdapter followAdapter;
    private WorksPagerAdapter draftAdapter;

    /**
     * Obtained from PortalManager rather than built here, so items already loaded into it are
     * shown without a new request.
     */
    Portal portal;
    private SearchView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Init the fragment
        View view = inflater.inflate(R.layout.fragment_portal, container, false);

        // Bind views
        ButterKnife.bind(this, view);

        // Get the parameters
        Bundle args = getArguments();
        ApiEndpoint endpoint;
        // true selects COMICS_TOP and false selects LITERARYWORKS_TOP; the chosen endpoint's title
        // also becomes the toolbar title.
        boolean isComic = args.getBoolean(ARGUMENT_IS_COMIC);
        if (isComic) {
            endpoint = ApiEndpoint.COMICS_TOP;
        } else {
            endpoint = ApiEndpoint.LITERARYWORKS_TOP;
        }

        // Obtain the model object
        portal = PortalManager.getInstance().getPortal(endpoint);

        // Set title
        mToolbar.setTitle(endpoint.title);

        // Inflate toolbar
        mToolbar.inflateMenu(R.menu.toolbar_home);
        // The search field is the action view of the menu_search item, so the menu must be
        // inflated before this lookup.
        searchView = (SearchView) mToolbar.getMenu().findItem(R.id.menu_search).getActionView();

        // update view pagers
        float dp = getResources().getDisplayMetrics().density;
        recommendAdapter = new RecommendPagerAdapter(getActivity().getApplicationContext());
        mViewPagerRecommends.setAdapter(recommendAdapter);
        // CirclePageIndicator needs the pager to already have an adapter when it is attached, so
        // this call must follow setAdapter.
        mCirclePageIndicator.setViewPager(mViewPagerRecommends);
        rankingFreeAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        // The negative margin pulls neighbouring pages 24 dp into each other so they overlap. With
        // density 2.0 it is -48 px and with 1.5 it is -36 px; with 1.33 the product -31.92 is
        // truncated toward zero to -31.
        mViewPagerRankingFree.setPageMargin((int) (-dp * 24));
        mViewPagerRankingFree.setAdapter(rankingFreeAdapter);
        latestAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        mViewPagerLatest.setPageMargin((int) (-dp * 24));
        mViewPagerLatest.setAdapter(latestAdapter);
        rankingSeriesAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        mViewPagerRankingSeries.setPageMargin((int) (-dp * 24));
        mViewPagerRankingSeries.setAdapter(rankingSeriesAdapter);
        rankingSellAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        mViewPagerRankingSell.setPageMargin((int) (-dp * 24));
        mViewPagerRankingSell.setAdapter(rankingSellAdapter);
        followAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        mViewPagerFollow.setPageMargin((int) (-dp * 24));
        mViewPagerFollow.setAdapter(followAdapter);
        draftAdapter = new WorksPagerAdapter(getActivity().getApplicationContext());
        mViewPagerDraft.setPageMargin((int) (-dp * 24));
        mViewPagerDraft.setAdapter(draftAdapter);

        // Setup search listener
        searchView.setOnQueryTextListener(new PortalSearchListener(this));

        // SwipeRefresh listener
        mSwipeRefreshLayout.setOnRefreshListener(new PortalRefreshListener(this));

        // Setup listeners
        mButtonMoreRankingFree.setOnClickListener(new PortalMoreClickListener(this));
        // Each remaining section's button gets its own listener class, and each listener is handed
        // this fragment so its callbacks can reach the fragment's methods and views.
        mButtonMoreLatest.setOnClickListener(new MoreLatestClickListener(this));
        mButtonMoreRankingSeries.setOnClickListener(new MoreRankingSeriesClickListener(this));
        mButtonMoreFollow.setOnClickListener(new MoreFollowClickListener(this));
        mButtonMoreRankingSell.setOnClickListener(new MoreRankingSellClickListener(this));
        mButtonMoreDraft.setOnClickListener(new MoreDraftClickListener(this));
        mButtonNetworkError.setOnClickListener(new PortalNetworkErrorClickListener(this));
        // The model reports load results through this listener, and onDestroyView sets it back to
        // null so no result reaches a fragment whose views are unbound.
        portal.setListener(new PortalDataListener(this));

        // Swipe listeners
        mViewPagerRecommends.addOnPageChangeListener(new PortalPagerSwipeListener(this));
        mViewPagerRankingFree.addOnPageChangeListener(new PortalSecondPagerSwipeListener(this));
        mViewPagerLatest.addOnPageChangeListener(new PortalThirdPagerSwipeListener(this));
        mViewPagerRankingSeries.addOnPageChangeListener(new PortalFourthPagerSwipeListener(this));
        mViewPagerRankingSell.addOnPageChangeListener(new PortalFifthPagerSwipeListener(this));
        mViewPagerFollow.addOnPageChangeListener(new PortalSixthPagerSwipeListener(this));
        mViewPagerDraft.addOnPageChangeListener(new PortalSeventhPagerSwipeListener(this));

        // Get data
        if (portal.getItems() == null) {
            // Get the session
            String sessionId = SessionPrefs.getApiKey(getActivity().getApplicationContext());
            // A null item set means nothing has loaded yet, so a request is started with the API
            // key from SessionPrefs.
            portal.load(sessionId);
        } else {
            // Items already held by the model are shown at once, and no request is made.
            updateScreenState(ScreenState.CONTENT);
            updateContent(portal.getItems());
        }

        return view;
    }

    /**
     * Teardown runs in this order: clear the model's listener, cancel any request in flight, then
     * unbind the views. Clearing the listener first means PortalDataListener, which holds this
     * fragment, stops receiving results before the bound views become null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Remove the listener
        portal.setListener(null);

        // Cancel ongoing request
        portal.cancel();

        // release resource
        ButterKnife.unbind(this);
    }

    /**
     * Update contents in the screen
     *
     * @param items Items the screen should show
     */
    void updateContent(PortalResponseBody items) {
        // Replaces each section's data with the given response. The recommend adapter's list is
        // refilled in place and then notified, while the other adapters take their lists through
        // setContents.
        List<Content> recommend = items.getRecommend();
        recommendAdapter.contents.clear();
        recommendAdapter.contents.addAll(recommend);
        recommendAdapter.notifyDataSetChanged();
        rankingFreeAdapter.setContents(items.getRankingFree());
        latestAdapter.setContents(items.getLatest());
        rankingSeriesAdapter.setContents(items.getRankingSeries());
        rankingSellAdapter.setContents(items.getRankingSell());
        // The follow and draft sections are filled and shown only when their lists have items; for
        // an empty list, the adapter and the visibility are left as they were.
        if (!items.getFollow().isEmpty()) {
            followAdapter.setContents(items.getFollow());
            mFrameLayoutFollowing.setVisibility(View.VISIBLE);
            mViewPagerFollow.setVisibility(View.VISIBLE);
        }
        if (!items.getDraft().isEmpty()) {
            draftAdapter.setContents(items.getDraft());
            mFrameLayoutDraft.setVisibility(View.VISIBLE);
            mViewPagerDraft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Update the screen state according to the given parameter.
     *
     * @param state State the screen should display
     */
    void updateScreenState(ScreenState state) {
        // ViewAnimator children are used as 0 loading, 1 content and 2 network error. Error and
        // content stop the pull-to-refresh spinner, and loading leaves it untouched. Refreshing
        // keeps the content child visible and starts the spinner, so old data stays on screen
        // during a reload.
        switch (state) {
            case NETWORK_ERROR:
                mSwipeRefreshLayout.setRefreshing(false);
                mViewAnimator.setDisplayedChild(2);
                break;
            case CONTENT:
                mSwipeRefreshLayout.setRefreshing(false);
                mViewAnimator.setDisplayedChild(1);
                break;
            case LOADING:
                mViewAnimator.setDisplayedChild(0);
                break;
            case REFRESHING:
                mSwipeRefreshLayout.setRefreshing(true);
                mViewAnimator.setDisplayedChild(1);
                break;
        }
    }
}
