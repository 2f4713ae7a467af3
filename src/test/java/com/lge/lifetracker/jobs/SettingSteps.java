package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps shared by the summary, goal and unit job tests. */
final class SettingSteps {
    private SettingSteps() {
    }

    /** The service's pedometer input from now on (it rereads it each minute): an activity pattern and a step cadence. */
    static void pedometer(int pattern, int cadence) throws IOException {
        File input = File.createTempFile("bpservice", ".properties");
        input.deleteOnExit();
        try (FileWriter w = new FileWriter(input)) {
            w.write("pattern=" + pattern + "\ncadence=" + cadence + "\n");
        }
        System.setProperty("bpservice.input", input.getPath());
    }

    /** Lets n minutes of the watch's clock pass. */
    static void minutes(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n));
        WatchHost.settle();
    }

    /** Home → the drawer's peek → Settings: the settings list. */
    static Activity openSettings(Activity home) throws ClassNotFoundException {
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Settings");
        return WatchHost.startNext();
    }

    /** The texts of the list row titled so, the list scrolled until it shows. */
    static List<String> row(Activity activity, String title) {
        WearableListView list = ProfileSteps.shownList(activity.getWindow().getDecorView());
        for (int i = 0; TrackSteps.find(list, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            WatchHost.settle();
        }
        View row = TrackSteps.find(list, title);
        assertNotNull("no " + title + " in " + TrackSteps.texts(activity), row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return ProfileSteps.texts(row);
    }
}
