/*
 * Shows a single TrackCompleteFragment in a one-row pager with page dots, passing it the launching
 * Intent's extras as arguments. When the Intent carries EXTRA_MEASURE_COMPLETE set to true,
 * WHealthVibrator.start is called during creation.
 */
package com.lge.lifetracker.wearui.track;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.utils.WHealthVibrator;
import com.lge.lifetracker.wearui.common.SingleRowGridPagerAdapter;
import com.lge.lifetracker.whealth.R;

public class TrackCompleteActivity extends Activity {

    public static final String EXTRA_MEASURE_COMPLETE = "measure_complete";

    @Bind(R.id.pager)
    GridViewPager mGridViewPager;
    @Bind(R.id.indicator)
    DotsPageIndicator mDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.grid_view_pager);

        // Binding must follow setContentView, because the pager and indicator are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        boolean state = getIntent().getBooleanExtra(EXTRA_MEASURE_COMPLETE, false);
        if (state) {
            WHealthVibrator.start(this);
        }

        Bundle extras = getIntent().getExtras();
        Fragment[] pages = {
                new TrackCompleteFragment()
        };

        // The whole extras bundle reaches the fragment unchanged, along with any keys the caller
        // put in the Intent.
        pages[0].setArguments(extras);

        mGridViewPager.setAdapter(new SingleRowGridPagerAdapter(getFragmentManager(), pages));
        mDots.setPager(mGridViewPager);
    }
}
