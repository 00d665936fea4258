/*
 * Stand-in for android.support.v13.app.FragmentPagerAdapter (support-v13 is not served by any
 * registry): a PagerAdapter whose pages are android.app.Fragments kept in the FragmentManager,
 * detached when they leave the window and attached again when they come back.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Keeps pages as fragments tagged by container id and position; unlike support-v13, it has no
 * overridable getItemId.
 */
public abstract class FragmentPagerAdapter extends FragmentPagers {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "pager:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction().attach(fragment);
        } else {
            fragment = getItem(position);
            transaction().add(container.getId(), fragment, tag);
        }
        hideUnlessPrimary(fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().detach((Fragment) object);
    }
}
