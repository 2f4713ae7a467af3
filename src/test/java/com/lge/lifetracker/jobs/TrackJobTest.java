/*
 * Drives the tracking screen end to end under Robolectric through the Steps and WatchHost helpers,
 * which start screens, advance the simulated clock and read the visible texts in screen order. One
 * test follows a walking track from start through its ongoing notification, pause and resume to
 * the saved result and the home screen. The other two check the heart-rate coaching colours and
 * the ambient style with its wake alarm. tearDown ends the process state after every test.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.ColorDrawable;
import android.support.wearable.activity.WearableActivity;
import android.view.View;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.track.TrackCompleteActivity;
import com.lge.lifetracker.wearui.track.TrackConfirmationActivity;
import com.lge.lifetracker.wearui.track.TrackStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import static com.lge.lifetracker.jobs.Steps.advance;
import static com.lge.lifetracker.jobs.Steps.next;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: exercise page → start → live values, notification, pause/resume → stop saves, result, listed. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobTest {
    @After
    public void tearDown() {
        // JUnit runs this after every test, passed or failed, so Steps.endProcess is reached even
        // when an assertion stops a test partway.
        Steps.endProcess();
    }

    @Test
    public void trackIsShownLiveThenSavedAndListed() throws Exception {
        // The key=value lines are the input handed to Steps.home. The expected pace matches
        // speed=2 read as metres per second: 1609.344 m / 2 = 804.7 s, about 13'25" per mile. Five
        // seconds then cover 10 m, about 0.006 mi, which is shown rounded as 0.01.
        Activity home = Steps.home("heartRate=120\nspeed=2\n");
        Steps.tap(home, "Start");
        Activity track = next();
        assertEquals(TrackStartActivity.class, track.getClass());
        advance(5);
        // the time, then walking's layout: pace, heart rate, distance
        assertEquals(List.of("00:05", "13'25\"", "min/mi", "120", "bpm", "0.01", "mi"), texts(track));

        // the ongoing notification: its card follows the track, and it opens the app on the tracking screen
        NotificationManager nm = (NotificationManager) track.getSystemService(Activity.NOTIFICATION_SERVICE);
        // Id 1000 is the id the test expects the tracking notification under. The ongoing flag is
        // tested with a bit mask because flags holds several bits.
        Notification ongoing = shadowOf(nm).getNotification(1000);
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The WearableExtender's display intent is the card shown in the notification stream.
        // Starting its saved intent and advancing one second shows the time moving on from 00:05
        // to 00:06 beside the heart rate.
        Activity card = WatchHost.start(shadowOf(new Notification.WearableExtender(ongoing).getDisplayIntent()).getSavedIntent());
        advance(1);
        assertEquals(List.of("00:06", "\u2665 120"), texts(card));
        // contentIntent is what a tap on the notification fires. It must bring up a
        // TrackStartActivity again, and the test uses that new instance from here on.
        WatchHost.start(shadowOf(ongoing.contentIntent).getSavedIntent());
        track = next();
        assertEquals(TrackStartActivity.class, track.getClass());

        track.findViewById(R.id.pause_btn).performClick();
        // settle lets the click's posted work run before the clock advances, so the pause is in
        // force for the three seconds that follow.
        WatchHost.settle();
        advance(3);
        assertEquals("paused, the time stands still", "00:06", texts(track).get(0));
        track.findViewById(R.id.pause_btn).performClick();
        WatchHost.settle();
        advance(2);
        // the screen's redraw after the pause click took the watch's clock a few milliseconds on,
        // and that time was paused, so just under eight seconds are recorded
        assertEquals("00:07", texts(track).get(0));

        track.findViewById(R.id.stop_btn).performClick();
        Activity saved = next();
        assertEquals(TrackConfirmationActivity.class, saved.getClass());
        assertEquals(List.of("Saved"), texts(saved));
        // Stopping removes notification 1000, so the shadow returns null for that id.
        assertNull(shadowOf(nm).getNotification(1000));
        // One simulated second passes before the result screen is expected as the next started
        // activity.
        advance(1);
        Activity result = next();
        assertEquals(TrackCompleteActivity.class, result.getClass());
        // waitFor polls for up to 3000 ms until the duration appears, instead of asserting at
        // once.
        WatchHost.waitFor(() -> texts(result).contains("00:08"), 3000); // the track's values are read off the main thread
        assertTrue(texts(result).toString(), texts(result).containsAll(List.of("00:08", "0.01", "120", "Free training")));
        // Exactly one row in the tracking-data table shows that the stop stored the track once.
        assertEquals(1, Steps.rows(BPBioDataContract.TRACKING_DATA.CONTENT_URI));
        // Back on home, the stored track's distance and duration appear with their units.
        WatchHost.backTo(home);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("0.01 mi", "00:08")));
    }

    @Test
    public void coachingFollowsTheHeartRateZone() throws Exception {
        // a light workout (50-60 % of 220 - 36 years: 92-110 bpm) at 150 bpm
        RuntimeEnvironment.getApplication().getSharedPreferences(WHealthSettingPreference.PREFERENCE_NAME, 0)
                .edit().putString(WHealthSettingPreference.PREFERENCE_TRACK_SETTING_LEVEL, "LIGHT").commit();
        // startTracking appends speed=2, so only the heart rate, 150 here, differs from the first
        // test's input.
        Activity track = startTracking("heartRate=150\n");
        advance(10);
        // 0xFF212121 is the normal background. After 10 s above the zone no coaching shows yet.
        assertEquals(0xFF212121, background(track));
        assertFalse(texts(track).contains("Slow down"));
        advance(7);
        // 14 s above the zone: the slow-down coaching
        assertTrue(texts(track).toString(), texts(track).containsAll(List.of("Slow down", "Keep 92 to 110 bpm")));
        assertEquals(0xFF8E1B1B, background(track));
        // Four seconds later, 21 s in, the coaching text is gone but the red over-zone background
        // stays.
        advance(4);
        // still above it: the over-zone screen
        assertFalse(texts(track).contains("Slow down"));
        assertEquals(0xFF8E1B1B, background(track));
    }

    @Test
    public void ambientModeSwitchesToTheAmbientStyles() throws Exception {
        Activity track = startTracking("heartRate=120\n");
        advance(2);
        AlarmManager alarms = (AlarmManager) track.getSystemService(Activity.ALARM_SERVICE);
        ((WearableActivity) track).onEnterAmbient(null);
        WatchHost.settle();
        assertEquals(0xFF000000, background(track));
        assertEquals(View.GONE, track.findViewById(R.id.tracking_btn_layout).getVisibility());
        assertTrue(track.findViewById(R.id.tracking_ambient_current_time).isShown());
        // while recording, the screen wakes at each 10-second boundary
        ShadowAlarmManager.ScheduledAlarm wake = shadowOf(alarms).getNextScheduledAlarm();
        // A trigger time divisible by 10000 ms lies on a 10-second boundary; for example,
        // 1234560000 passes and 1234565000 does not.
        assertEquals(0, wake.getTriggerAtMs() % 10000);
        // The alarm's PendingIntent must target the tracking activity itself.
        assertEquals(TrackStartActivity.class.getName(),
                shadowOf(wake.operation).getSavedIntent().getComponent().getClassName());

        ((WearableActivity) track).onExitAmbient();
        WatchHost.settle();
        assertEquals(0xFF212121, background(track));
        assertTrue(track.findViewById(R.id.tracking_btn_layout).isShown());
        assertFalse(track.findViewById(R.id.tracking_ambient_current_time).isShown());
        // Leaving ambient mode cancels the wake alarm, so none is left scheduled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /**
     * Starts from home with the given input plus speed=2, taps Start and returns the screen
     * started next.
     */
    private static Activity startTracking(String input) throws Exception {
        Activity home = Steps.home(input + "speed=2\n");
        Steps.tap(home, "Start");
        return next();
    }

    /**
     * The cast assumes the full-screen layout's background is a ColorDrawable; any other drawable
     * type throws ClassCastException here.
     */
    private static int background(Activity track) {
        return ((ColorDrawable) track.findViewById(R.id.tracking_full_layout).getBackground()).getColor();
    }
}
