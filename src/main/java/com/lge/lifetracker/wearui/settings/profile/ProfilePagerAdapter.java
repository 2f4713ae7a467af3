/*
 * Lays out the profile settings as a single row of pages, one for each fragment class name in
 * order: gender, birth year, occupation, height, weight, notifications. Each page's fragment is
 * created from its class name when the pager asks for it.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;

public class ProfilePagerAdapter extends FragmentGridPagerAdapter {
    private Context mContext;
    private String[] mFragments = {
        GenderFragment.class.getName(),
        BirthYearFragment.class.getName(),
        OccupationFragment.class.getName(),
        HeightFragment.class.getName(),
        WeightFragment.class.getName(),
        NotificationFragment.class.getName(),
    };

    public ProfilePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        // The row argument is ignored because there is only one row, and col must lie within 0..5.
        return Fragment.instantiate(mContext, mFragments[col]);
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mFragments.length;
    }
}
