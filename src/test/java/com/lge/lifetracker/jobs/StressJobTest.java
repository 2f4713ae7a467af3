/*
 * Drives the stress job through the app on a Robolectric watch. stressPage builds a fresh process,
 * seeds a stress reading of 80 from a day earlier, and opens the second home page. The service
 * input makes every measurement report a heart rate of 80 and a stress index of 40 after 5 s.
 * startMeasuring covers the shared path: the start button, a guide that waits until reportWorn,
 * then the measuring screen. The tests cover a full measurement with listing and deletion, taking
 * the watch off, a lost sensor, and cancelling a delete during its countdown.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.stress.StressCompleteActivity;
import com.lge.lifetracker.wearui.stress.StressGuideActivity;
import com.lge.lifetracker.wearui.stress.StressStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.lge.lifetracker.jobs.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: stress page → start → guide → measuring → result; listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class StressJobTest {
    private Activity home;

    /** A fresh watch (profile, a reading of 80 a day ago, the service's input), then the stress page. */
    private View stressPage(String input) throws Exception {
        // The fresh process comes before the input and the rows written for it.
        WatchHost.freshProcess();
        // Each test's extra input lines come after the defaults.
        input("heartRate=80\nstressIndex=40\nstressSeconds=5\n" + input);
        storedProfile();
        ContentValues v = new ContentValues();
        v.put("timeStamp", System.currentTimeMillis() / 1000 - 86400);
        v.put("stressIndex", 80);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.STRESS_DATA.CONTENT_URI, v);
        WatchHost.install();
        WatchHost.rxOnLooperClock();
        home = WatchHost.launch();
        // One swipe from the first page reaches the stress page.
        WatchHost.swipe(home.findViewById(R.id.pager), 1);
        return shownPage(home);
    }

    @After
    public void tearDown() {
        endProcess();
    }

    /** Start, the guide until the watch is worn, then the measuring screen. */
    private static Activity startMeasuring(View page) throws Exception {
        page.findViewById(R.id.stress_start_button).performClick();
        Activity guide = next();
        assertTrue(guide instanceof StressGuideActivity);
        assertEquals(List.of("Wear the watch snugly and keep still."), texts(guide));
        // Lets pending work run first, so the next check proves the guide really waits for the
        // watch to be worn.
        WatchHost.settle();
        assertNull("the guide waits for the watch to be worn", WatchHost.startNext());
        WatchHost.reportWorn();
        assertTrue(guide.isFinishing());
        Activity measuring = next();
        assertTrue(measuring instanceof StressStartActivity);
        return measuring;
    }

    private static int rows() {
        return Steps.rows(BPBioDataContract.STRESS_DATA.CONTENT_URI);
    }

    @Test
    public void measureListOpenAndDelete() throws Exception {
        View page = stressPage("");
        assertEquals(List.of("80", "Very high"), texts(page).subList(0, 2));
        Activity measuring = startMeasuring(page);
        // Two seconds in, the progress text and the chart's live heart rate are both filled from
        // the input.
        advance(2);
        assertTrue(texts(measuring).containsAll(List.of("40 %", "Measuring")));
        assertEquals("live heart rate", 80, (int) ReflectionHelpers.getField(measuring.findViewById(R.id.stress_linechart), "mRecentData"));

        // Six seconds in all, past the input's 5 s measurement, so the result screen starts.
        advance(4);
        Activity result = next();
        assertTrue(result instanceof StressCompleteActivity);
        assertTrue(texts(result).containsAll(List.of("40", "Medium", "0", "100", "Your stress is under control.")));
        assertTrue(((TextView) result.findViewById(R.id.stress_complete_date)).getText().length() > 0);
        // The gauge maps the 0–100 stress scale onto 180 degrees: 40 × 180 / 100 = 72 degrees.
        assertEquals(40 * 180 / 100f, gauge(result), 0.01f);
        // The seeded reading plus the new one.
        assertEquals(2, rows());

        WatchHost.backTo(home);
        page = shownPage(home);
        assertEquals("the header shows the latest reading", List.of("40", "Medium"), texts(page).subList(0, 2));
        assertEquals(2, listed(page));

        // "Medium" matches only the new reading, so this opens it and not the seeded one.
        tapRow(page, "Medium");
        Activity opened = next();
        assertTrue(texts(opened).containsAll(List.of("40", "Medium")));
        opened.findViewById(R.id.stress_delete_text).performClick();
        Activity confirm = next();
        assertTrue(texts(confirm).contains("Delete stress log"));
        // The confirmation countdown runs out within three seconds and deletes the row.
        advance(3);
        assertEquals(1, rows());
        assertEquals("Deleted", texts(next()).get(0));
        returnResult(confirm, opened);
        assertTrue(opened.isFinishing());
        WatchHost.backTo(home);
        // With the new reading deleted, the header falls back to the seeded 80.
        assertEquals(List.of("80", "Very high"), texts(shownPage(home)).subList(0, 2));
        assertEquals(1, listed(shownPage(home)));
    }

    @Test
    public void watchTakenOffReturnsToGuide() throws Exception {
        Activity measuring = startMeasuring(stressPage(""));
        advance(2);
        SensorManager sm = (SensorManager) measuring.getSystemService(Activity.SENSOR_SERVICE);
        // An off-body sensor event with value 0 stands for the watch being taken off. It must end
        // the measurement and bring the guide back.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(WatchHost.OFF_BODY_SENSOR, true)).setValues(new float[]{0f})
                .setTimestamp(System.nanoTime()).build());
        assertTrue(measuring.isFinishing());
        assertTrue(next() instanceof StressGuideActivity);
        advance(10);
        // Ten seconds on, no result has started and only the seeded row remains.
        assertNull("the measurement stopped: no result", WatchHost.startNext());
        assertEquals(1, rows());
    }

    @Test
    public void lostSensorShowsCannotMeasure() throws Exception {
        // The input line makes the sensor report as lost, and 65 s on the clock let the app give
        // up with a toast.
        Activity measuring = startMeasuring(stressPage("stressLostAfter=2\n"));
        advance(65);
        assertEquals("Cannot measure stress. Try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(measuring.isFinishing());
        assertNull(WatchHost.startNext());
        assertEquals(1, rows());
    }

    @Test
    public void tapDuringCountdownCancelsDelete() throws Exception {
        // Opens the seeded reading, whose "Very high" level selects the rest advice.
        tapRow(stressPage(""), "Very high");
        Activity opened = next();
        assertTrue(texts(opened).contains("Your stress is very high. Rest for a while."));
        opened.findViewById(R.id.stress_delete_image).performClick();
        Activity confirm = next();
        // A tap during the countdown cancels the delete. The 4 s that follow outlast the 3 s a
        // delete needs, yet the row stays, no "Deleted" screen starts, and the opened reading
        // stays open.
        confirm.findViewById(R.id.delayed_confirm).performClick();
        assertTrue(confirm.isFinishing());
        advance(4);
        assertEquals(1, rows());
        assertNull(WatchHost.startNext());
        assertFalse(opened.isFinishing());
    }
}
