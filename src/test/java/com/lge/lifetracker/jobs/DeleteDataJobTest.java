/*
 * Tests deleting records by category. Setup runs the service through heart rate, stress,
 * pace-maker and walking sessions on the simulated clock, and inserts counter and older activity
 * rows directly. It checks that every table has rows and then walks to the delete-data screen.
 * confirm() takes one category through its question to the countdown screen, after which the tests
 * move the clock around the three-second mark and count rows per table.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 13: settings → delete data → a category → confirm → the 3-second countdown → that category's records are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDataJobTest {
    /** The categories in the list's order, and the provider table of each. */
    private static final String[] CATEGORIES = {"Exercise", "Tracker", "Heart rate", "Stress", "Counter"};
    /**
     * Index-aligned with CATEGORIES: table i holds category i's records.
     */
    private static final Uri[] TABLES = {BPBioDataContract.AM_DATA.CONTENT_URI, BPBioDataContract.TRACKING_DATA.CONTENT_URI,
            BPBioDataContract.HeartRate.CONTENT_URI, BPBioDataContract.STRESS_DATA.CONTENT_URI, BPBioDataContract.MOTION_DATA.CONTENT_URI};

    /**
     * The delete-data screen opened in setup, which confirm() taps for each category.
     */
    private Activity deleteData;

    /** Records of every category as the service makes them, then home → drawer → settings → delete data. */
    @Before
    public void recordsAndDeleteDataScreen() throws Exception {
        Steps.input("heartRate=80\npattern=2\ncadence=100\nspeed=1.4\nstressIndex=40\nstressSeconds=2\n");
        WatchHost.freshProcess();
        Steps.storedProfile();
        IBPService service = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        // Each session runs a few simulated seconds so it leaves rows. The loop below checks that
        // every table got some.
        service.startMeasuringHeartRate(0);
        Steps.pass(Duration.ofSeconds(3));
        service.stopMeasuringHeartRate(0, 1);
        service.startStressDetection(0);
        Steps.pass(Duration.ofSeconds(3));
        service.startPaceMaker(0, 2, 0);
        Steps.pass(Duration.ofSeconds(5));
        service.stopPaceMaker(0);
        Steps.pass(Duration.ofMinutes(5)); // five minutes of walking: an activity row
        ContentValues counter = new ContentValues(); // a sit-up count, as the service keeps it
        // Seconds since the epoch, not milliseconds.
        counter.put("timestamp", System.currentTimeMillis() / 1000);
        counter.put("motionType", 0);
        counter.put("count", 20);
        counter.put("duration", 60);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.MOTION_DATA.CONTENT_URI, counter);
        ContentValues earlier = new ContentValues(); // an activity row of two days ago
        // Two days of 86400 seconds before now.
        earlier.put("tmOffset", System.currentTimeMillis() / 1000 - 2 * 86400);
        earlier.put("step", 3000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.AM_DATA.CONTENT_URI, earlier);
        // Without rows in every table, the later "empty" checks would pass without any delete
        // happening.
        for (Uri table : TABLES) {
            assertTrue(table.toString(), Steps.rows(table) > 0);
        }

        Activity settings = Steps.drawerItem(WatchHost.launch(), "Settings");
        Steps.tap(settings, "Delete data");
        // startNext returns the activity that the previous tap started.
        deleteData = WatchHost.startNext();
    }

    /** Taps a category and confirms the question; returns the countdown screen. */
    private Activity confirm(String category) throws Exception {
        Steps.tap(deleteData, category);
        Activity question = WatchHost.startNext();
        // The question lowercases the category, e.g. "Heart rate" becomes "Delete heart rate
        // logs?".
        assertEquals(Arrays.asList("Delete " + category.toLowerCase() + " logs?"), Steps.texts(question));
        question.findViewById(R.id.confirm_button).performClick();
        return WatchHost.startNext();
    }

    @Test
    public void eachCategoryLosesItsRecordsAfterTheCountdownAndTheOthersStay() throws Exception {
        for (int i = 0; i < CATEGORIES.length; i++) {
            Activity countdown = confirm(CATEGORIES[i]);
            // At 2.8 s the rows are still there; 0.3 s more crosses the three-second mark.
            Steps.pass(Duration.ofMillis(2800));
            assertTrue(CATEGORIES[i] + " kept during the countdown", Steps.rows(TABLES[i]) > 0);
            Steps.pass(Duration.ofMillis(300));
            // Polls for up to 3000 ms for the countdown screen to finish.
            assertTrue(CATEGORIES[i] + " deleted", WatchHost.waitFor(countdown::isFinishing, 3000));
            assertEquals(Arrays.asList("Deleted"), Steps.texts(WatchHost.startNext()));
            for (int j = 0; j < TABLES.length; j++) {
                // Categories 0..i are deleted by now, so table j is empty exactly when j <= i.
                // After i = 1, for example, Exercise and Tracker are empty and the other three
                // still have rows.
                assertEquals("after deleting " + CATEGORIES[i] + ": " + CATEGORIES[j], j <= i, Steps.rows(TABLES[j]) == 0);
            }
        }
    }

    @Test
    public void aTapDuringTheCountdownCancelsTheDelete() throws Exception {
        Activity countdown = confirm("Heart rate");
        Steps.pass(Duration.ofMillis(1500));
        // A tap at 1.5 s cancels. The next 3 s pass the deadline to show that no delete fires
        // later.
        countdown.findViewById(R.id.delayed_confirm).performClick();
        Steps.pass(Duration.ofSeconds(3));
        assertTrue(countdown.isFinishing());
        // No "Deleted" screen is started after a cancel.
        assertNull(WatchHost.startNext());
        for (Uri table : TABLES) {
            assertTrue(table.toString(), Steps.rows(table) > 0);
        }
    }
}
