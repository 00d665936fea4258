/*
 * Shows the stamps for one stamp id in a grid. newInstance stores the id in the arguments.
 * onCreateView binds the views, wires the retry button and grid clicks, and starts the request.
 * onDestroyView cancels the request and unbinds. The request callback is handed this fragment so
 * it can update these views.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.util.SessionPrefs;

public class StampsFragment extends Fragment {

    private static String STAMP_ID_KEY = "stamp_id";

    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;
    @Bind(R.id.viewAnimatorStamps)
    ViewAnimator mViewAnimatorStamps;

    private AsyncTask task;

    public static Fragment newInstance(Long stampId) {
        Fragment fragment = new StampsFragment();

        Bundle args = new Bundle();
        // String.valueOf turns 42L into "42" and a null id into "null".
        args.putString(STAMP_ID_KEY, String.valueOf(stampId));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Each call replaces task, so onDestroyView cancels only the latest request. The stamp id and
     * the API key are passed to the task in that order.
     */
    final void loadStamps() {
        String stampId = getArguments().getString(STAMP_ID_KEY);
        String apiKey = SessionPrefs.getApiKey(getActivity().getApplicationContext());
        task = new RequestTask<>(ApiEndpoint.STAMPS_ID,
                new StampsLoadCallback(this)).execute(stampId, apiKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stamps, container, false);
        ButterKnife.bind(this, view);

        mButtonNetworkError.setOnClickListener(new StampsNetworkErrorListener(this));
        mGridView.setOnItemClickListener(new StampsItemClickListener(this));
        loadStamps();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadStamps sets task in onCreateView, so it is present here. Cancelling before unbind
        // stops the request while its views still exist.
        task.cancel(true);
        ButterKnife.unbind(this);
    }

}
