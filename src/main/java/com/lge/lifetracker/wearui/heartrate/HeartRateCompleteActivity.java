/*
 * Shows a finished heart-rate result as a two-page horizontal pager, a result page and a
 * delete-action page, both built from the intent extras that launched it, with a dot indicator
 * following the current page.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.wearui.common.DeleteActionFragment;
import com.lge.lifetracker.wearui.common.SingleRowGridPagerAdapter;
import com.lge.lifetracker.whealth.R;

public class HeartRateCompleteActivity extends Activity {
    @Bind(R.id.pager)
    GridViewPager mGridViewPager;
    @Bind(R.id.indicator)
    DotsPageIndicator mDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        setContentView(R.layout.grid_view_pager);
        // Must follow setContentView, because binding looks up the pager and the indicator in the
        // inflated layout.
        ButterKnife.bind(this);

        Fragment[] frags = {new HeartRateCompleteFragment(), new DeleteActionFragment()};
        // Both fragments get the same Bundle; the result page reads its measurement from the
        // "complete_data" entry.
        frags[0].setArguments(extras);
        frags[1].setArguments(extras);

        mGridViewPager.setAdapter(
                new SingleRowGridPagerAdapter(getFragmentManager(), frags));
        mDots.setPager(mGridViewPager);
    }
}
