package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.support.wearable.view.drawer.WearableActionDrawer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseNotificationJobTest {
    static void pass(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); WatchHost.settle(); }

    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls); if (t != null) return t; }
        return null;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = findText(((ViewGroup) v).getChildAt(i), text); if (t != null) return t; }
        return null;
    }
    static View findIcon(View v) {
        if (v instanceof android.widget.ImageView && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = findIcon(((ViewGroup) v).getChildAt(i)); if (t != null) return t; }
        return null;
    }

    static void tap(View v) { v.performClick(); WatchHost.settle(); }

    static View tapRow(Activity a, String text) {
        WearableListView list = find(a.getWindow().getDecorView(), WearableListView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(100);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (findText(row, text) != null && Math.abs(row.getTop() + row.getHeight() / 2 - list.getHeight() / 2) < 2) { tap(row); return row; }
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; long t0=System.currentTimeMillis();
        ContentValues v = new ContentValues();
        v.put("height", 175.0); v.put("weight", 70.0); v.put("bodyFat", 0.0); v.put("age", 1990); v.put("gender", 1); v.put("goal", 0); v.put("job", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
        WatchHost.install();
        Activity home = WatchHost.launch();
        WearableActionDrawer drawer = find(home.getWindow().getDecorView(), WearableActionDrawer.class);
        tap(findIcon(drawer));
        tap(findText(drawer, "Settings"));
        Activity settings = WatchHost.startNext();
        pass(1000);
        tapRow(settings, "Daily goal");
        Activity goal = WatchHost.startNext();
        pass(500);
        List<String> t = new ArrayList<>(); WatchHost.visibleTexts(goal.getWindow().getDecorView(), t); System.out.println("TEXTS " + t);
        tapRow(goal, "1000");
        System.out.println("goal finishing " + goal.isFinishing());
        View row = tapRow(settings, "Exercise notification");
        pass(500);
        t.clear(); WatchHost.visibleTexts(settings.getWindow().getDecorView(), t); System.out.println("ROW " + t);
        File in = File.createTempFile("bpservice", ".properties");
        Files.write(in.toPath(), "heartRate=80\npattern=2\ncadence=600\n".getBytes());
        System.setProperty("bpservice.input", in.getPath());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (int m = 0; m < 3; m++) {
            pass(60000);
            System.out.println("NOTIS " + shadowOf(nm).getAllNotifications().size());
            for (Notification n : shadowOf(nm).getAllNotifications()) System.out.println("N " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        System.out.println("T end " + (System.currentTimeMillis()-t0));
    }
}
