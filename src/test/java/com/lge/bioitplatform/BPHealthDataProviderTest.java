/*
 * Exercises BPHealthDataProvider against SQLite under Robolectric, one record kind per test:
 * tracking, heart rate, stress and per-day activity. Before each test, freshDatabase resets the
 * singletons, runs the registered provider's onCreate again and takes a new facade, so every test
 * starts with no rows. Each test writes records through the facade, reads them back and checks
 * newest-first order, which range bounds are included, null for empty results and the counts that
 * deletes return. The delete tests also show how the first argument 999 behaves: it clears every
 * tracking and stress row, but only the given day of activity rows.
 */
package com.lge.bioitplatform;

import android.app.Application;
import android.content.ContentProviderClient;

import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.data.HeartRateData;
import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.db.DBHelper;
import com.lge.bioitplatform.db.Database;
import com.lge.bioitplatform.provider.BPBioDataContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Records written through the platform facade, the provider the manifest registers and SQLite. */
@RunWith(RobolectricTestRunner.class)
public class BPHealthDataProviderTest {

    /**
     * The facade under test, fetched again in freshDatabase so it is bound to the current test's
     * application.
     */
    private BPHealthDataProvider provider;

    @Before
    public void freshDatabase() throws Exception {
        // The facade, Database and DBHelper keep the first context for the process; each test has
        // a new application, so they are bound again to it (and to a new, empty database file).
        for (Class<?> c : new Class<?>[]{BPHealthDataProvider.class, Database.class, DBHelper.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only fields whose type is the class itself are cleared, which picks out each
                // class's self-instance; set(null, ...) works only on static fields and would
                // throw on an instance field.
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        ContentProviderClient client = app.getContentResolver()
                .acquireContentProviderClient(BPBioDataContract.AUTHORITY);
        // The provider's onCreate is run again by hand, after the singletons it relies on were
        // cleared above.
        client.getLocalContentProvider().onCreate();
        client.close();
        // Called only after the reset, so getInstance builds a new facade from this test's
        // application instead of returning the last test's.
        provider = BPHealthDataProvider.getInstance(app);
    }

    private static TrackingData track(long start) {
        TrackingData t = new TrackingData();
        t.setStarttimestamp(start);
        t.setEndtimestamp(start + 600);
        // The cast binds to start before the division, so start 3000 gives offset 300 and end
        // 3600, the values the first test checks.
        t.setAltitudeOffset((int) start / 10);
        t.setAvrSpeed(2.5f);
        return t;
    }

    private static long[] starts(TrackingData[] tracks) {
        // A null result (no rows) maps to an empty array, so assertArrayEquals can compare it like
        // any other result.
        return tracks == null ? new long[0] : Arrays.stream(tracks).mapToLong(TrackingData::getStartTimestamp).toArray();
    }

    @Test
    public void tracksComeBackNewestFirstAndOnlyFromTheHalfOpenRange() {
        // Inserted out of order, so the newest-first result comes from the read and not from
        // insertion order.
        for (long start : new long[]{1000, 3000, 2000}) {
            provider.setTrackingDataRecord(track(start));
        }
        TrackingData[] all = provider.getAllTrackingDataRecord();
        assertArrayEquals(new long[]{3000, 2000, 1000}, starts(all));
        assertEquals(300, all[0].getAltitudeOffset());
        assertEquals(2.5f, all[0].getAvrSpeed(), 0f);
        assertEquals(3600, all[0].getEndtimestamp());
        assertEquals(3000, provider.getLastTrackingData().getStartTimestamp());
        // Range 2000 to 3000 returns only the 2000 track: the start is included and the end is
        // not.
        assertArrayEquals(new long[]{2000}, starts(provider.getTrackingDataRecord(2000, 3000)));
        // A range with no tracks yields null, not an empty array.
        assertNull(provider.getTrackingDataRecord(4000, 5000));
    }

    @Test
    public void trackDeleteTakesItsRangeOrAllWith999() {
        for (long start : new long[]{1000, 2000, 3000}) {
            provider.setTrackingDataRecord(track(start));
        }
        // With first argument 0, the range 1500 to 2600 covers only the 2000 track, so one row is
        // deleted.
        assertEquals(1, provider.deleteTrackingDataRecord(0, 1500, 2600));
        assertArrayEquals(new long[]{3000, 1000}, starts(provider.getAllTrackingDataRecord()));
        // With 999 the equal bounds 1500 to 1500 do not limit the delete: both remaining tracks
        // go, and the count is 2.
        assertEquals(2, provider.deleteTrackingDataRecord(999, 1500, 1500));
        assertNull(provider.getAllTrackingDataRecord());
    }

    @Test
    public void heartRatesComeBackNewestFirstAndDeleteByIdOrAll() {
        long[] ids = new long[3];
        long[] stamps = {100, 300, 200};
        for (int i = 0; i < 3; i++) {
            HeartRateData hr = new HeartRateData();
            hr.setTimestamp(stamps[i]);
            hr.setHeartRate(60 + i);
            // The returned row id is kept to check get_id on the read and to delete a single row
            // later.
            ids[i] = provider.setHeartRateRecord(hr);
        }
        HeartRateData[] all = provider.getAllHeartRateRecord().getHeartRateList();
        // Stamps 100, 300, 200 were stored with rates 60, 61, 62, so newest first puts stamp 300,
        // rate 61 and ids[1] at index 0.
        assertArrayEquals(new long[]{300, 200, 100}, Arrays.stream(all).mapToLong(HeartRateData::getTimestamp).toArray());
        assertEquals(61, all[0].getHeartRate());
        assertEquals(ids[1], all[0].get_id());
        assertEquals(300, provider.getLastestHeartRateRecord().getTimestamp());
        // Read straight from Database: rows at 200 and 300 fall in 150 to 300, so here the upper
        // bound is included; the rates are sorted because the test does not fix their order.
        HeartRateData[] range = Database.getInstance(RuntimeEnvironment.getApplication()).getHeartrateRecord(150, 300);
        assertArrayEquals(new int[]{61, 62}, Arrays.stream(range).mapToInt(HeartRateData::getHeartRate).sorted().toArray());

        // Deletes only the stamp-200 row by its id, leaving two rows.
        assertEquals(1, provider.deleteHeartRateRecord(ids[2]));
        assertEquals(2, provider.getAllHeartRateRecord().getSize());
        assertEquals(2, provider.deleteAllHeartRateRecord());
        assertNull(provider.getAllHeartRateRecord());
    }

    /**
     * Fixes every heart-rate field, so only the timestamp and stress index differ between rows.
     */
    private static StressData stress(int ts, int index) {
        StressData s = new StressData();
        s.setTimestamp(ts);
        s.setStressIndex(index);
        s.setMinHR(60);
        s.setMaxHR(90);
        s.setAvgHR(75);
        return s;
    }

    @Test
    public void stressComesBackNewestFirstWithinTheClosedRangeAndDeletesBySecondOrAll() {
        provider.setStressDataRecord(stress(500, 10));
        provider.setStressDataRecord(stress(700, 80));
        provider.setStressDataRecord(stress(600, 40));
        StressData[] all = provider.getAllStressDataRecord();
        assertArrayEquals(new int[]{700, 600, 500}, Arrays.stream(all).mapToInt(StressData::getTimestamp).toArray());
        assertEquals(80, all[0].getStressIndex());
        assertEquals(90, all[0].getMaxHR());
        assertEquals(700, provider.getLastestStressDataRecord().getTimestamp());
        // Both bounds count here: 500 and 600 come back, 700 is outside the range.
        assertArrayEquals(new int[]{500, 600}, Arrays.stream(provider.getStressDataRecord(500, 600))
                .mapToInt(StressData::getTimestamp).sorted().toArray());

        // The app deletes one reading by its second: both bounds equal.
        assertEquals(1, provider.deleteStressDataRecord(0, 600, 600));
        assertEquals(2, provider.getAllStressDataRecord().length);
        // 999 ignores the bounds 0 to 0 and deletes the two rows left.
        assertEquals(2, provider.deleteStressDataRecord(999, 0, 0));
        assertNull(provider.getAllStressDataRecord());
    }

    private static AmData am(long tmOffset, int step, int distance) {
        AmData a = new AmData();
        a.setTmOffset(tmOffset);
        a.setStep(step);
        // Calories are 40 per step and exercise steps are half the steps by integer division, so
        // step 100 gives 4000 and 50, and step 7 gives 280 and 3.
        a.setCalorie(step * 40);
        a.setDistance(distance);
        a.setTypeCnt(2);
        a.setExerciseStep(step / 2);
        return a;
    }

    @Test
    public void activityRowsAreSummedPerDayAndDeletedByDayEvenWith999() {
        // A whole number of 86400-second days: rows at +300 and +86399 fall on that day and the
        // row at +86400 on the next.
        long day = 86400L * 19000;
        provider.setAmdataRecord(am(day + 300, 100, 70));
        provider.setAmdataRecord(am(day + 86399, 50, 30));
        provider.setAmdataRecord(am(day + 86400, 7, 5));
        // The row at day+86399 is counted, so the upper bound is included and two rows come back.
        assertEquals(2, provider.getAmdataRecord(day, day + 86399).length);
        assertEquals(day + 86400, provider.getLastAmdataRecord().getTmOffset());
        // The newest row is the step-7 one, and 7 / 2 gives 3 exercise steps.
        assertEquals(3, provider.getLastAmdataRecord().getExerciseStep());

        AmData[] days = provider.getPeriodData(day, day + 86400);
        assertEquals(2, days.length);
        assertEquals(day, days[0].getTmOffset());
        // Both rows of the first day are summed: 100 + 50 steps = 150, 4000 + 2000 calories =
        // 6000, 70 + 30 distance = 100.
        assertEquals(150, days[0].getStep());
        assertEquals(6000, days[0].getCalorie());
        assertEquals(100, days[0].getDistance());
        // The next day holds only the step-7 row, so its sum is 7.
        assertEquals(7, days[1].getStep());

        // ExerciseDeleter passes 999 with one day's bounds: only that day goes.
        assertEquals(2, provider.deleteAmdataRecord(999, day, day + 86399));
        // After that day's two rows are deleted, its range reads as null.
        assertNull(provider.getAmdataRecord(day, day + 86399));
        // Only the next day's row remains in the two-day span.
        assertEquals(1, provider.getAmdataRecord(day, day + 2 * 86400).length);
    }
}
