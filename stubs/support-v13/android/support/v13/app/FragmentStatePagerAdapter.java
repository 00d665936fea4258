/*
 * Stand-in for android.support.v13.app.FragmentStatePagerAdapter (support-v13 is not served by
 * any registry): a PagerAdapter whose pages are android.app.Fragments that are removed when they
 * leave the window, their saved state kept so that they come back as they were.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Removes pages that leave and restores their saved state; unlike support-v13, it has no saveState
 * or restoreState, so those states are lost when the adapter is recreated.
 */
public abstract class FragmentStatePagerAdapter extends FragmentPagers {

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<Fragment.SavedState> mStates = new ArrayList<>();

    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < mFragments.size() && mFragments.get(position) != null) {
            return mFragments.get(position);
        }
        Fragment fragment = getItem(position);
        if (position < mStates.size() && mStates.get(position) != null) {
            fragment.setInitialSavedState(mStates.get(position));
        }
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, fragment);
        hideUnlessPrimary(fragment);
        transaction().add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        while (mStates.size() <= position) {
            mStates.add(null);
        }
        mStates.set(position, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
        mFragments.set(position, null);
        transaction().remove(fragment);
    }
}
