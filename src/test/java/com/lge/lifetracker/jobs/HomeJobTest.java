package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    static List<String> texts(Activity a) { List<String> t = new ArrayList<>(); WatchHost.visibleTexts(a.getWindow().getDecorView(), t); return t; }
    static void swipeLeft(View root) {
        long t = SystemClock.uptimeMillis();
        float w = root.getWidth(), y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int i = 1; i <= 6; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.8f - 0.1f * i), y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, w * 0.2f, y, 0));
        WatchHost.settle();
    }
    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        WatchHost.install();
        long t0 = System.currentTimeMillis();
        Activity home = WatchHost.launch();
        System.out.println("launch ms " + (System.currentTimeMillis() - t0));
        System.out.println("P0 " + texts(home));
        View decor = home.getWindow().getDecorView();
        System.out.println("size " + decor.getWidth());
        for (int i = 0; i < 4; i++) { swipeLeft(decor); System.out.println("P" + (i+1) + " " + texts(home)); }
    }
}
