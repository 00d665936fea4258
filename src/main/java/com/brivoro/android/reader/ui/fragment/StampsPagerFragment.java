/*
 * Loads the stamp list with the stored API key and shows it through a grid and a pager.
 * onCreateView binds the views, attaches the retry, grid and page listeners (each given this
 * fragment), and starts the request. onDestroyView cancels the request and unbinds.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

public class StampsPagerFragment extends Fragment {

    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.viewPagerStamps)
    ViewPager mViewPagerStamps;
    @Bind(R.id.buttonNetworkError)
    Button mButtonNetworkError;
    @Bind(R.id.viewAnimatorStampsPager)
    ViewAnimator mViewAnimatorStampsPager;

    private AsyncTask task;

    /**
     * Only the API key is sent. Each call replaces task, so onDestroyView cancels just the most
     * recent request.
     */
    final void loadStamps() {
        String apiKey = SessionPrefs.getApiKey(getActivity().getApplicationContext());
        task = new RequestTask<>(
                ApiEndpoint.STAMPS, new StampsPagerLoadCallback(this))
                .execute(apiKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stamps_pager, container, false);
        ButterKnife.bind(this, view);

        mButtonNetworkError.setOnClickListener(new StampsPagerNetworkErrorListener(this));
        mGridView.setOnItemClickListener(new StampsPagerItemClickListener(this));
        // addOnPageChangeListener adds rather than replaces, but each onCreateView binds a freshly
        // inflated pager, so listeners do not pile up.
        mViewPagerStamps.addOnPageChangeListener(new StampsPagerPageListener(this));

        loadStamps();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The task is assigned in onCreateView before this runs. Cancelling it ahead of unbind
        // keeps the request from outliving the views.
        task.cancel(true);
        ButterKnife.unbind(this);
    }
}
