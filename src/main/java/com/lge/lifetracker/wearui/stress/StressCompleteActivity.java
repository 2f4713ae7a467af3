/*
 * Shows the stress result in a one-page pager with a dots indicator. The intent's extras go
 * unchanged to StressCompleteFragment. A true "measure_complete" extra makes the watch vibrate on
 * open. When the start-activity extra is present, an eight-second timer closes the screen unless a
 * page selection cancels it first.
 */
package com.lge.lifetracker.wearui.stress;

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

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class StressCompleteActivity extends Activity implements GridViewPager.OnPageChangeListener{
    public static final String FROM_START_ACTIVITY = "FROM_START_ACTIVITY";
    public static final String EXTRA_MEASURE_COMPLETE = "measure_complete";

    @Bind(R.id.pager)
    GridViewPager mGridViewPager;
    @Bind(R.id.indicator)
    DotsPageIndicator mDots;

    /**
     * Holds the auto-close timer so it can be cancelled.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_view_pager);
        ButterKnife.bind(this);

        // The vibration happens only when the flag is true, and a missing extra counts as false.
        if (getIntent().getBooleanExtra(EXTRA_MEASURE_COMPLETE,  false)) {
            WHealthVibrator.start(this);
        }

        final Bundle extras = getIntent().getExtras();
        final Fragment[] fragments = {
                new StressCompleteFragment()
        };
        fragments[0].setArguments(extras);
        mGridViewPager.setAdapter(new SingleRowGridPagerAdapter(getFragmentManager(), fragments));
        mGridViewPager.setOnPageChangeListener(this);
        mDots.setPager(mGridViewPager);
        mDots.setOnPageChangeListener(this);

        // Only the presence of the key counts here, so its value is ignored.
        if (getIntent().hasExtra(FROM_START_ACTIVITY)) {
            mSubscriptions.add(Observable.timer(8, TimeUnit.SECONDS)
                    .subscribe(time -> {
                        finish();
                    }));
        }
    }

    @Override
    public void onPageScrolled(int i, int i1, float v, float v1, int i2, int i3) {

    }

    @Override
    public void onPageSelected(int i, int i1) {
        mSubscriptions.unsubscribe();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
