package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.common.CompleteCircleView;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiActivity;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiManager;
import com.lge.lifetracker.whealth.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's and the host's steps shared by the job tests. */
final class Steps {
    private Steps() {
    }

    /** Points the service stand-in at its own input (reread at each measurement start and each minute): a steady heart rate, then these lines. */
    static void input(String lines) throws IOException {
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate.jitter=0\n" + lines);
        }
        System.setProperty("bpservice.input", file.getPath());
    }

    /** Stores the profile row as the service holds it, so the home screen skips the first-run guide. */
    static void storedProfile() {
        storedProfile(1990, 1);
    }

    /** Stores the profile row (the app stores the birth year as the age) in place of the one stored. */
    static void storedProfile(int birthYear, int gender) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.delete(BPBioDataContract.UserProfile.CONTENT_URI, null, null);
        ContentValues v = new ContentValues();
        v.put("height", 175.0);
        v.put("weight", 70.0);
        v.put("bodyFat", 0.0);
        v.put("age", birthYear);
        v.put("gender", gender);
        v.put("goal", 0);
        v.put("job", 1);
        resolver.insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
    }

    /** The rows a table of the provider holds. */
    static int rows(Uri table) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            return c.getCount();
        }
    }

    /**
     * A new process of the app with the service's input (a steady heart rate, a cadence of 120 and
     * an altitude of 30 unless the input gives others), a stored profile, the app's timers on the
     * watch's clock; then the home screen.
     */
    static Activity home(String input) throws Exception {
        process(input);
        return launch();
    }

    /** A new process of the app, the service's input and a stored profile (rows may be added before launch()). */
    static void process(String input) throws Exception {
        WatchHost.freshProcess();
        input("cadence=120\naltitude=30\n" + input);
        storedProfile();
    }

    /** The host, with the app's timers on the watch's clock; then the home screen. */
    static Activity launch() throws Exception {
        WatchHost.rxOnLooperClock();
        RxJavaHooks.setOnNewThreadScheduler(RxJavaHooks.getOnComputationScheduler());
        WatchHost.install();
        return WatchHost.launch();
    }

    /** After a test: the next one starts as a new process of the app would. */
    static void endProcess() {
        RxJavaHooks.reset();
        TrackingOnGoingNotiManager.sNotiActivated = false;
        TrackingOnGoingNotiActivity.sNotiActivated = false;
        WatchHost.freshProcess();
        System.clearProperty("bpservice.input");
    }

    /** Lets the watch's clock run on, a second at a time. */
    static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            WatchHost.waitFor(() -> false, 50);
        }
    }

    /** Lets this time of the watch's clock pass at once. */
    static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        WatchHost.settle();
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

    /** The home screen's bottom drawer: its peek opens it, then the item; the item's screen opens once it has closed. */
    static Activity drawerItem(Activity home, String item) {
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (drawer.getChildAt(i).isShown() && drawer.getChildAt(i).isClickable()) {
                drawer.getChildAt(i).performClick(); // the peek
                break;
            }
        }
        tap(home, item);
        return next();
    }

    /** The OS's part when a screen started for a result has finished: its caller gets the result and shows again. */
    static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        WatchHost.backTo(caller);
    }

    /** The texts the screen shows. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(view, out);
        return out;
    }

    /** The shown text view with this text, or null. */
    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown lists under a view. */
    private static void lists(View view, List<View> out) {
        if ((view instanceof WearableListView || view instanceof AbsListView) && view.isShown()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown wearable list under a view, or null. */
    static WearableListView shownList(View view) {
        List<View> lists = new ArrayList<>();
        lists(view, lists);
        for (View list : lists) {
            if (list instanceof WearableListView) {
                return (WearableListView) list;
            }
        }
        return null;
    }

    /** The shown text view with this text, or null; a row off the screen: the user scrolls the lists until it shows. */
    private static TextView scrollTo(View root, String text) {
        TextView found = find(root, text);
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View list : lists) {
            int count = list instanceof AbsListView ? ((AbsListView) list).getCount()
                    : ((WearableListView) list).getAdapter().getItemCount();
            for (int i = 0; found == null && i < count; i++) {
                if (list instanceof AbsListView) {
                    ((AbsListView) list).setSelection(i);
                } else {
                    ((WearableListView) list).scrollToPosition(i);
                }
                WatchHost.waitFor(() -> false, 20);
                found = find(root, text);
            }
        }
        return found;
    }

    /** Taps the shown view with this text (its clickable ancestor); a list row is first brought to the middle. */
    static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView[] found = {null};
        // the screen may still be loading its rows
        WatchHost.waitFor(() -> (found[0] = scrollTo(root, text)) != null, 3000);
        TextView view = found[0];
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity), view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof WearableListView) {
            WearableListView list = (WearableListView) target.getParent();
            int position = list.getChildAdapterPosition(target);
            list.scrollToPosition(position);
            WatchHost.settle();
            target = list.getLayoutManager().findViewByPosition(position);
        }
        target.performClick();
        WatchHost.settle();
    }

    /** The shown row of the shown list that shows the text. */
    private static View row(Activity activity, String text) {
        WearableListView list = shownList(activity.getWindow().getDecorView());
        View view = find(list, text);
        assertNotNull(text + " not shown in " + texts(activity), view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The texts of the list row titled so, the list scrolled until it shows. */
    static List<String> rowTexts(Activity activity, String title) {
        scrollTo(activity.getWindow().getDecorView(), title);
        return texts(row(activity, title));
    }

    /** Picks a row of a list: a tap brings it to the centre, a tap on the centred row selects it. */
    static void choose(Activity activity, String text) {
        View row = row(activity, text);
        if (row.getTop() != ((View) row.getParent()).getPaddingTop()) {
            row.performClick();
            WatchHost.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the list's scroll animation
            row = row(activity, text);
        }
        row.performClick();
        WatchHost.settle();
    }

    /** The texts of the row at the centre of the shown list. */
    static List<String> centreRow(Activity activity) {
        WearableListView list = shownList(activity.getWindow().getDecorView());
        assertNotNull("no list shown", list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTop() == list.getPaddingTop()) {
                return texts(row);
            }
        }
        return null;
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

    /** The readings an entry page draws: the rows (each holds its view holder, header and footer none) the list shows as it is scrolled through. */
    static int listed(View page) {
        ListView list = page.findViewById(R.id.entry_list);
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setSelection(i);
            WatchHost.waitFor(() -> false, 20);
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            rows += row != null && row.getTag() != null ? 1 : 0;
        }
        list.setSelection(0);
        WatchHost.waitFor(() -> false, 20);
        return rows;
    }

    /** Taps the reading listed on an entry page that shows this text. */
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
}
