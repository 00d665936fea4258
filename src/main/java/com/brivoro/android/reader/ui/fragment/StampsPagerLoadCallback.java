/*
 * Builds the stamp category screen from a categories response. On failure it shows animator child
 * 2. On success it shows child 1, then sets up the category grid and the stamps pager from the
 * response's categories. The click and page listeners rely on grid position n and page n naming
 * the same category.
 */
package com.brivoro.android.reader.ui.fragment;

import com.brivoro.android.reader.api.ResponseCallback;
import com.brivoro.android.reader.entity.StampCategory;
import com.brivoro.android.reader.entity.StampsResponse;
import com.brivoro.android.reader.ui.adapter.StampCategoryAdapter;

import java.util.List;

final class StampsPagerLoadCallback implements ResponseCallback {
    final StampsPagerFragment fragment;

    /* package */ StampsPagerLoadCallback(StampsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String errorMessage) {
        fragment.mViewAnimatorStampsPager.setDisplayedChild(2);
    }

    @Override
    public final void onSuccess(Object response) {
        StampsResponse stampsResponse = (StampsResponse) response;
        fragment.mViewAnimatorStampsPager.setDisplayedChild(1);
        List<StampCategory> stampCategories = stampsResponse.getBody().getCategories();
        // One column per category keeps every category in a single row.
        fragment.mGridView.setNumColumns(stampCategories.size());

        StampCategoryAdapter stampCategoryAdapter = new StampCategoryAdapter(
                fragment.getActivity(),
                stampCategories
        );
        fragment.mGridView.setAdapter(stampCategoryAdapter);
        // Checks the first category to match the pager, which starts on page 0.
        fragment.mGridView.setItemChecked(0, true);

        StampCategoryPagerAdapter stampCategoryPagerAdapter = new StampCategoryPagerAdapter(
                fragment.getFragmentManager(),
                stampsResponse.getBody().getCategories()
        );
        fragment.mViewPagerStamps.setAdapter(stampCategoryPagerAdapter);
    }
}
