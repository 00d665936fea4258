/*
 * Lists followed authors for one endpoint, reusing the contents layout with its own empty-list
 * text and divider. Unlike the contents list, onCreateView builds a new Authors object each time.
 * It hooks listeners holding this fragment onto the views and the Authors, and loads with the
 * session's API key unless items are already held or the list is completed. onDestroyView cancels
 * and detaches the Authors before unbinding the views.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Authors;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.ui.adapter.FollowingAdapter;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * Fragment for the list of followed authors.
 */
public class FollowingFragment extends Fragment {

	@Bind(R.id.listView)
	ListView mListView;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.linearLayoutNoItems)
	LinearLayout mLinearLayoutNoItems;
	@Bind(R.id.buttonNetworkError)
	Button mButtonNetworkError;
	@Bind(R.id.viewAnimator)
	ViewAnimator mViewAnimator;

	Authors authors;

	ArrayAdapter adapter;

	/**
	 * Stores the endpoint under "shelf_following", the key onCreateView reads back; a fragment
	 * built without this has null arguments and fails there.
	 */
	public static Fragment newInstance(ApiEndpoint endpoint) {
		Fragment fragment = new FollowingFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("shelf_following", endpoint);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Same mapping as ContentsFragment: child 0 for loading, child 1 for the list in CONTENT and
	 * REFRESHING, child 2 for network error. Only the list states set the refresh indicator.
	 */
	void showState(ScreenState state) {
		switch (state) {
			case LOADING:
				mViewAnimator.setDisplayedChild(0);
				break;
			case CONTENT:
				mSwipeRefreshLayout.setRefreshing(false);
				mViewAnimator.setDisplayedChild(1);
				break;
			case REFRESHING:
				mSwipeRefreshLayout.setRefreshing(true);
				mViewAnimator.setDisplayedChild(1);
				break;
			case NETWORK_ERROR:
				mViewAnimator.setDisplayedChild(2);
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// fragment_contents is shared with ContentsFragment, so the no-items text is replaced
		// below, after binding.
		View view = inflater.inflate(R.layout.fragment_contents, container, false);
		ButterKnife.bind(this, view);

		// build author list
		ApiEndpoint endpoint = (ApiEndpoint) getArguments().getSerializable("shelf_following");
		adapter = new FollowingAdapter(getActivity(), endpoint);
		authors = new Authors(endpoint);
		((TextView) mLinearLayoutNoItems.findViewById(R.id.textViewNoItems)).setText(getString(R.string.no_following));

		mListView.setEmptyView(mLinearLayoutNoItems);
		mListView.setDivider(getResources().getDrawable(R.drawable.divider_following));
		mListView.setAdapter(adapter);

		mSwipeRefreshLayout.setOnRefreshListener(new FollowingRefreshListener(this));

		mButtonNetworkError.setOnClickListener(new FollowingRetryListener(this));

		mListView.setOnItemClickListener(new FollowingItemClickListener(this));

		mListView.setOnScrollListener(new FollowingScrollListener(this));

		// set content change listener
		authors.setListener(new FollowingLoadListener(this));

		// load contents
		if (authors.getItems().isEmpty() && !authors.isCompleted()) {
			String token = SessionPrefs.getApiKey(getActivity().getApplicationContext());
			authors.load(token);
		} else {
			showState(ScreenState.CONTENT);
			adapter.clear();
			adapter.addAll(authors.getItems());
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stop the load and drop the listener before unbinding, so no callback reaches the null
		// view fields.
		authors.cancel();
		authors.setListener(null);
		ButterKnife.unbind(this);
	}
}
