/*
 * Tests opening and deleting a stored track. openRun() inserts two tracking rows as the service
 * stores them, taps the run's duration on home to open its result and presses delete.
 * Steps.advance moves the simulated clock in whole seconds, and rows() counts the tracking table,
 * so the tests see the three-second countdown.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.track.TrackCompleteActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lge.lifetracker.jobs.Steps.advance;
import static com.lge.lifetracker.jobs.Steps.next;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 6: a listed track opens its result; delete runs the 3-second confirmation and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordJobTest {
    /**
     * Set by openRun() and used to return to the list once the result closes.
     */
    private Activity home;

    @After
    public void tearDown() {
        Steps.endProcess();
    }

    /** Two tracks as the service stores them (a 30-minute run of 5 km, a 10-minute walk of 1 km); the run opened. */
    private Activity openRun() throws Exception {
        Steps.process("");
        long now = System.currentTimeMillis() / 1000;
        // The run has type 3, one day back, 1800 s and 5000 m. The walk has type 2, two days back,
        // 600 s and 1000 m.
        storeTrack(3, now - 86400, 1800, 5000);
        storeTrack(2, now - 2 * 86400, 600, 1000);
        home = Steps.launch();
        Steps.tap(home, "30:00");
        Activity result = next();
        assertEquals(TrackCompleteActivity.class, result.getClass());
        // 5000 m shows as 3.11 mi and 150 is the avgHR written by storeTrack.
        assertTrue(texts(result).toString(), texts(result).containsAll(List.of("30:00", "3.11", "150")));
        result.findViewById(R.id.track_delete_text).performClick();
        return result;
    }

    @Test
    public void listedTrackOpensAndIsDeleted() throws Exception {
        Activity result = openRun();
        Activity confirm = next();
        assertEquals(ConfirmationViewActivity.class, confirm.getClass());
        assertEquals(List.of("Delete tracker log", "Deleting"), texts(confirm));
        // After 2 s both tracks remain; the third second removes the run.
        advance(2);
        assertEquals(2, rows());
        advance(1);
        assertEquals(1, rows());
        assertEquals(List.of("Deleted"), texts(next()));
        // Passes the confirmation's result back to the result screen, which then finishes.
        Steps.returnResult(confirm, result);
        assertTrue(result.isFinishing());
        WatchHost.backTo(home);
        assertFalse(texts(home).contains("30:00"));
        // The remaining walk: 1000 m is 0.62 mi and 600 s is 10:00.
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("0.62 mi", "10:00")));

        // With zero seconds and metres it lists as "00:00". Its delete must still bring the table
        // from 2 rows back to 1.
        storeTrack(1, System.currentTimeMillis() / 1000, 0, 0); // a track stopped at once
        WatchHost.backTo(home);
        Steps.tap(home, "00:00");
        next().findViewById(R.id.track_delete_text).performClick();
        next();
        advance(3);
        assertEquals(1, rows());
    }

    @Test
    public void tapDuringTheCountdownKeepsTheTrack() throws Exception {
        Activity result = openRun();
        Activity confirm = next();
        advance(1);
        // A tap after 1 s cancels. The confirmation finishes, and 3 more seconds leave both rows
        // and start no other screen.
        confirm.findViewById(R.id.delayed_confirm).performClick();
        assertTrue(confirm.isFinishing());
        advance(3);
        assertEquals(2, rows());
        assertNull(WatchHost.startNext());
        Steps.returnResult(confirm, result);
        assertFalse(result.isFinishing());
    }

    private static void storeTrack(int type, long start, int seconds, int metres) {
        ContentValues v = new ContentValues();
        v.put("startTimestamp", start);
        v.put("exerciseType", type);
        v.put("goalIntensity", 0);
        v.put("avgHR", 150);
        // Metres per second. Math.max keeps the zero-second track from dividing by zero, e.g. 0 /
        // 1 = 0.
        v.put("avgSpeed", (float) metres / Math.max(seconds, 1));
        v.put("calorie", seconds * 100);
        v.put("distance", metres);
        v.put("duration", seconds);
        v.put("maxAbsoluteAltitude", 30);
        v.put("maxRelativeAltitude", 0);
        v.put("altitudeOffset", seconds * 2);
        // End time is the start plus the duration in seconds.
        v.put("endTimestamp", start + seconds);
        v.put("sync", 0);
        v.put("gpx", 0);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.TRACKING_DATA.CONTENT_URI, v);
    }

    private static int rows() {
        return Steps.rows(BPBioDataContract.TRACKING_DATA.CONTENT_URI);
    }
}
