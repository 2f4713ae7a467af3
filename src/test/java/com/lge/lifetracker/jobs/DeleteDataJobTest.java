package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.settings.units.SettingActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: settings → delete data → a category → confirm → the 3-second countdown → that category's records are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDataJobTest {
    /** The categories in the list's order, and the provider table of each. */
    private static final String[] CATEGORIES = {"Exercise", "Tracker", "Heart rate", "Stress", "Counter"};
    private static final Uri[] TABLES = {BPBioDataContract.AM_DATA.CONTENT_URI, BPBioDataContract.TRACKING_DATA.CONTENT_URI,
            BPBioDataContract.HeartRate.CONTENT_URI, BPBioDataContract.STRESS_DATA.CONTENT_URI, BPBioDataContract.MOTION_DATA.CONTENT_URI};

    private Activity deleteData;

    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The user scrolls the list until the row shows in the middle, and taps it. */
    static void tapRow(Activity activity, String text) {
        WearableListView list = activity.findViewById(activity instanceof SettingActivity ? R.id.setting_list : R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(50);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (TrackSteps.find(row, text) != null) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static int count(Uri table) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** Records of every category as the service makes them, then home → drawer → settings → delete data. */
    @Before
    public void recordsAndDeleteDataScreen() throws Exception {
        File input = File.createTempFile("bpservice", ".properties");
        Files.write(input.toPath(), "heartRate=80\npattern=2\ncadence=100\nspeed=1.4\nstressIndex=40\nstressSeconds=2\n".getBytes());
        System.setProperty("bpservice.input", input.getPath());
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        IBPService service = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        service.startMeasuringHeartRate(0);
        pass(3000);
        service.stopMeasuringHeartRate(0, 1);
        service.startStressDetection(0);
        pass(3000);
        service.startPaceMaker(0, 2, 0);
        pass(5000);
        service.stopPaceMaker(0);
        pass(5 * 60000); // five minutes of walking: an activity row
        ContentValues counter = new ContentValues(); // a sit-up count, as the service keeps it
        counter.put("timestamp", System.currentTimeMillis() / 1000);
        counter.put("motionType", 0);
        counter.put("count", 20);
        counter.put("duration", 60);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.MOTION_DATA.CONTENT_URI, counter);
        for (Uri table : TABLES) {
            assertTrue(table.toString(), count(table) > 0);
        }

        Activity home = WatchHost.launch();
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Settings");
        Activity settings = WatchHost.startNext();
        tapRow(settings, "Delete data");
        deleteData = WatchHost.startNext();
    }

    /** Taps a category and confirms the question; returns the countdown screen. */
    private Activity confirm(String category) throws Exception {
        tapRow(deleteData, category);
        Activity question = WatchHost.startNext();
        assertEquals(Arrays.asList("Delete " + category.toLowerCase() + " logs?"), TrackSteps.texts(question));
        question.findViewById(R.id.confirm_button).performClick();
        return WatchHost.startNext();
    }

    @Test
    public void eachCategoryLosesItsRecordsAfterTheCountdownAndTheOthersStay() throws Exception {
        for (int i = 0; i < CATEGORIES.length; i++) {
            Activity countdown = confirm(CATEGORIES[i]);
            pass(2800);
            assertTrue(CATEGORIES[i] + " kept during the countdown", count(TABLES[i]) > 0);
            pass(300);
            assertTrue(CATEGORIES[i] + " deleted", WatchHost.waitFor(countdown::isFinishing, 3000));
            assertEquals(Arrays.asList("Deleted"), TrackSteps.texts(WatchHost.startNext()));
            for (int j = 0; j < TABLES.length; j++) {
                assertEquals("after deleting " + CATEGORIES[i] + ": " + CATEGORIES[j], j <= i, count(TABLES[j]) == 0);
            }
        }
    }

    @Test
    public void aTapDuringTheCountdownCancelsTheDelete() throws Exception {
        Activity countdown = confirm("Heart rate");
        pass(1500);
        countdown.findViewById(R.id.delayed_confirm).performClick();
        pass(3000);
        assertTrue(countdown.isFinishing());
        assertNull(WatchHost.startNext());
        for (Uri table : TABLES) {
            assertTrue(table.toString(), count(table) > 0);
        }
    }
}
