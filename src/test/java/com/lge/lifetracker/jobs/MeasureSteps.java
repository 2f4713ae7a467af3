package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.CompleteCircleView;
import com.lge.lifetracker.whealth.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's and the host's steps shared by the stress and heart-rate job tests. */
final class MeasureSteps {
    private MeasureSteps() {
    }

    /** Points the service stand-in at its own input: a steady heart rate, then these lines. */
    static void input(String lines) throws IOException {
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate.jitter=0\n" + lines);
        }
        System.setProperty("bpservice.input", file.getPath());
    }

    /** Lets the watch's clock run on, a second at a time. */
    static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            WatchHost.waitFor(() -> false, 50);
        }
    }

    /** The next screen the app starts (waiting for it a little). */
    static Activity next() {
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

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(view, out);
        return out;
    }

    /** The page a pager of this activity shows. */
    static View shownPage(Activity activity) {
        ViewGroup pager = activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).isShown()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The readings listed on an entry page (rows, without header and footer). */
    static int listed(View page) {
        ListView list = page.findViewById(R.id.entry_list);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the listed reading that shows this text. */
    static void tapRow(View page, String text) {
        ListView list = page.findViewById(R.id.entry_list);
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The angle of the result gauge's value arc (of its 180 degrees). */
    static float gauge(Activity result) {
        ViewGroup circle = result.findViewById(R.id.detail_view_circle);
        for (int i = 0; i < circle.getChildCount(); i++) {
            if (circle.getChildAt(i) instanceof CompleteCircleView) {
                return ReflectionHelpers.getField(circle.getChildAt(i), "mSweepAngle");
            }
        }
        throw new AssertionError("no gauge");
    }

    static int rows(Uri table) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            return c.getCount();
        }
    }
}
