package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.view.ViewGroup;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalJobTest {
    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(System.out, true) { @Override public void println(String x) { if (!x.contains("Lifecycle") && !x.contains("sample.user")) super.println((System.currentTimeMillis() % 100000) + " " + x); } };
        TrackSteps.storedProfile();
        WatchHost.install();
        Activity home = WatchHost.launch();
        System.out.println("MARK A");
        WatchHost.waitFor(() -> false, 5000);
        System.out.println("MARK B");
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Settings");
        Activity settings = WatchHost.startNext();
        System.out.println("SETTINGS " + TrackSteps.texts(settings));
        System.out.println("MARK C");
        WatchHost.waitFor(() -> false, 5000);
        System.out.println("MARK D");
        TrackSteps.tap(settings, "Goal type");
        Activity type = WatchHost.startNext();
        System.out.println("TYPE " + type + TrackSteps.texts(type));
        TrackSteps.tap(type, "Distance");
        System.out.println("TYPE finishing " + type.isFinishing());
        WatchHost.backTo(settings);
        System.out.println("SETTINGS " + TrackSteps.texts(settings));
        TrackSteps.tap(settings, "Daily goal");
        Activity goal = WatchHost.startNext();
        System.out.println("GOAL " + goal + TrackSteps.texts(goal));
        java.util.List<String> t = TrackSteps.texts(goal);
        TrackSteps.tap(goal, t.get(t.size() - 3) + "");
        System.out.println("GOAL finishing " + goal.isFinishing());
        WatchHost.backTo(settings);
        System.out.println("SETTINGS " + TrackSteps.texts(settings));
        TrackSteps.tap(settings, "Units");
        Activity units = WatchHost.startNext();
        System.out.println("UNITS " + units + TrackSteps.texts(units));
        TrackSteps.tap(units, "Distance");
        Activity sel = WatchHost.startNext();
        System.out.println("SEL " + sel + TrackSteps.texts(sel));
    }
}
