/*
 * Stands in for the Wearable Support Library's android.support.wearable.view.FragmentGridPagerAdapter,
 * which no registry serves. Each page is the fragment getFragment(row, column) returns. The
 * fragment is added to its page's container once, under a tag naming the page, detached when the
 * page leaves the pager's offscreen range and attached again when it comes back.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    @Override
    Object instantiateItem(ViewGroup container, int row, int column) {
        String tag = "android:switcher:" + container.getId() + ":" + row + ":" + column;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction().attach(fragment);
        } else {
            fragment = getFragment(row, column);
            transaction().add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    void destroyItem(ViewGroup container, int row, int column, Object object) {
        transaction().detach((Fragment) object);
    }

    @Override
    void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            mTransaction.commitAllowingStateLoss();
            mTransaction = null;
        }
    }

    private FragmentTransaction transaction() {
        if (mTransaction == null) {
            mTransaction = mFragmentManager.beginTransaction();
        }
        return mTransaction;
    }
}
