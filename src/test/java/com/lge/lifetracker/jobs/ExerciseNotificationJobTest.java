/*
 * Tests the exercise-notification switch. Setup sets a 1000-step daily goal through settings while
 * the input has zero cadence, keeping the settings screen open. The tests toggle the row, raise
 * the cadence and watch the shadow NotificationManager as the main looper's clock advances.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: settings → exercise notification switches the service's activity alarm; its broadcast posts the reminder for five minutes. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseNotificationJobTest {
    /**
     * The settings screen, kept open and re-read after each toggle.
     */
    private Activity settings;
    private ShadowNotificationManager notifications;

    /** The service's input: steps per minute. */
    private static void walk(int cadence) throws Exception {
        Steps.input("heartRate=80\npattern=2\ncadence=" + cadence + "\n");
    }

    /** The settings list's "Exercise notification" row and the value it shows. */
    private List<String> exerciseNotificationRow() {
        List<String> texts = Steps.texts(settings);
        int i = texts.indexOf("Exercise notification");
        // Returns the label and the text after it, which is its value. If the row is absent it
        // returns the whole list, so the assertion message shows what was there.
        return i < 0 ? texts : texts.subList(i, i + 2);
    }

    /** A daily goal of 1000 steps, set by the user (home → drawer → settings → daily goal). */
    @Before
    public void dailyGoalOf1000Steps() throws Exception {
        // Zero cadence, so no steps count before the goal is set.
        walk(0);
        WatchHost.freshProcess();
        Steps.storedProfile();
        WatchHost.install();
        settings = Steps.drawerItem(WatchHost.launch(), "Settings");
        Steps.tap(settings, "Daily goal");
        // Taps "1000" on the daily-goal screen that the previous tap started.
        Steps.tap(WatchHost.startNext(), "1000");
        WatchHost.settle();
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        WatchHost.rxOnLooperClock();
    }

    @After
    public void tearDown() {
        Steps.endProcess();
    }

    @Test
    public void halfTheGoalPostsTheReminderForFiveMinutes() throws Exception {
        Steps.tap(settings, "Exercise notification");
        WatchHost.settle();
        assertEquals(Arrays.asList("Exercise notification", "On"), exerciseNotificationRow());
        walk(600); // the next minute's steps reach half the goal
        // Idles the main looper one second at a time for up to 60 s and stops as soon as a
        // notification is posted, so the timing checks below start from the post.
        for (int s = 0; s < 60 && notifications.size() == 0; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Resting afterwards keeps a second alarm from changing the count.
        walk(0); // then the user rests: no other alarm
        assertEquals(1, notifications.size());
        // Reads the notification posted with id 1.
        Notification reminder = notifications.getNotification(1);
        List<String> messages = Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.lt_alarm_noti_msg_1_50));
        // The text must be one of the entries of the string array.
        assertTrue(messages.contains(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        // At 4 min 58 s after posting the reminder is still there; 2 s later, at five minutes, it
        // is gone.
        Steps.pass(Duration.ofMinutes(4).plusSeconds(58));
        assertEquals(1, notifications.size());
        Steps.pass(Duration.ofSeconds(2));
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
    }

    @Test
    public void switchedOffTheAlarmPostsNothing() throws Exception {
        // The first tap switches the alarm on and the second switches it off again.
        Steps.tap(settings, "Exercise notification");
        WatchHost.settle();
        Steps.tap(settings, "Exercise notification");
        WatchHost.settle();
        assertEquals(Arrays.asList("Exercise notification", "Off"), exerciseNotificationRow());
        walk(600);
        Steps.pass(Duration.ofMinutes(2));
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
    }
}
