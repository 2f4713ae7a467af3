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
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " shadowOf(Looper.getMainLooper()).idleFor(time);");
        WatchHost.settle();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.settle();");
    }

    /** The service's input: steps per minute. */
    private void walk(int cadence) throws Exception {
        Files.write(input.toPath(), ("heartRate=80\npattern=2\ncadence=" + cadence + "\n").getBytes());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " Files.write(input.toPath(), ('heartRate=80\npatter");
    }

    /** The settings list's "Exercise notification" row and the value it shows. */
    private List<String> exerciseNotificationRow() {
        List<String> texts = TrackSteps.texts(settings);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " List<String> texts = TrackSteps.texts(settings);");
        int i = texts.indexOf("Exercise notification");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " int i = texts.indexOf('Exercise notification');");
        return i < 0 ? texts : texts.subList(i, i + 2);
    }

    /** A daily goal of 1000 steps, set by the user (home → drawer → settings → daily goal). */
    @Before
    public void dailyGoalOf1000Steps() throws Exception {
        long T0 = System.currentTimeMillis();
        input = File.createTempFile("bpservice", ".properties");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " input = File.createTempFile('bpservice', '.propert");
        walk(0);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " walk(0);");
        System.setProperty("bpservice.input", input.getPath());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " System.setProperty('bpservice.input', input.getPat");
        WatchHost.freshProcess();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.freshProcess();");
        TrackSteps.storedProfile();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " TrackSteps.storedProfile();");
        WatchHost.install();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.install();");
        Activity home = WatchHost.launch();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " Activity home = WatchHost.launch();");
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " ViewGroup drawer = home.findViewById(R.id.main_bot");
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " drawer.getChildAt(drawer.getChildCount() - 1).perf");
        TrackSteps.tap(home, "Settings");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " TrackSteps.tap(home, 'Settings');");
        settings = WatchHost.startNext();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " settings = WatchHost.startNext();");
        DeleteDataJobTest.tapRow(settings, "Daily goal");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " DeleteDataJobTest.tapRow(settings, 'Daily goal');");
        DeleteDataJobTest.tapRow(WatchHost.startNext(), "1000");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " DeleteDataJobTest.tapRow(WatchHost.startNext(), '1");
        WatchHost.settle();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.settle();");
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " notifications = shadowOf((NotificationManager) Run");
        WatchHost.rxOnLooperClock();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.rxOnLooperClock();");
    }

    @After
    public void realClock() {
        long T0 = System.currentTimeMillis();
        rx.plugins.RxJavaHooks.reset();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " rx.plugins.RxJavaHooks.reset();");
    }

    @Test
    public void halfTheGoalPostsTheReminderForFiveMinutes() throws Exception {
        long T0 = System.currentTimeMillis();
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " DeleteDataJobTest.tapRow(settings, 'Exercise notif");
        WatchHost.settle();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.settle();");
        assertEquals(Arrays.asList("Exercise notification", "On"), exerciseNotificationRow());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(Arrays.asList('Exercise notification'");
        walk(600); // the next minute's steps reach half the goal
        for (int s = 0; s < 60 && notifications.size() == 0; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        walk(0);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " walk(0);");
        assertEquals(1, notifications.size());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(1, notifications.size());");
        Notification reminder = notifications.getNotification(1);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " Notification reminder = notifications.getNotificat");
        List<String> messages = Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.lt_alarm_noti_msg_1_50));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " List<String> messages = Arrays.asList(RuntimeEnvir");
        assertTrue(messages.contains(reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertTrue(messages.contains(reminder.extras.getCh");
        pass(Duration.ofMinutes(4).plusSeconds(58));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " pass(Duration.ofMinutes(4).plusSeconds(58));");
        assertEquals(1, notifications.size());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(1, notifications.size());");
        pass(Duration.ofSeconds(2));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " pass(Duration.ofSeconds(2));");
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(Collections.emptyList(), notification");
    }

    @Test
    public void switchedOffTheAlarmPostsNothing() throws Exception {
        long T0 = System.currentTimeMillis();
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " DeleteDataJobTest.tapRow(settings, 'Exercise notif");
        WatchHost.settle();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.settle();");
        DeleteDataJobTest.tapRow(settings, "Exercise notification");
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " DeleteDataJobTest.tapRow(settings, 'Exercise notif");
        WatchHost.settle();
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " WatchHost.settle();");
        assertEquals(Arrays.asList("Exercise notification", "Off"), exerciseNotificationRow());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(Arrays.asList('Exercise notification'");
        walk(600);
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " walk(600);");
        pass(Duration.ofMinutes(2));
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " pass(Duration.ofMinutes(2));");
        assertEquals(Collections.emptyList(), notifications.getAllNotifications());
        System.out.println("TT " + (System.currentTimeMillis() - T0) + " assertEquals(Collections.emptyList(), notification");
    }
}
