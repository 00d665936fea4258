/*
 * Grid screen of art works backed by a Contents list obtained from ContentsManager. onCreateView
 * binds the views, reads the endpoint and an optional key from the arguments, and gets the
 * Contents for them. It then attaches the search, refresh, click, scroll, retry, favorite and
 * contents listeners and registers on the event bus. Finally it either starts a load or shows
 * items the Contents already holds. showScreenState switches the ViewAnimator between the loading,
 * grid and error children. onDestroyView removes every callback before unbinding the views, so no
 * late event reaches nulled fields.
 */
package com.brivoro.android.reader.ui.fragment;

import com.squareup.otto.Subscribe;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.etsy.android.grid.StaggeredGridView;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.event.ClientHolder;
import com.brivoro.android.reader.event.TextFlagEvent;
import com.brivoro.android.reader.model.ArtsRequestManager;
import com.brivoro.android.reader.model.Contents;
import com.brivoro.android.reader.model.ContentsManager;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.ui.adapter.ArtsAdapter;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * ArtsFragment
 *
 * grid of art works
 */
public class ArtsFragment extends Fragment {

    /**
     * StaggeredGridView
     */
    @Bind(R.id.staggeredGridView)
    StaggeredGridView mStaggeredGridView;

    /**
     * ViewAnimator
     */
    @Bind(R.id.viewAnimator)
    ViewAnimator mViewAnimator;

    /**
     * SwipeRefreshLayout
     */
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * ButtonNetworkError
     */
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;

    /**
     * LinearLayout showed when no items
     */
    @Bind(R.id.linearLayoutNoItems)
    LinearLayout mLinearLayoutNoItems;

    /**
     * The toolbar is used only when there is no key. When a key is given, the toolbar is hidden
     * along with its shadow.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * This shadow is hidden together with the toolbar, so no stray shadow is left when the toolbar
     * is gone.
     */
    @Bind(R.id.viewShadowBelowToolbar)
    View mViewShadowBelowToolbar;

    /**
     * Adapter for StaggeredGridView
     */
    ArtsAdapter adapter;
    /**
     * RequestManager
     */
    ArtsRequestManager requestManager;
    /**
     * Contents
     */
    Contents contents;

    /**
     * searchView is set only when the toolbar menu is inflated, and it stays null for keyed grids.
     */
    private SearchView searchView;


