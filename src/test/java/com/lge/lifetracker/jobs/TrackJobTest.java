package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.track.TrackCompleteActivity;
import com.lge.lifetracker.wearui.track.TrackConfirmationActivity;
import com.lge.lifetracker.wearui.track.TrackStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lge.lifetracker.jobs.TrackSteps.advance;
import static com.lge.lifetracker.jobs.TrackSteps.next;
import static com.lge.lifetracker.jobs.TrackSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: exercise page → start → live values, notification, pause/resume → stop saves, result, listed. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobTest {
    @After
    public void tearDown() {
        TrackSteps.endProcess();
    }

    @Test
    public void trackIsShownLiveThenSavedAndListed() throws Exception {
        Activity home = TrackSteps.home("heartRate=120\nspeed=2\n");
        TrackSteps.tap(home, "Start");
        Activity track = next();
        assertEquals(TrackStartActivity.class, track.getClass());
        advance(5);
        // time, then walking's layout: pace, heart rate, distance
        assertEquals(List.of("00:05", "13'25\"", "min/mi", "120", "bpm", "0.01", "mi"), texts(track));

        // the ongoing notification opens the app on the tracking screen
        NotificationManager nm = (NotificationManager) track.getSystemService(Activity.NOTIFICATION_SERVICE);
        Notification ongoing = shadowOf(nm).getNotification(1000);
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        WatchHost.start(shadowOf(ongoing.contentIntent).getSavedIntent());
        track = next();
        assertEquals(TrackStartActivity.class, track.getClass());

        track.findViewById(R.id.pause_btn).performClick();
        WatchHost.settle();
        advance(3);
        assertEquals("paused: the time stands still", "00:05", texts(track).get(0));
        track.findViewById(R.id.pause_btn).performClick();
        WatchHost.settle();
        advance(2);
        assertEquals("00:07", texts(track).get(0));

        track.findViewById(R.id.stop_btn).performClick();
        Activity saved = next();
        assertEquals(TrackConfirmationActivity.class, saved.getClass());
        assertEquals(List.of("Saved"), texts(saved));
        assertNull(shadowOf(nm).getNotification(1000));
        advance(1);
        Activity result = next();
        assertEquals(TrackCompleteActivity.class, result.getClass());
        System.out.println("RESULT " + texts(result));
        try (Cursor c = home.getContentResolver().query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        WatchHost.backTo(home);
        System.out.println("HOME " + texts(home));
    }
}
