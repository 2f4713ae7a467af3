package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackJobTest {
    @After
    public void tearDown() {
        rx.plugins.RxJavaHooks.reset();
    }

    @Test
    public void explore() throws Exception {
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate=120\nheartRate.jitter=0\nspeed=2\ncadence=120\naltitude=30\n");
        }
        System.setProperty("bpservice.input", file.getPath());
        org.robolectric.shadows.ShadowLog.stream = System.out;
        TrackSteps.storedProfile();
        WatchHost.install();
        WatchHost.rxOnLooperClock();
        Activity home = WatchHost.launch();
        TrackSteps.tap(home, "Start");
        Activity track = next();
        System.out.println("TRACK " + track + " " + TrackSteps.texts(track));
        advance(5);
        System.out.println("TRACK5 " + TrackSteps.texts(track));
        track.findViewById(R.id.pause_btn).performClick();
        WatchHost.settle();
        advance(3);
        System.out.println("PAUSED " + TrackSteps.texts(track));
        track.findViewById(R.id.pause_btn).performClick();
        WatchHost.settle();
        advance(20);
        System.out.println("TRACK20 " + TrackSteps.texts(track));
        track.findViewById(R.id.stop_btn).performClick();
        WatchHost.settle();
        Activity conf = next();
        System.out.println("CONF " + conf + " " + TrackSteps.texts(conf));
        advance(2);
        Activity res = next();
        System.out.println("RES " + res + " " + TrackSteps.texts(res));
        WatchHost.backTo(home);
        System.out.println("HOME " + TrackSteps.texts(home));
    }

    static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            WatchHost.waitFor(() -> false, 50);
        }
    }

    static Activity next() throws Exception {
        Activity[] a = new Activity[1];
        WatchHost.waitFor(() -> {
            try {
                return (a[0] = WatchHost.startNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }, 3000);
        org.junit.Assert.assertNotNull("no screen started", a[0]);
        return a[0];
    }
}
