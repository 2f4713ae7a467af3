package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.ConfirmationViewActivity;
import com.lge.lifetracker.wearui.heartrate.HeartRateCompleteActivity;
import com.lge.lifetracker.wearui.heartrate.HeartRateStartActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: heart-rate page → start → 20 s of live bpm → result and delete pages; listed. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateJobTest {
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private Activity home;

    @After
    public void tearDown() {
        rx.plugins.RxJavaHooks.reset();
        WatchHost.freshProcess();
    }

    /** A fresh watch: the service's input, the stored profile (born in birthYear), a reading of bpm a day ago (0: none). */
    private void watch(int birthYear, int gender, int bpm) throws Exception {
        WatchHost.freshProcess();
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate=66\nheartRate.jitter=0\n");
        }
        System.setProperty("bpservice.input", file.getPath());
        profile(birthYear, gender);
        if (bpm > 0) {
            ContentValues v = new ContentValues();
            v.put("timestamp", System.currentTimeMillis() / 1000 - 86400);
            v.put("heartRate", bpm);
            resolver().insert(BPBioDataContract.HeartRate.CONTENT_URI, v);
        }
        WatchHost.install();
        WatchHost.rxOnLooperClock();
    }

    /** The t_usr row as the service keeps it (the app stores the birth year as the age). */
    private static void profile(int birthYear, int gender) {
        resolver().delete(BPBioDataContract.UserProfile.CONTENT_URI, null, null);
        ContentValues v = new ContentValues();
        v.put("height", 175.0);
        v.put("weight", 70.0);
        v.put("age", birthYear);
        v.put("gender", gender);
        v.put("job", 1);
        resolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
    }

    /** Launches the app and swipes to the heart-rate page. */
    private View heartRatePage() throws Exception {
        home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 2);
        return shown((ViewGroup) home.findViewById(R.id.pager));
    }

    @Test
    public void measureListAndDelete() throws Exception {
        watch(YEAR - 30, 1, 62);
        View page = heartRatePage();
        assertEquals("62", texts(page).get(0));
        page.findViewById(R.id.heartrate_start_button).performClick();
        Activity measuring = next();
        assertTrue(measuring instanceof HeartRateStartActivity);
        advance(10);
        assertTrue(texts(measuring).toString(), texts(measuring).containsAll(List.of("45%", "66")));

        advance(11);
        Activity result = next();
        assertTrue(result instanceof HeartRateCompleteActivity);
        List<String> shown = texts(result);
        assertTrue(shown.toString(), shown.containsAll(List.of("66", "35", "185", "Your resting heart rate is normal.")));
        assertEquals(66 * 180 / 220f, gauge(result), 0.01f);
        assertEquals(2, rows());

        WatchHost.backTo(home);
        page = shown((ViewGroup) home.findViewById(R.id.pager));
        assertEquals("the header shows the latest reading", "66", texts(page).get(0));
        ListView list = page.findViewById(R.id.entry_list);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        WatchHost.swipe(result.findViewById(R.id.pager), 1);
        shown((ViewGroup) result.findViewById(R.id.pager)).findViewById(R.id.delete_icon).performClick();
        Activity confirm = next();
        assertTrue(confirm instanceof ConfirmationViewActivity);
        advance(3);
        assertEquals(1, rows());
        assertEquals("Deleted", texts(next()).get(0));
        shadowOf(result).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);
        assertTrue(result.isFinishing());
        WatchHost.backTo(home);
        assertEquals("62", texts(shown((ViewGroup) home.findViewById(R.id.pager))).get(0));
    }

    @Test
    public void guideTextFollowsAgeAndGender() throws Exception {
        watch(YEAR - 30, 1, 62);
        View page = heartRatePage();
        assertEquals("male, 31: 61-72 bpm is normal", "Your resting heart rate is normal.", guideOfListed(page));
        profile(YEAR - 49, 1);
        assertEquals("male, 50: below 63 bpm is low", "Your resting heart rate is low.", guideOfListed(page));
        profile(YEAR - 30, 0);
        assertEquals("female, 31: below 64 bpm is low", "Your resting heart rate is low.", guideOfListed(page));
    }

    @Test
    public void leavingTheMeasurementStoresNothing() throws Exception {
        watch(YEAR - 30, 1, 0);
        View page = heartRatePage();
        assertEquals("no reading yet", List.of("0", "-"), texts(page).subList(0, 2));
        page.findViewById(R.id.heartrate_start_button).performClick();
        Activity measuring = next();
        advance(5);
        assertTrue(texts(measuring).contains("66"));
        measuring.onBackPressed();
        assertTrue(measuring.isFinishing());
        Instrumentation os = InstrumentationRegistry.getInstrumentation();
        os.callActivityOnPause(measuring);
        os.callActivityOnStop(measuring);
        os.callActivityOnDestroy(measuring);
        advance(20);
        assertNull(WatchHost.startNext());
        assertEquals(0, rows());
    }

    /** Opens the first listed reading and returns its guide text. */
    private String guideOfListed(View page) throws Exception {
        ListView list = page.findViewById(R.id.entry_list);
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Activity opened = next();
        List<String> shown = texts(opened);
        return shown.get(shown.size() - 1);
    }

    private static float gauge(Activity result) {
        ViewGroup circle = result.findViewById(R.id.detail_view_circle);
        return ReflectionHelpers.getField(circle.getChildAt(circle.getChildCount() - 2), "mSweepAngle");
    }

    private static View shown(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).isShown()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page shown");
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
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(view, out);
        return out;
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static int rows() {
        try (Cursor c = resolver().query(BPBioDataContract.HeartRate.CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }
}
