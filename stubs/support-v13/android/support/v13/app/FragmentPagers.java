/*
 * Part of the support-v13 stand-in: what both fragment pager adapters share, one transaction
 * per update and the page in view having its menu shown.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

abstract class FragmentPagers extends PagerAdapter {

    final FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;
    private Fragment mPrimary;

    FragmentPagers(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mPrimary) {
            if (mPrimary != null) {
                mPrimary.setMenuVisibility(false);
                mPrimary.setUserVisibleHint(false);
            }
            // A null page throws here, whereas support-v13 skips null and just clears the old
            // primary page.
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mPrimary = fragment;
        }
    }

    /** A page that is not in view starts with its menu hidden. */
    void hideUnlessPrimary(Fragment fragment) {
        if (fragment != mPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            mTransaction.commitAllowingStateLoss();
            mTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    FragmentTransaction transaction() {
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        return mTransaction;
    }
}
