package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiActivity;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiManager;
import com.lge.lifetracker.whealth.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps shared by the exercise job tests. */
final class TrackSteps {
    private TrackSteps() {
    }

    /** Stores the profile row as the service holds it, so the home screen skips the first-run guide. */
    static void storedProfile() {
        ContentValues v = new ContentValues();
        v.put("height", 175.0);
        v.put("weight", 70.0);
        v.put("bodyFat", 0.0);
        v.put("age", 1990);
        v.put("gender", 1);
        v.put("goal", 0);
        v.put("job", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
    }

    /**
     * A new process of the app with the service's input (a steady heart rate unless the input
     * gives a jitter), a stored profile, the app's timers on the watch's clock; then the home screen.
     */
    static Activity home(String input) throws Exception {
        process(input);
        return launch();
    }

    /** A new process of the app, the service's input and a stored profile (rows may be added before launch()). */
    static void process(String input) throws Exception {
        WatchHost.freshProcess();
        File file = File.createTempFile("bpservice", ".properties");
        file.deleteOnExit();
        try (FileWriter w = new FileWriter(file)) {
            w.write("heartRate.jitter=0\ncadence=120\naltitude=30\n" + input);
        }
        System.setProperty("bpservice.input", file.getPath());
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
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        tap(home, item);
        return next();
    }

    /** The OS's part when a screen started for a result has finished: its caller gets the result. */
    static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        WatchHost.settle();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** The shown text view with this text, or null. */
    static TextView find(View view, String text) {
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

    private static void lists(View view, List<View> out) {
        if ((view instanceof WearableListView || view instanceof AbsListView) && view.isShown()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown view with this text (its clickable ancestor); a list row is first brought to the middle. */
    static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView[] found = {null};
        // the screen may still be loading its rows
        WatchHost.waitFor(() -> {
            found[0] = find(root, text);
            List<View> lists = new ArrayList<>();
            lists(root, lists);
            for (View list : lists) {
                // a row off the screen: the user scrolls the list until it shows
                int count = list instanceof AbsListView ? ((AbsListView) list).getCount()
                        : ((WearableListView) list).getAdapter().getItemCount();
                for (int i = 0; found[0] == null && i < count; i++) {
                    if (list instanceof AbsListView) {
                        ((AbsListView) list).setSelection(i);
                    } else {
                        ((WearableListView) list).scrollToPosition(i);
                    }
                    WatchHost.waitFor(() -> false, 20);
                    found[0] = find(root, text);
                }
            }
            return found[0] != null;
        }, 3000);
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
}
