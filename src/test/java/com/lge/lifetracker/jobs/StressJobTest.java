package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.stress.StressCompleteActivity;
import com.lge.lifetracker.wearui.stress.StressGuideActivity;
import com.lge.lifetracker.wearui.stress.StressStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: stress page → start → guide → measuring → result; listed, opened and deleted. */
@RunWith(RobolectricTestRunner.class)
public class StressJobTest {
    private static final String GUIDE = "Wear the watch snugly and keep still.";
    private Activity home;

    /** The service's input, a stored profile and an older reading, the host; then the home page. */
    private View stressPage(String input) throws Exception {
        WatchHost.freshProcess();
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate=80\nheartRate.jitter=0\nstressIndex=40\nstressSeconds=5\n" + input);
        }
        System.setProperty("bpservice.input", file.getPath());
        ContentValues profile = new ContentValues();
        profile.put("height", 175.0);
        profile.put("weight", 70.0);
        profile.put("age", 1990);
        profile.put("gender", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, profile);
        ContentValues old = new ContentValues();
        old.put("timeStamp", System.currentTimeMillis() / 1000 - 86400);
        old.put("stressIndex", 80);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.STRESS_DATA.CONTENT_URI, old);
        WatchHost.install();
        WatchHost.rxOnLooperClock();
        home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 1);
        return shownPage();
    }

    @After
    public void tearDown() {
        rx.plugins.RxJavaHooks.reset();
        WatchHost.freshProcess();
    }

    private View shownPage() {
        View pager = home.findViewById(R.id.pager);
        for (int i = 0; i < ((android.view.ViewGroup) pager).getChildCount(); i++) {
            View page = ((android.view.ViewGroup) pager).getChildAt(i);
            if (page.isShown()) return page;
        }
        throw new AssertionError("no page shown");
    }

    /** Start, the guide until the watch is worn, then the measuring screen. */
    private Activity startMeasuring(View page) throws Exception {
        page.findViewById(R.id.stress_start_button).performClick();
        Activity guide = next();
        assertTrue(guide instanceof StressGuideActivity);
        assertEquals(List.of(GUIDE), texts(guide));
        WatchHost.settle();
        assertNull("the guide waits for the watch to be worn", WatchHost.startNext());
        WatchHost.reportWorn();
        assertTrue(guide.isFinishing());
        Activity measuring = next();
        assertTrue(measuring instanceof StressStartActivity);
        return measuring;
    }

    @Test
    public void measureListOpenAndDelete() throws Exception {
        View page = stressPage("");
        assertEquals(List.of("80", "Very high"), texts(page).subList(0, 2));
        Activity measuring = startMeasuring(page);
        advance(2);
        assertTrue(texts(measuring).containsAll(List.of("40 %", "Measuring")));
        assertEquals(80, (int) ReflectionHelpers.getField(measuring.findViewById(R.id.stress_linechart), "mRecentData"));

        advance(4);
        Activity result = next();
        assertTrue(result instanceof StressCompleteActivity);
        List<String> shown = texts(result);
        assertTrue(shown.toString(), shown.containsAll(List.of("40", "Medium", "0", "100", "Your stress is under control.")));
        assertEquals(2, rows());

        WatchHost.backTo(home);
        page = shownPage();
        List<String> listed = texts(page);
        assertEquals("the header shows the latest reading", List.of("40", "Medium"), listed.subList(0, 2));
        ListView list = page.findViewById(R.id.entry_list);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        tapRow(list, "Medium");
        Activity opened = next();
        assertTrue(texts(opened).containsAll(List.of("40", "Medium")));
        opened.findViewById(R.id.stress_delete_text).performClick();
        Activity confirm = next();
        assertTrue(texts(confirm).contains("Delete stress log"));
        advance(3);
        assertEquals(1, rows());
        assertEquals("Deleted", texts(next()).get(0));
        shadowOf(opened).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        assertTrue(opened.isFinishing());
        WatchHost.backTo(home);
        assertFalse(texts(shownPage()).contains("Medium"));
    }

    @Test
    public void watchTakenOffReturnsToGuide() throws Exception {
        Activity measuring = startMeasuring(stressPage(""));
        advance(2);
        SensorManager sm = (SensorManager) measuring.getSystemService(Activity.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(WatchHost.OFF_BODY_SENSOR, true)).setValues(new float[]{0f})
                .setTimestamp(System.nanoTime()).build());
        assertTrue(measuring.isFinishing());
        assertTrue(next() instanceof StressGuideActivity);
        advance(10);
        assertNull(WatchHost.startNext());
        assertEquals(1, rows());
    }

    @Test
    public void lostSensorShowsCannotMeasure() throws Exception {
        Activity measuring = startMeasuring(stressPage("stressLostAfter=2\n"));
        advance(65);
        assertEquals("Cannot measure stress. Try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(measuring.isFinishing());
        assertNull(WatchHost.startNext());
        assertEquals(1, rows());
    }

    @Test
    public void tapDuringCountdownCancelsDelete() throws Exception {
        stressPage("");
        tapRow(shownPage().findViewById(R.id.entry_list), "Very high");
        Activity opened = next();
        opened.findViewById(R.id.stress_delete_image).performClick();
        Activity confirm = next();
        confirm.findViewById(R.id.delayed_confirm).performClick();
        assertTrue(confirm.isFinishing());
        advance(4);
        assertEquals(1, rows());
        assertNull(WatchHost.startNext());
        assertFalse(opened.isFinishing());
    }

    /** Taps the listed reading that shows this text. */
    private static void tapRow(ListView list, String text) {
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            WatchHost.waitFor(() -> false, 50);
        }
    }

    private static Activity next() {
        Activity[] a = new Activity[1];
        WatchHost.waitFor(() -> {
            try {
                return (a[0] = WatchHost.startNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }, 3000);
        assertNotNull("no screen started", a[0]);
        return a[0];
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        WatchHost.visibleTexts(view, out);
        return out;
    }

    private static int rows() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(BPBioDataContract.STRESS_DATA.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