    /**
     * Create new instance
     * @param endpoint endpoint
     * @return fragment
     */
    public static Fragment newInstance(ApiEndpoint endpoint) {
        // The endpoint goes in the arguments bundle because the framework recreates fragments
        // through the no-argument constructor and restores that bundle.
        Fragment fragment = new ArtsFragment();
        Bundle args = new Bundle();
        args.putSerializable("endpoint", endpoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create new instance with param 'key'
     * @param endpoint endpoint
     * @param key key
     * @return fragment
     */
    public static Fragment newInstance(ApiEndpoint endpoint, String key) {
        Fragment fragment = new ArtsFragment();
        Bundle args = new Bundle();
        args.putSerializable("endpoint", endpoint);
        // The key narrows the list, for example to one user's works. Its presence also hides the
        // toolbar in onCreateView.
        args.putString("param", key);
        fragment.setArguments(args);
        return fragment;
    }

    void showScreenState(ScreenState state) {
        // The layout must keep its ViewAnimator children in the order loading, grid, error,
        // because these indexes are fixed.
        switch (state) {
            case LOADING:
                mViewAnimator.setDisplayedChild(0);
                break;
            case CONTENT:
                // The pull-to-refresh spinner is stopped here, or it would keep spinning after the
                // content arrives.
                mSwipeRefreshLayout.setRefreshing(false);
                mViewAnimator.setDisplayedChild(1);
                break;
            case REFRESHING:
                // During a refresh the grid stays visible with the spinner over it, instead of
                // switching to the loading child.
                mSwipeRefreshLayout.setRefreshing(true);
                mViewAnimator.setDisplayedChild(1);
                break;
            case NETWORK_ERROR:
                mViewAnimator.setDisplayedChild(2);
                break;
            default:
                // Any other state leaves the screen as it is.
                break;
        }
    }

    /**
     * read the favorite event
     * @param event event
     */
    @Subscribe public void favoriteStateChangeEvent(TextFlagEvent event){
        // This runs only while the fragment is registered on the bus, which is between
        // onCreateView and onDestroyView. requestManager has always been created by then.
        requestManager.syncFavoriteState(event.productId, event.favorite);
    }

    /**
     * Inflate Layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_art, container, false);

        // Binding must come first, because every @Bind field used below is null until it runs.
        ButterKnife.bind(this, view);

        // necessary preparation of staggeredGridView
        String param;
        // A key stored as null counts the same as a missing key, and takes the toolbar path.
        if (getArguments().get("param") == null) {
            param = null;
        } else {
            param = getArguments().getString("param");
        }
        ApiEndpoint endpoint = (ApiEndpoint) getArguments().getSerializable("endpoint");
        // Contents is obtained from ContentsManager rather than created here. The isEmpty check
        // below depends on it possibly already holding items from an earlier view.
        contents = ContentsManager.getInstance().getContents(endpoint, param);
        // The request manager works on the Contents item list itself, so favorite syncs change the
        // items the grid is built from.
        requestManager = new ArtsRequestManager(contents.getItems());
        // The grid switches to this empty view whenever the adapter has no items.
        mStaggeredGridView.setEmptyView(mLinearLayoutNoItems);
        adapter = new ArtsAdapter(getActivity());
        mStaggeredGridView.setAdapter(adapter);

        // Only an unkeyed grid gets the toolbar menu with search. A keyed grid, such as a profile
        // tab, hides the toolbar and its shadow.
        if (param == null) {
            mToolbar.inflateMenu(R.menu.toolbar_art);
            searchView = (SearchView)mToolbar.getMenu().findItem(R.id.menu_search).getActionView();
        } else {
            mToolbar.setVisibility(View.GONE);
            mViewShadowBelowToolbar.setVisibility(View.GONE);
        }
        // For keyed grids searchView is null, so no query listener is attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new ArtsSearchListener(this));
        }

        // SwipeRefreshLayout
        mSwipeRefreshLayout.setOnRefreshListener(new ArtsRefreshListener(this));

        // buttons
        mStaggeredGridView.setOnItemClickListener(new ArtsItemClickListener(this));
        mStaggeredGridView.setOnScrollListener(new ArtsScrollListener(this));
        mButtonNetworkError.setOnClickListener(new ArtsRetryClickListener(this));

        // etc.
        adapter.favoriteListener = new ArtsFavoriteListener(this);
        // The listener is attached before the load below, so the load's results are reported to
        // this fragment rather than to no listener.
        contents.setListener(new ArtsContentsListener(this));

        // receive favorite state change events
        ClientHolder.getBus().register(this);


        // An empty list triggers a fresh load. This includes an endpoint that really has no items,
        // which is loaded again each time the view is created.
        if(contents.getItems().isEmpty()){
            // load contents
            String sessionToken = SessionPrefs.getApiKey(getActivity().getApplicationContext());
            contents.load(sessionToken);
        }else {
            // reuse contents
            showScreenState(ScreenState.CONTENT);
            // A new adapter is made on every view creation, so it is filled directly from the
            // items already held instead of fetching again.
            adapter.clear();
            adapter.addAll(contents.getItems());
        }
        return view;
    }

    /**
     * stop receiving favorite state change events and release the contents
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bus events, the in-flight load and the Contents and favorite callbacks are all detached
        // before the views are unbound, so no late callback touches nulled fields.
        ClientHolder.getBus().unregister(this);
        contents.cancel();
        // The Contents can outlive this view, so dropping its listener stops it from holding a
        // reference to this fragment.
        contents.setListener(null);
        adapter.favoriteListener = null;
        // Unbinding comes last, once nothing can call into the views any more.
        ButterKnife.unbind(this);
    }

    /**
     * Refresh the grid
     */
    @Override
    public void onStart() {
        super.onStart();
        // Rebinding the visible cells makes changes to the items made while the fragment was
        // stopped appear on screen.
        adapter.notifyDataSetChanged();
    }
}
