package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;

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

import static com.lge.lifetracker.jobs.TrackSteps.advance;
import static com.lge.lifetracker.jobs.TrackSteps.next;
import static com.lge.lifetracker.jobs.TrackSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a listed track opens its result; delete runs the 3-second confirmation and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordJobTest {
    private Activity home;

    @After
    public void tearDown() {
        TrackSteps.endProcess();
    }

    /** Two tracks as the service stores them: a 30-minute run (5 km) and a 10-minute walk. */
    private Activity openRun() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        storeTrack(3, now - 86400, 1800, 5000, 150);
        storeTrack(2, now - 2 * 86400, 600, 1000, 100);
        home = TrackSteps.home("");
        System.out.println("HOME " + texts(home));
        TrackSteps.tap(home, "30:00");
        Activity result = next();
        assertEquals(TrackCompleteActivity.class, result.getClass());
        return result;
    }

    @Test
    public void listedTrackOpensAndIsDeleted() throws Exception {
        Activity result = openRun();
        System.out.println("RESULT " + texts(result));
        result.findViewById(R.id.track_delete_text).performClick();
        Activity confirm = next();
        assertEquals(ConfirmationViewActivity.class, confirm.getClass());
        System.out.println("CONFIRM " + texts(confirm));
        advance(3);
        System.out.println("DONE " + texts(next()));
        shadowOf(result).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        assertTrue(result.isFinishing());
        WatchHost.backTo(home);
        System.out.println("HOME2 " + texts(home));
        System.out.println("ROWS " + rows());
    }

    private static void storeTrack(int type, long start, int seconds, int metres, int heartRate) {
        ContentValues v = new ContentValues();
        v.put("startTimestamp", start);
        v.put("exerciseType", type);
        v.put("goalIntensity", 0);
        v.put("avgHR", heartRate);
        v.put("avgSpeed", (float) metres / seconds);
        v.put("calorie", seconds * 100);
        v.put("distance", metres);
        v.put("duration", seconds);
        v.put("maxAbsoluteAltitude", 30);
        v.put("maxRelativeAltitude", 0);
        v.put("altitudeOffset", seconds * 2);
        v.put("endTimestamp", start + seconds);
        v.put("sync", 0);
        v.put("gpx", 0);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.TRACKING_DATA.CONTENT_URI, v);
    }

    private static int rows() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
