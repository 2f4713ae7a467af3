/*
 * Presents one array of fragments as a grid with a single row, one column per fragment.
 */
package com.lge.lifetracker.wearui.common;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

import java.lang.reflect.Array;

public class SingleRowGridPagerAdapter extends FragmentGridPagerAdapter {

    Fragment[][] mFragments;

    public SingleRowGridPagerAdapter(FragmentManager fm, Fragment[] fragment) {
        super(fm);

        mFragments = (Fragment[][]) Array.newInstance(Fragment.class, new int[]{1,fragment.length});
        // The caller's array itself becomes row 0, so getRowCount is always 1 and
        // getColumnCount(0) is its length; any other row index throws
        // ArrayIndexOutOfBoundsException.
        mFragments[0] = fragment;
    }

    @Override
    public Fragment getFragment(int row, int column) {
        return mFragments[row][column];
    }

    @Override
    public int getRowCount() {
        return mFragments.length;
    }

    @Override
    public int getColumnCount(int row) {
        return mFragments[row].length;
    }
}
