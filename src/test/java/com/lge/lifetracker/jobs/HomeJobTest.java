/*
 * Checks the home screen of a freshly installed app with no stored profile. One test swipes
 * through the four pager pages and uses a local shownPage to assert which fragment is visible. The
 * other opens the settings and exercise-type screens from the bottom drawer.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.HealthMainActivity;
import com.lge.lifetracker.wearui.heartrate.HeartRateEntryFragment;
import com.lge.lifetracker.wearui.settings.units.SettingActivity;
import com.lge.lifetracker.wearui.stress.StressEntryFragment;
import com.lge.lifetracker.wearui.summary.DailySummaryFragment;
import com.lge.lifetracker.wearui.track.TrackEntryFragment;
import com.lge.lifetracker.wearui.track.TrackSettingActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lge.lifetracker.jobs.Steps.drawerItem;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** The launcher opens the home pager; swipes go exercise → stress → heart rate → daily summary, with the dots. */
    @Test
    public void swipesThroughTheFourPages() throws Exception {
        WatchHost.freshProcess();
        WatchHost.install();
        Activity home = WatchHost.launch();
        assertTrue(home instanceof HealthMainActivity);
        View pager = home.findViewById(R.id.pager);
        assertTrue(home.findViewById(R.id.indicator).isShown());

        assertEquals(TrackEntryFragment.class, shownPage(home));
        assertTrue(texts(home).contains("Start"));
        WatchHost.swipe(pager, 1);
        assertEquals(StressEntryFragment.class, shownPage(home));
        WatchHost.swipe(pager, 1);
        assertEquals(HeartRateEntryFragment.class, shownPage(home));
        WatchHost.swipe(pager, 1);
        assertEquals(DailySummaryFragment.class, shownPage(home));
        assertTrue(texts(home).contains("Today"));
    }

    /** The drawer's items open their screens once the drawer has closed. */
    @Test
    public void drawerOpensTheChosenScreen() throws Exception {
        WatchHost.freshProcess();
        WatchHost.install();
        Activity home = WatchHost.launch();
        // With no stored profile, the first-run guide starts first and is taken off the queue
        // here.
        WatchHost.startNext(); // the first-run guide

        Activity settings = drawerItem(home, "Settings");
        // The drawer's items are gone from the home texts, so the drawer has closed.
        assertFalse(texts(home).contains("Exercise type")); // closed
        assertTrue(settings instanceof SettingActivity);
        assertTrue(texts(settings).contains("Profile"));

        // Back on home before the drawer is used a second time.
        WatchHost.backTo(home);
        assertTrue(drawerItem(home, "Exercise type") instanceof TrackSettingActivity);
    }

    /**
     * Returns the class of the one fragment whose view is shown, or null if none is shown. The
     * assertion fails if two pages are visible at once.
     */
    private static Class<?> shownPage(Activity home) {
        Class<?> shown = null;
        for (Fragment page : home.getFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().isShown()) {
                assertEquals(null, shown);
                shown = page.getClass();
            }
        }
        return shown;
    }
}
