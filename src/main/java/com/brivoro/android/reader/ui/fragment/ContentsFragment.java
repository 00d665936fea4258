/*
 * Lists the items of one API endpoint, optionally narrowed by a string parameter, with
 * pull-to-refresh and a retry button. onCreateView reads both values from the arguments, gets a
 * Contents object from ContentsManager, and hooks listeners that each hold this fragment onto the
 * views. It then either starts a load with the session's API key or shows the items already held.
 * onDestroyView detaches the Contents before the views are unbound.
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
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.model.Contents;
import com.brivoro.android.reader.model.ContentsManager;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.ui.adapter.ContentsAdapter;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * Fragment listing the contents of an API endpoint.
 */
public class ContentsFragment extends Fragment {

	@Bind(R.id.listView) ListView mListView;
	@Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.linearLayoutNoItems) LinearLayout mLinearLayoutNoItems;
	@Bind(R.id.buttonNetworkError) Button mButtonNetworkError;
	@Bind(R.id.viewAnimator)
	ViewAnimator mViewAnimator;

    View footerView;
    /**
     * Comes from ContentsManager's single instance, so it can already hold items or be completed
     * when the view is recreated; onCreateView checks both.
     */
    Contents contents;
    ArrayAdapter adapter;

	public static Fragment newInstance(ApiEndpoint endpoint) {
		Fragment fragment = new ContentsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("endpoint", endpoint);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Same as the one-argument form, plus param under "param"; the one-argument form leaves that
	 * key absent, so onCreateView reads null for it.
	 */
	public static Fragment newInstance(ApiEndpoint endpoint, String param) {
		Fragment fragment = new ContentsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("endpoint", endpoint);
		bundle.putString("param", param);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * LOADING shows child 0, CONTENT and REFRESHING child 1, NETWORK_ERROR child 2. Only CONTENT
	 * and REFRESHING set the refresh indicator, so it keeps its state on the other two.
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
		View view = inflater.inflate(R.layout.fragment_contents, container, false);
		ButterKnife.bind(this, view);

		// build contents
		String param = getArguments().get("param") == null ? null : getArguments().getString("param");
		ApiEndpoint endpoint = (ApiEndpoint) getArguments().getSerializable("endpoint");
        contents = ContentsManager.getInstance().getContents(endpoint, param);
        footerView = inflater.inflate(R.layout.list_footer_loading, mListView, false);

		mListView.setEmptyView(mLinearLayoutNoItems);
		adapter = new ContentsAdapter(getActivity(), endpoint);
		mListView.setAdapter(adapter);

		mSwipeRefreshLayout.setOnRefreshListener(new ContentsRefreshListener(this));

		mButtonNetworkError.setOnClickListener(new ContentsRetryListener(this));

		mListView.setOnItemClickListener(new ContentsItemClickListener(this));

		mListView.setOnScrollListener(new ContentsScrollListener(this));

		// set content change listener
        contents.setListener(new ContentsLoadListener(this));

		// load contents
        if (contents.getItems().isEmpty() && !contents.isCompleted()) {
			// Loads only when nothing is held and the list isn't completed. A reused Contents with
			// items is shown at once, and a completed empty one shows the empty view. The listener
			// is set above, before load is called.
			String token = SessionPrefs.getApiKey(getActivity().getApplicationContext());
			contents.load(token);
		} else {
			showState(ScreenState.CONTENT);
			adapter.clear();
            adapter.addAll(contents.getItems());
        }

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancel and detach before unbinding, so a pending load can't call back into a fragment
		// whose view fields are about to be null.
		contents.cancel();
		contents.setListener(null);
		ButterKnife.unbind(this);
	}
}
