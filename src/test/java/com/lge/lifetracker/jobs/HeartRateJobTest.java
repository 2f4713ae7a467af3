/*
 * Drives the heart-rate job through the app on a Robolectric watch. Each test starts from
 * heartRatePage, which builds a fresh process with a stored profile and an optional reading from
 * the day before, then launches home and swipes to the heart-rate page. The service input fixes
 * the live rate at 66, so a measured value can always be told apart from the stored 62. The tests
 * cover a measurement with its listing and deletion, the guide text for each profile, and leaving
 * a measurement early. tearDown calls endProcess after each test so the next one does not inherit
 * hooks, flags or the input property.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.heartrate.HeartRateCompleteActivity;
import com.lge.lifetracker.wearui.heartrate.HeartRateStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import static com.lge.lifetracker.jobs.Steps.*;
import static org.junit.Assert.*;

/** Job 8: heart-rate page → start → 20 s of live bpm → result and delete pages; listed. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobTest {
    /**
     * Birth years are given relative to the current year, so ages stay fixed whatever the year.
     * The assertion messages treat YEAR - 30 as age 31.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Kept so that later steps can return to the home screen with backTo once other screens have
     * opened over it.
     */
    private Activity home;

    @After
    public void tearDown() {
        endProcess();
    }

    /** A fresh watch: profile, a reading of bpm a day ago (0: none), the service's input; then the heart-rate page. */
    private View heartRatePage(int birthYear, int gender, int bpm) throws Exception {
        // The fresh process comes first. The input file and the provider rows written next belong
        // to it.
        WatchHost.freshProcess();
        input("heartRate=66\n");
        storedProfile(birthYear, gender);
        if (bpm > 0) {
            ContentValues v = new ContentValues();
            // The timestamp is in seconds, one day (86400 s) back, so any new measurement becomes
            // the latest reading.
            v.put("timestamp", System.currentTimeMillis() / 1000 - 86400);
            v.put("heartRate", bpm);
            RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.HeartRate.CONTENT_URI, v);
        }
        WatchHost.install();
        // Puts the app's Rx timers on the looper clock, so advance() drives the measurement's
        // seconds.
        WatchHost.rxOnLooperClock();
        home = WatchHost.launch();
        // Two swipes from the first page pass stress and stop on heart rate, following the page
        // order checked in HomeJobTest.
        WatchHost.swipe(home.findViewById(R.id.pager), 2);
        return shownPage(home);
    }

    private static int rows() {
        return Steps.rows(BPBioDataContract.HeartRate.CONTENT_URI);
    }

    @Test
    public void measureListAndDelete() throws Exception {
        View page = heartRatePage(YEAR - 30, 1, 62);
        assertEquals("62", texts(page).get(0));
        page.findViewById(R.id.heartrate_start_button).performClick();
        Activity measuring = next();
        assertTrue(measuring instanceof HeartRateStartActivity);
        // Ten seconds in, the screen shows progress and the input's rate of 66.
        advance(10);
        assertTrue(texts(measuring).containsAll(List.of("45%", "66")));

        // 21 seconds in all, past the 20 s measurement, so the result screen starts.
        advance(11);
        Activity result = next();
        assertTrue(result instanceof HeartRateCompleteActivity);
        assertTrue(texts(result).containsAll(List.of("66", "35", "185", "Your resting heart rate is normal.")));
        // The gauge maps a 0–220 bpm scale onto 180 degrees: 66 × 180 / 220 = 54 degrees.
        assertEquals(66 * 180 / 220f, gauge(result), 0.01f);
        // The seeded reading plus the new one.
        assertEquals(2, rows());

        // A one-element array lets the anonymous observer record its result. The |= keeps any
        // off-main-thread call once it has been seen.
        boolean[] offMainThread = {false}; // the OS redraws a view only when it is changed on the main thread
        ((ListView) page.findViewById(R.id.entry_list)).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                offMainThread[0] |= Looper.myLooper() != Looper.getMainLooper();
            }
        });
        WatchHost.backTo(home);
        assertEquals("the header shows the latest reading", "66", texts(shownPage(home)).get(0));
        assertEquals(2, listed(shownPage(home)));
        assertFalse("rows added off the main thread", offMainThread[0]);

        WatchHost.swipe(result.findViewById(R.id.pager), 1);
        shownPage(result).findViewById(R.id.delete_icon).performClick();
        Activity confirm = next();
        assertTrue(confirm instanceof ConfirmationViewActivity);
        // Three seconds let the confirmation countdown run out, so the row is deleted and the
        // "Deleted" screen follows.
        advance(3);
        assertEquals(1, rows());
        assertEquals("Deleted", texts(next()).get(0));
        // Hands the confirmation's result back to the result screen, which then finishes.
        returnResult(confirm, result);
        assertTrue(result.isFinishing());
        WatchHost.backTo(home);
        // With the new reading gone, the header falls back to the seeded 62.
        assertEquals("62", texts(shownPage(home)).get(0));
        assertEquals(1, listed(shownPage(home)));
    }

    @Test
    public void guideTextFollowsAgeAndGender() throws Exception {
        View page = heartRatePage(YEAR - 30, 1, 62);
        assertEquals("male, 31: 61-72 bpm is normal", "Your resting heart rate is normal.", guideOfListed(page));
        // storedProfile replaces the profile row. Reopening the same 62 reading then shows the
        // guide for the new age and gender.
        storedProfile(YEAR - 49, 1);
        assertEquals("male, 50: below 63 bpm is low", "Your resting heart rate is low.", guideOfListed(page));
        storedProfile(YEAR - 30, 0);
        assertEquals("female, 31: below 64 bpm is low", "Your resting heart rate is low.", guideOfListed(page));
    }

    /** Opens the listed reading and returns its guide text. */
    private static String guideOfListed(View page) {
        tapRow(page, "62");
        // The guide is the last text on the opened reading.
        List<String> shown = texts(next());
        return shown.get(shown.size() - 1);
    }

    @Test
    public void leavingTheMeasurementStoresNothing() throws Exception {
        // A bpm of 0 seeds no reading, so the header shows "0" and "-" and the list is empty.
        View page = heartRatePage(YEAR - 30, 1, 0);
        assertEquals("no reading yet", List.of("0", "-"), texts(page).subList(0, 2));
        assertEquals(0, listed(page));
        page.findViewById(R.id.heartrate_start_button).performClick();
        Activity measuring = next();
        advance(5);
        assertTrue(texts(measuring).contains("66"));
        measuring.onBackPressed();
        assertTrue(measuring.isFinishing());
        // Twenty more seconds carry the clock past the point where a result would have started.
        advance(20);
        assertNull("no result after leaving", WatchHost.startNext());
        assertEquals(0, rows());
    }
}
