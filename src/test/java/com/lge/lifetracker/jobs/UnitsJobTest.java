package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;

import com.lge.bioitplatform.BPHelper;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnitsJobTest {
    @Test
    public void explore() throws Exception {
        File input = File.createTempFile("bpservice", ".properties");
        input.deleteOnExit();
        try (FileWriter w = new FileWriter(input)) {
            w.write("pattern=2\ncadence=100\n");
        }
        System.setProperty("bpservice.input", input.getPath());
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        WatchHost.install();
        Activity home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        WatchHost.settle();
        System.out.println("HOME " + TrackSteps.texts(home));
        Activity settings = SettingSteps.openSettings(home);
        TrackSteps.tap(settings, "Units");
        Activity units = WatchHost.startNext();
        System.out.println("UNITS " + SettingSteps.row(units, "Height") + SettingSteps.row(units, "Weight") + SettingSteps.row(units, "Distance") + SettingSteps.row(units, "Elevation"));
        TrackSteps.tap(units, "Distance");
        Activity select = WatchHost.startNext();
        System.out.println("SEL " + TrackSteps.texts(select));
        TrackSteps.tap(select, "km");
        System.out.println("SEL finishing " + select.isFinishing());
        ProfileSteps.returnTo(units, select);
        System.out.println("UNITS " + SettingSteps.row(units, "Height") + SettingSteps.row(units, "Weight") + SettingSteps.row(units, "Distance") + SettingSteps.row(units, "Elevation"));
        System.out.println("STORED " + BPHelper.getInstance(home).getHealthDataProvider().getDisplayUnit().getDisplayDistanceUnit());
        units.finish();
        WatchHost.backTo(settings);
        System.out.println("SETTINGS " + SettingSteps.row(settings, "Units"));
        settings.finish();
        WatchHost.backTo(home);
        System.out.println("HOME " + TrackSteps.texts(home));
    }
}
