package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.lifetracker.host.WatchHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps shared by the home, first-run and profile job tests. */
final class ProfileSteps {
    private ProfileSteps() {
    }

    /** The texts the screen shows. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        WatchHost.visibleTexts(root, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view that shows the text (a row, a button), or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the text, or on the list row or button that holds it. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text + " not shown in " + texts(activity), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        WatchHost.settle();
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

    private static View row(Activity activity, String text) {
        View view = find(shownList(activity.getWindow().getDecorView()), text);
        assertNotNull(text + " not shown in " + texts(activity), view);
        while (!(view.getParent() instanceof WearableListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The OS's part when a screen started for a result has finished: the result goes back, the caller shows again. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        WatchHost.backTo(caller);
    }

    /** Opens the home screen's bottom drawer from its peek, taps an item, and starts the screen it opens. */
    static Activity openDrawerItem(Activity home, String item) throws ClassNotFoundException {
        ViewGroup drawer = home.findViewById(com.lge.lifetracker.whealth.R.id.main_bottom_action_drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (drawer.getChildAt(i).isShown() && drawer.getChildAt(i).isClickable()) {
                drawer.getChildAt(i).performClick(); // the peek
                break;
            }
        }
        tap(home, item);
        return WatchHost.startNext();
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

    static WearableListView shownList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof WearableListView) {
            return (WearableListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WearableListView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
