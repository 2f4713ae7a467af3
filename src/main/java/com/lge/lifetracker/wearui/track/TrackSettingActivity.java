/*
 * Lets the user choose the exercise type and then its intensity on a two-page pager. The pages
 * report every centred or clicked choice, which is kept here; a click on the type page moves to
 * the intensity page, and a click there stores both choices in the preferences that the track
 * screens read, then finishes.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.common.SingleRowGridPagerAdapter;
import com.lge.lifetracker.whealth.R;

public class TrackSettingActivity extends Activity implements TrackExerciseFragment.IListener,
        TrackIntensityFragment.IListener, IGridViewPagerNextPageListener {

    private GridViewPager mGridViewPager;
    private TrackData.ExerciseType mExerciseType;
    private Intensity mIntensity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker);

        Fragment[] pages = {new TrackExerciseFragment(), new TrackIntensityFragment()};
        mGridViewPager = (GridViewPager) findViewById(R.id.tracker_selection_pager);
        mGridViewPager.setAdapter(new SingleRowGridPagerAdapter(getFragmentManager(), pages));
        ((DotsPageIndicator) findViewById(R.id.track_indicator)).setPager(mGridViewPager);
    }

    @Override
    public void onSelected(TrackData.ExerciseType type) {
        mExerciseType = type;
    }

    @Override
    public void onSelected(Intensity intensity) {
        mIntensity = intensity;
    }

    @Override
    public void goToNextPage() {
        int column = mGridViewPager.getCurrentItem().x;
        if (column == 0) {
            mGridViewPager.setCurrentItem(0, column + 1);
        } else {
            WHealthSettingPreference.putString(this,
                    WHealthSettingPreference.PREFERENCE_TRACK_SETTING_TYPE, mExerciseType.name());
            WHealthSettingPreference.putString(this,
                    WHealthSettingPreference.PREFERENCE_TRACK_SETTING_LEVEL, mIntensity.level.name());
            finish();
        }
    }
}
