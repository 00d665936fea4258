/*
 * Shows the works of one series in a list under a header built from the series item. newInstance
 * takes that item as JSON, and onCreateView parses it into a Content, builds the header view and a
 * Series model keyed by the content's id, and wires the list, refresh, retry and item-click
 * listeners. The list is either filled from items the model already has or left to a new load.
 * Results come back through SeriesListener, and onDestroyView cancels any request and detaches the
 * listener before the views are released.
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

import com.google.gson.Gson;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.model.ScreenState;
import com.brivoro.android.reader.model.Series;
import com.brivoro.android.reader.ui.adapter.SeriesAdapter;
import com.brivoro.android.reader.ui.view.SeriesHeaderView;
import com.brivoro.android.reader.util.SessionPrefs;

/**
 * Fragment to list series contents
 *
 */
public class SeriesFragment extends Fragment {

    public SeriesFragment() {
        // Required empty public constructor
    }

    /**
     * Instantiate a SeriesFragment
     *
     * @return Newly created SeriesFragment
     */
    public static Fragment newInstance(String seriesItem) {
        Fragment ret = new SeriesFragment();

        // Create the arguments
        Bundle args = new Bundle();
        // seriesItem must be JSON that Gson can map onto Content, since onCreateView parses it
        // back and reads its id.
        args.putString(ARGUMENT_CONTENT, seriesItem);
        ret.setArguments(args);

        return ret;
    }

    private static final String ARGUMENT_CONTENT = "content";

    /**
     * This raw ArrayAdapter type holds a SeriesAdapter, and clear and addAll on it refill the
     * list.
     */
    ArrayAdapter seriesAdapter;

    private View headerView;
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

    Series series;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Init the fragment
        View view = inflater.inflate(R.layout.fragment_contents, container, false);

        // Bind views
        ButterKnife.bind(this, view);

        // Get arguments
        Bundle args = getArguments();
        String contentJson = args.getString(ARGUMENT_CONTENT);
        // The item crosses the arguments Bundle as a JSON string and is mapped back here with
        // Gson.
        Content content = new Gson().fromJson(contentJson, Content.class);
        headerView = new SeriesHeaderView(this.getActivity(), content);

        // Obtain Series object
        series = new Series(content.getId());

        seriesAdapter = new SeriesAdapter(getActivity());

        // Setup adapters and listeners
        mListView.setEmptyView(mLinearLayoutNoItems);
        // The header is added before setAdapter, which older Android versions require. Passing
        // false makes the header non-selectable, and list positions passed to
        // SeriesItemClickListener count the header as position 0.
        mListView.addHeaderView(headerView, null, false);
        mListView.setAdapter(seriesAdapter);

        // textViewReadNo1 lives inside the header, so it is looked up on headerView rather than
        // bound along with the list's views.
        headerView.findViewById(R.id.textViewReadNo1)
                .setOnClickListener(new ReadFirstClickListener(this));

        mSwipeRefreshLayout.setOnRefreshListener(new SeriesRefreshListener(this));
        mButtonNetworkError.setOnClickListener(new SeriesNetworkErrorClickListener(this));
        mListView.setOnItemClickListener(new SeriesItemClickListener(this));

        // Setup data listener of the model
        series.setListener(new SeriesListener(this));

        // Update the view
        if (series.getItems().isEmpty()) {
            // Get the session
            String sessionId = SessionPrefs.getApiKey(getActivity().getApplicationContext());
            // An empty model means nothing has loaded yet, so a request is started with the API
            // key from SessionPrefs.
            series.load(sessionId);
        } else {
            updateScreenState(ScreenState.CONTENT);
            // Clearing before addAll keeps the list from holding any item twice.
            seriesAdapter.clear();
            seriesAdapter.addAll(series.getItems());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the request first and then drops the listener, so SeriesListener and the
        // fragment it holds are released before the views are unbound.
        super.onDestroyView();

        // Cancel ongoing request
        series.cancel();

        // Remove the listener
        series.setListener(null);

        // release resource
        ButterKnife.unbind(this);
    }

    /**
     * Update the screen state according to the parameter.
     *
     * @param state State the screen should display
     */
    void updateScreenState(ScreenState state) {
        // The animator's children are 0 loading, 1 content and 2 network error; REFRESHING keeps
        // the list showing with the spinner on.
        switch (state) {
            case NETWORK_ERROR:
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
