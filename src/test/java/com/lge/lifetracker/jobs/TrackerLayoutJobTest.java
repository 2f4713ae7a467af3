package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.view.ViewGroup;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lge.lifetracker.jobs.TrackSteps.advance;
import static com.lge.lifetracker.jobs.TrackSteps.next;
import static com.lge.lifetracker.jobs.TrackSteps.texts;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackerLayoutJobTest {
    @After
    public void tearDown() {
        TrackSteps.endProcess();
    }

    @Test
    public void explore() throws Exception {
        Activity home = TrackSteps.home("heartRate=120\nspeed=2\n");
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Settings");
        Activity settings = next();
        System.out.println("SETTINGS " + settings + texts(settings));
        TrackSteps.tap(settings, "Tracker layout");
        Activity types = next();
        System.out.println("TYPES " + types + texts(types));
        TrackSteps.tap(types, "Walking");
        Activity edit = next();
        System.out.println("EDIT " + edit + texts(edit));
        edit.findViewById(R.id.tracker_info_distance).performClick();
        Activity units = next();
        System.out.println("UNITS " + units + texts(units));
        TrackSteps.tap(units, "Calories");
        System.out.println("UNITS fin " + units.isFinishing());
        shadowOf(edit).receiveResult(units.getIntent(), shadowOf(units).getResultCode(), shadowOf(units).getResultIntent());
        WatchHost.settle();
        System.out.println("EDIT2 " + texts(edit));
        edit.findViewById(R.id.edit_layout_save).performClick();
        Activity saved = next();
        System.out.println("SAVED " + saved + texts(saved) + edit.isFinishing());
    }
}
