package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;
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
    private File input;
    private Activity settings;
    private ShadowNotificationManager notifications;

    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        WatchHost.settle();
    }

    /** The service's input: steps per minute. */
    private void walk(int cadence) throws Exception {
        Files.write(input.toPath(), ("heartRate=80\npattern=2\ncadence=" + cadence + "\n").getBytes());
    }

    /** The settings list's "Exercise notification" row and the value it shows. */
    private List<String> exerciseNotificationRow() {
        List<String> texts = TrackSteps.texts(settings);
        int i = texts.indexOf("Exercise notification");
        return i < 0 ? texts : texts.subList(i, i + 2);
    }

    /** A daily goal of 1000 steps, set by the user (home → drawer → settings → daily goal). */
    @Before
    public void dailyGoalOf1000Steps() throws Exception {
        input = File.createTempFile("bpservice", ".properties");
        walk(0);
        System.setProperty("bpservice.input", input.getPath());
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        WatchHost.install();
        Activity home = WatchHost.launch();
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Settings");
        settings = WatchHost.startNext();
        DeleteDataJobTest.tapRow(settings, "Daily goal");
        DeleteDataJobTest.tapRow(WatchHost.startNext(), "1000");
        WatchHost.settle();
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        WatchHost.rxOnLooperClock();
    }

    @After
    public void realClock() {
        rx.plugins.RxJavaHooks.reset();
    }

    @Test
    public void halfTheGoalPostsTheReminderForFiveMinutes() throws Exception {
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        WatchHost.settle();
        assertEquals(Arrays.asList("Exercise notification", "On"), exerciseNotificationRow());
        walk(600); // the next minute's steps reach half the goal
        for (int s = 0; s < 60 && notifications.size() == 0; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        walk(0); // then the user rests: no other alarm
        assertEquals(1, notifications.size());
        Notification reminder = notifications.getNotification(1);
        List<String> messages = Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.lt_alarm_noti_msg_1_50));
        assertTrue(messages.contains(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        pass(Duration.ofMinutes(4).plusSeconds(58));
        assertEquals(1, notifications.size());
        pass(Duration.ofSeconds(2));
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
    }

    @Test
    public void switchedOffTheAlarmPostsNothing() throws Exception {
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        WatchHost.settle();
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        WatchHost.settle();
        assertEquals(Arrays.asList("Exercise notification", "Off"), exerciseNotificationRow());
        walk(600);
        pass(Duration.ofMinutes(2));
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
    }
}
