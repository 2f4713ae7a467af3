/*
 * Checks the distance unit setting. Picking km stores code 0 in the platform's display-unit table
 * and changes both the units summary and the distance on the home screen. Backing out of the list
 * without a choice keeps miles. units() builds a fresh process with a stored profile and ten
 * simulated minutes, so there is a distance to show. It keeps home and settings in fields for the
 * later backTo calls.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.database.Cursor;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: settings → units → a unit type → a unit; it is stored and the app's values follow it. */
@RunWith(RobolectricTestRunner.class)
public class UnitsJobTest {
    private Activity home;
    private Activity settings;

    /** Settings → units, over home after ten minutes of walking (730 m). */
    private Activity units() throws Exception {
        Steps.input("pattern=2\ncadence=100\n");
        WatchHost.freshProcess();
        Steps.storedProfile();
        WatchHost.install();
        home = WatchHost.launch();
        // Ten minutes pass before settings opens, giving the 730 m that the first test expects as
        // 0.73 km.
        Steps.pass(Duration.ofMinutes(10));
        settings = Steps.drawerItem(home, "Settings");
        Steps.tap(settings, "Units");
        return WatchHost.startNext();
    }

    @Test
    public void kilometresAreStoredAndShown() throws Exception {
        Activity units = units();
        assertEquals(List.of("Distance", "mi"), Steps.rowTexts(units, "Distance"));
        Steps.tap(units, "Distance");
        Activity select = WatchHost.startNext();
        Steps.tap(select, "km");
        assertTrue(select.isFinishing());
        Steps.returnResult(select, units);

        // The row's second text changes from mi to km as soon as the result comes back.
        assertEquals(List.of("Distance", "km"), Steps.rowTexts(units, "Distance"));
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(BPBioDataContract.DISPLAY_UNIT.CONTENT_URI, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("displayDistanceUnit"))); // km
        }
        units.finish();
        WatchHost.backTo(settings);
        // The Units summary lists five units. Only the fourth, distance, moved from mi to km.
        assertEquals(List.of("Units", "ft, in, lb, km, ft"), Steps.rowTexts(settings, "Units"));
        settings.finish();
        WatchHost.backTo(home);
        // Three swipes reach the page whose texts at indices 8 and 9 hold the distance and its
        // unit.
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        assertEquals(List.of("0.73", " km"), Steps.texts(home).subList(8, 10));
    }

    @Test
    public void leavingTheUnitListWithoutATapKeepsTheUnit() throws Exception {
        Activity units = units();
        Steps.tap(units, "Distance");
        Activity select = WatchHost.startNext();
        // Backing out finishes the list with no choice. The result is still handed back, and the
        // row stays mi.
        select.onBackPressed();
        Steps.returnResult(select, units);

        assertEquals(List.of("Distance", "mi"), Steps.rowTexts(units, "Distance"));
        units.finish();
        WatchHost.backTo(settings);
        assertEquals(List.of("Units", "ft, in, lb, mi, ft"), Steps.rowTexts(settings, "Units"));
    }
}
