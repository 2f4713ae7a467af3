/*
 * Shows the watch home screen: a horizontal pager with a tracking page, a stress page, a heart-rate
 * page and a daily summary page, plus a bottom action drawer whose menu opens the tracker settings
 * or the unit settings. onCreate injects the profile repository, builds the pages and wires the
 * drawer. It also subscribes to tracker-settings initialisation and to the first-access flag. Both
 * subscriptions live in mSubscriptions, which onDestroy clears. A drawer menu choice is only recorded
 * in onMenuItemClick; the matching activity is started later from the drawer-closed callback, so
 * the drawer must close before the choice takes effect.
 */
package com.lge.lifetracker.wearui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.drawer.WearableActionDrawer;
import android.support.wearable.view.drawer.WearableDrawerLayout;
import android.support.wearable.view.drawer.WearableNavigationDrawer;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.ProfileObservable;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.common.CustomGridViewPager;
import com.lge.lifetracker.wearui.common.SingleRowGridPagerAdapter;
import com.lge.lifetracker.wearui.heartrate.HeartRateEntryFragment;
import com.lge.lifetracker.wearui.settings.profile.InitialGuideActivity;
import com.lge.lifetracker.wearui.settings.units.SettingActivity;
import com.lge.lifetracker.wearui.stress.StressEntryFragment;
import com.lge.lifetracker.wearui.summary.DailySummaryFragment;
import com.lge.lifetracker.wearui.track.TrackEntryFragment;
import com.lge.lifetracker.wearui.track.TrackSettingActivity;
import com.lge.lifetracker.wearui.track.TrackStartActivity;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HealthMainActivity extends Activity implements WearableActionDrawer.OnMenuItemClickListener{
    private static final String TAG = HealthMainActivity.class.getSimpleName();

    /**
     * Collects the Rx subscriptions made in onCreate so onDestroy can end them together; clear()
     * unsubscribes them and leaves the container reusable.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    // Top swipe drawer views
    private Context mContext;
    private WearableDrawerLayout mWearableDrawerLayout;
    private WearableNavigationDrawer mWearableNavigationDrawer;
    private WearableActionDrawer mWearableActionDrawer;
    /**
     * Menu item id picked in the action drawer, or 0 when none was picked; set by onMenuItemClick,
     * reset when the drawer opens and read when it closes.
     */
    private int mSelectedDrawerItem;

    @Bind(R.id.pager) CustomGridViewPager mGridViewPager;
    @Bind(R.id.indicator) DotsPageIndicator mDots;

    /**
     * Profile repository holder; its contents come from the component injection in onCreate.
     */
    RepositoryHolder.Profile mProfile = new RepositoryHolder.Profile();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // May be null when the launching intent has no extras; it is passed unchanged as the first
        // page's arguments.
        Bundle extras = getIntent().getExtras();

        setContentView(R.layout.grid_view_pager_with_drawer);
        ButterKnife.bind(this);

        // Must run before mProfile.get() is called below, since that call reads the injected
        // repository.
        RepositoryComponentFactory.create(this)
                .inject(mProfile);

        // setGridViewPager
        Fragment[] pages = {
                new TrackEntryFragment(),
                new StressEntryFragment(),
                new HeartRateEntryFragment(),
                new DailySummaryFragment()
        };
        pages[0].setArguments(extras); //send information to TrackEntryFragment via extras

        initActionDrawer();

        // Subscribed only for its side effect of setting up tracker settings when needed; the
        // emitted result is observed on the main thread and ignored.
        mSubscriptions.add(WHealthSettingPreference
                .initTrackerSettingsIfNeed(getApplicationContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());

        // Only a true first-access flag passes the filter, so the guide activity opens on first
        // launch and nothing happens otherwise; read errors are only logged.
        mSubscriptions.add(mProfile.get().readFirstAccess()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(firstAccess -> firstAccess)
                .subscribe(
                        (firstAccess) -> {
                            Log.i(TAG, "[HealthMainActivity] firstAccess : " + firstAccess);

                            // If this app is initial launch, show profile setting guide activity
                            Intent intent = new Intent(getBaseContext(), InitialGuideActivity.class);
                            startActivity(intent);
                        },
                        (error) -> {
                            Log.e(TAG, "error reading profile", error);
                        }
                ));

        mGridViewPager.setAdapter(new SingleRowGridPagerAdapter(getFragmentManager(), pages));
        mDots.setPager(mGridViewPager);
        // Setting the offscreen count equal to the page count asks the pager to keep every page's
        // fragment alive while swiping.
        mGridViewPager.setOffscreenPageCount(pages.length);

        // When launched with the from_peekcard flag, the track start screen is opened on top as
        // soon as the home screen is set up.
        if (getIntent().getBooleanExtra("from_peekcard", false)) {
            Intent intent = new Intent(this, TrackStartActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes everything added in onCreate, including a first-access read that is still
        // pending.
        mSubscriptions.clear();
        super.onDestroy();
    }

    /**
     * Looks up the drawer layout and the bottom action drawer, peeks a drawer as a visual hint,
     * registers the open/close callback that turns a recorded menu choice into an activity launch,
     * and routes menu clicks to this activity.
     */
    private void initActionDrawer(){

        /* Top drawer layout */
        mWearableDrawerLayout = (WearableDrawerLayout) findViewById(R.id.main_drawer_layout);

        mWearableDrawerLayout.peekDrawer(Gravity.BOTTOM);   // for guide about the bottom drawer

        mWearableDrawerLayout.setDrawerStateCallback(new WearableDrawerLayout.DrawerStateCallback() {
            @Override
            public void onDrawerOpened(View view) {
                // Clearing the choice on every open means that closing the drawer without tapping
                // an item launches nothing.
                mSelectedDrawerItem = 0;
            }

            @Override
            public void onDrawerClosed(View view) {
                // Launching from here, rather than from the click handler, starts the next screen
                // only once the drawer has closed.
                switch (mSelectedDrawerItem) {

                    case R.id.action_drawer_menu_exercise_type:

                        /* Open Tracker setting activity */
                        Intent intent = new Intent(mContext, TrackSettingActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_drawer_menu_settings:

                        Intent intentSettings = new Intent(mContext, SettingActivity.class);
                        startActivity(intentSettings);

                        break;
                    default:
                        // do nothing
                }
            }

            @Override
            public void onDrawerStateChanged(int i) {
                // do nothing
            }
        });

        /* Bottom drawer Layout */
        mWearableActionDrawer = (WearableActionDrawer) findViewById(R.id.main_bottom_action_drawer);
        mWearableActionDrawer.setOnMenuItemClickListener(this);
    }

    /**
     * Records which item was tapped and closes the drawer, and the launch happens in
     * onDrawerClosed; unknown ids leave the choice at 0, and returning true marks the click as
     * handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        Log.d(TAG, "onMenuItemClick(): " + menuItem);

        switch (menuItem.getItemId()) {

            case R.id.action_drawer_menu_exercise_type:

                mSelectedDrawerItem = R.id.action_drawer_menu_exercise_type;
                break;

            case R.id.action_drawer_menu_settings:

                mSelectedDrawerItem = R.id.action_drawer_menu_settings;
                break;

            default:
                //do nothing
        }
        mWearableDrawerLayout.closeDrawer(mWearableActionDrawer);

        return true;
    }
}
