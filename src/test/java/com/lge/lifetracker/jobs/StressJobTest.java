package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.stress.StressCompleteActivity;
import com.lge.lifetracker.wearui.stress.StressGuideActivity;
import com.lge.lifetracker.wearui.stress.StressStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StressJobTest {

    @Before
    public void setUp() throws IOException {
        File input = File.createTempFile("bpservice", ".properties");
        input.deleteOnExit();
        try (FileWriter w = new FileWriter(input)) {
            w.write("heartRate=80\nheartRate.jitter=0\nstressIndex=40\nstressSeconds=5\n");
        }
        System.setProperty("bpservice.input", input.getPath());
        ContentValues profile = new ContentValues();
        profile.put("height", 175.0);
        profile.put("weight", 70.0);
        profile.put("age", 1990);
        profile.put("gender", 1);
        profile.put("job", 2);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, profile);
        WatchHost.install();
    }

    @Test
    public void measureListOpenAndDelete() throws Exception {
long T0=System.currentTimeMillis();
        View page = stressPage(WatchHost.launch());
System.out.println("T "+(System.currentTimeMillis()-T0)+" View page = stressPage(WatchHost.launch(");
        assertEquals(View.VISIBLE, page.findViewById(R.id.stress_nodata).getVisibility());
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertEquals(View.VISIBLE, page.findView");
        page.findViewById(R.id.stress_start_button).performClick();
System.out.println("T "+(System.currentTimeMillis()-T0)+" page.findViewById(R.id.stress_start_butt");
        Activity guide = next();
System.out.println("T "+(System.currentTimeMillis()-T0)+" Activity guide = next();");
        assertTrue(guide instanceof StressGuideActivity);
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(guide instanceof StressGuideA");
        assertTrue(texts(guide).contains("Wear the watch snugly and keep still."));
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(texts(guide).contains('Wear t");
        WatchHost.reportWorn();
System.out.println("T "+(System.currentTimeMillis()-T0)+" WatchHost.reportWorn();");
        assertTrue(guide.isFinishing());
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(guide.isFinishing());");
        Activity measuring = next();
System.out.println("T "+(System.currentTimeMillis()-T0)+" Activity measuring = next();");
        assertTrue(measuring instanceof StressStartActivity);
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(measuring instanceof StressSt");
        advance(2);
System.out.println("T "+(System.currentTimeMillis()-T0)+" advance(2);");
        List<String> live = texts(measuring);
System.out.println("T "+(System.currentTimeMillis()-T0)+" List<String> live = texts(measuring);");
        assertTrue(live.toString(), live.contains("40 %") && live.contains("Measuring"));
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(live.toString(), live.contain");
        advance(4);
System.out.println("T "+(System.currentTimeMillis()-T0)+" advance(4);");
        Activity result = next();
System.out.println("T "+(System.currentTimeMillis()-T0)+" Activity result = next();");
        assertTrue(result instanceof StressCompleteActivity);
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(result instanceof StressCompl");
        List<String> shown = texts(result);
System.out.println("T "+(System.currentTimeMillis()-T0)+" List<String> shown = texts(result);");
        System.out.println(shown);
System.out.println("T "+(System.currentTimeMillis()-T0)+" System.out.println(shown);");
        assertTrue(shown.toString(), shown.containsAll(List.of("40", "Medium", "Your stress is under control.")));
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(shown.toString(), shown.conta");
        assertEquals(1, rows(BPBioDataContract.STRESS_DATA.CONTENT_URI));
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertEquals(1, rows(BPBioDataContract.S");

        page = stressPage(WatchHost.launch());
System.out.println("T "+(System.currentTimeMillis()-T0)+" page = stressPage(WatchHost.launch());");
        ListView list = page.findViewById(R.id.entry_list);
System.out.println("T "+(System.currentTimeMillis()-T0)+" ListView list = page.findViewById(R.id.e");
        List<String> pt = new ArrayList<>(); WatchHost.visibleTexts(page, pt); System.out.println(pt);
System.out.println("T "+(System.currentTimeMillis()-T0)+" List<String> pt = new ArrayList<>(); Wat");
        // header + 1 row (+ footer)
        View row = list.getChildAt(1);
System.out.println("T "+(System.currentTimeMillis()-T0)+" View row = list.getChildAt(1);");
        row.performClick();
System.out.println("T "+(System.currentTimeMillis()-T0)+" row.performClick();");
        Activity opened = next();
System.out.println("T "+(System.currentTimeMillis()-T0)+" Activity opened = next();");
        opened.findViewById(R.id.stress_delete_text).performClick();
System.out.println("T "+(System.currentTimeMillis()-T0)+" opened.findViewById(R.id.stress_delete_t");
        Activity confirm = next();
System.out.println("T "+(System.currentTimeMillis()-T0)+" Activity confirm = next();");
        assertTrue(confirm instanceof ConfirmationViewActivity);
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertTrue(confirm instanceof Confirmati");
        advance(3);
System.out.println("T "+(System.currentTimeMillis()-T0)+" advance(3);");
        WatchHost.waitFor(confirm::isFinishing, 2000);
System.out.println("T "+(System.currentTimeMillis()-T0)+" WatchHost.waitFor(confirm::isFinishing, ");
        assertEquals(0, rows(BPBioDataContract.STRESS_DATA.CONTENT_URI));
System.out.println("T "+(System.currentTimeMillis()-T0)+" assertEquals(0, rows(BPBioDataContract.S");
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        WatchHost.settle();
    }

    private static Activity next() throws ClassNotFoundException {
        Activity[] a = new Activity[1];
        WatchHost.waitFor(() -> {
            try {
                return (a[0] = WatchHost.startNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }, 3000);
        return a[0];
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(a.getWindow().getDecorView(), out);
        return out;
    }

    private static int rows(android.net.Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** Swipes the home pager one page to the left and returns the stress page. */
    private static View stressPage(Activity home) {
        View pager = home.findViewById(R.id.pager);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f, x = pager.getWidth() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x / 4, y, 0));
        WatchHost.settle();
        return home.findViewById(R.id.stress_start_button).getRootView() == null ? null : findShown(pager, R.id.stress_start_button);
    }

    private static View findShown(View pager, int id) {
        android.view.ViewGroup g = (android.view.ViewGroup) pager;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v.isShown() && v.findViewById(id) != null) return v;
        }
        return null;
    }
}
