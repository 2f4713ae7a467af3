/*
 * Edits the walking tracker layout through the settings screens and checks what the tracking
 * screen then shows. A saved edit replaces the first slot with calories, and a cancelled one keeps
 * the default pace, heart rate and distance. editWalkingFirstSlot records the settings screens it
 * passes through. trackingScreen backs out of those screens before returning home and starting a
 * track.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.support.wearable.activity.ConfirmationActivity;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.settings.trackerLayout.EditTrackerLayoutActivity;
import com.lge.lifetracker.wearui.track.TrackStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.lge.lifetracker.jobs.Steps.advance;
import static com.lge.lifetracker.jobs.Steps.next;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 12: settings → tracker layout → a type → its three slots; save; the tracking screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class TrackerLayoutJobTest {
    private Activity home;
    /**
     * Filled innermost first, types then settings, so trackingScreen presses back on them in that
     * order.
     */
    private final List<Activity> settingScreens = new ArrayList<>();

    @After
    public void tearDown() {
        Steps.endProcess();
    }

    /** Drawer → settings → tracker layout → walking: its slots; the first one set to calories. */
    private Activity editWalkingFirstSlot() throws Exception {
        home = Steps.home("heartRate=120\nspeed=2\n");
        Activity settings = Steps.drawerItem(home, "Settings");
        Steps.tap(settings, "Tracker layout");
        Activity types = next();
        Steps.tap(types, "Walking");
        settingScreens.add(types);
        settingScreens.add(settings);
        Activity edit = next();
        assertEquals(EditTrackerLayoutActivity.class, edit.getClass());
        assertEquals(List.of("Walking", "Pace", "Heart rate", "Distance"), texts(edit));
        // As the assertions before and after show, clicking the view with this id changes the
        // first slot, Pace. The chosen entry reaches the edit screen only through returnResult.
        edit.findViewById(R.id.tracker_info_distance).performClick();
        Activity units = next();
        Steps.tap(units, "Calories");
        Steps.returnResult(units, edit);
        assertEquals(List.of("Walking", "Calories", "Heart rate", "Distance"), texts(edit));
        return edit;
    }

    /** Back to the home screen, start: the tracking screen after 5 s. */
    private List<String> trackingScreen() throws Exception {
        // Each recorded settings screen gets a back press before backTo(home), so home is on top
        // when Start is tapped.
        for (Activity screen : settingScreens) {
            screen.onBackPressed();
        }
        WatchHost.backTo(home);
        Steps.tap(home, "Start");
        Activity track = next();
        assertEquals(TrackStartActivity.class, track.getClass());
        advance(5);
        return texts(track);
    }

    @Test
    public void savedLayoutShowsWhileTracking() throws Exception {
        Activity edit = editWalkingFirstSlot();
        edit.findViewById(R.id.edit_layout_save).performClick();
        // Save finishes the edit screen and starts a confirmation reading Saved. At 5 s the
        // calories show as 0 kcal in the first slot.
        assertTrue(edit.isFinishing());
        Activity saved = next();
        assertEquals(ConfirmationActivity.class, saved.getClass());
        assertEquals(List.of("Saved"), texts(saved));
        assertEquals(List.of("00:05", "0", "kcal", "120", "bpm", "0.01", "mi"), trackingScreen());
    }

    @Test
    public void cancelKeepsTheLayout() throws Exception {
        Activity edit = editWalkingFirstSlot();
        edit.findViewById(R.id.edit_layout_cancel).performClick();
        assertTrue(edit.isFinishing());
        // Cancel finishes the edit screen without starting another, so startNext has nothing to
        // return and the pace stays first.
        assertNull(WatchHost.startNext());
        assertEquals(List.of("00:05", "13'25\"", "min/mi", "120", "bpm", "0.01", "mi"), trackingScreen());
    }
}
