package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.view.ViewGroup;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.track.TrackSettingActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: drawer → exercise type → a type, then an intensity; the exercise page's header shows both. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTypeJobTest {
    @Test
    public void chosenTypeAndIntensityShowInTheExerciseHeader() throws Exception {
        TrackSteps.storedProfile();
        WatchHost.install();
        Activity home = WatchHost.launch();
        assertTrue(TrackSteps.texts(home).contains("Walking"));

        // the drawer's peek opens it; the chosen screen opens once the drawer has closed
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Exercise type");
        Activity setting = WatchHost.startNext();
        assertEquals(TrackSettingActivity.class, setting.getClass());

        TrackSteps.tap(setting, "Running");
        assertTrue(TrackSteps.texts(setting).contains("Intensity"));
        TrackSteps.tap(setting, "Cardio");
        assertTrue(setting.isFinishing());
        assertNull(WatchHost.startNext());

        WatchHost.backTo(home);
        List<String> header = TrackSteps.texts(home);
        assertTrue(header.toString(), header.contains("Running"));
        assertTrue(header.toString(), header.contains("Level 3 - Cardio"));
    }
}
