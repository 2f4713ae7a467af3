/*
 * A single test chooses an exercise type and then an intensity on the drawer's setting screen. It
 * checks that the home header then shows them in place of the default Walking and Level 0.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.track.TrackSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: drawer → exercise type → a type, then an intensity; the exercise page's header shows both. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTypeJobTest {
    @After
    public void tearDown() {
        Steps.endProcess();
    }

    @Test
    public void chosenTypeAndIntensityShowInTheExerciseHeader() throws Exception {
        Activity home = Steps.home("");
        assertTrue(texts(home).containsAll(List.of("Walking", "Level 0 - Free training")));

        Activity setting = Steps.drawerItem(home, "Exercise type");
        assertEquals(TrackSettingActivity.class, setting.getClass());

        // Tapping a type switches the same activity to its intensity list rather than opening a
        // new one.
        Steps.tap(setting, "Running");
        assertTrue(texts(setting).contains("Intensity"));
        Steps.tap(setting, "Cardio");
        // Tapping an intensity finishes the setting screen without starting any other.
        assertTrue(setting.isFinishing());
        assertNull(WatchHost.startNext());

        WatchHost.backTo(home);
        List<String> header = texts(home);
        // "Cardio" shows in the header as "Level 3 - Cardio".
        assertTrue(header.toString(), header.containsAll(List.of("Running", "Level 3 - Cardio")));
        assertFalse(header.toString(), header.contains("Walking"));
    }
}
