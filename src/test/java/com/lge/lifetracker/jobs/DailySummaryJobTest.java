package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailySummaryJobTest {
    static void swipe(View pager, int pages) {
        for (int i = 0; i < pages; i++) {
            long t = SystemClock.uptimeMillis();
            int w = pager.getWidth(), y = pager.getHeight() / 2;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.5f, y, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.1f, y, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
            WatchHost.settle();
        }
    }

    @Test
    public void explore() throws Exception {
        ContentValues v = new ContentValues();
        v.put("height", 175.0); v.put("weight", 70.0); v.put("bodyFat", 0.0); v.put("age", 1990); v.put("gender", 1); v.put("goal", 0); v.put("job", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
        org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(System.out, true) { @Override public void println(String x) { super.println((System.currentTimeMillis() % 100000) + " " + x); } };
        System.out.println("T0 " + System.currentTimeMillis());
        System.out.println("TL " + System.currentTimeMillis());
        WatchHost.install();
        System.out.println("T1 " + System.currentTimeMillis());
        Activity home = WatchHost.launch();
        System.out.println("T2 " + System.currentTimeMillis());
        System.out.println("T3 " + System.currentTimeMillis());
        System.out.println("NEXT " + WatchHost.startNext());
        View pager = home.findViewById(R.id.pager);
        System.out.println("size " + pager.getWidth() + "x" + pager.getHeight());
        swipe(pager, 3);
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            WatchHost.settle();
        }
        WatchHost.settle();
        List<String> t = new ArrayList<>();
        WatchHost.visibleTexts(home.getWindow().getDecorView(), t);
        System.out.println("HOME " + t);
    }
}
