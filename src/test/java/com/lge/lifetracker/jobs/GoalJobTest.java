/*
 * Tests of the goal settings. settings() starts a fresh process with a stored profile, binds the
 * service and opens settings from the drawer. choose() taps a row, taps a value on the screen it
 * opens and returns to settings. Each change is checked in the settings row texts, in the
 * service's ActivityAlarmData through assertGoal, and on the home summary page.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.wearable.view.WearableListView;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: settings → goal type, settings → daily goal; the settings list, the summary and the service follow. */
@RunWith(RobolectricTestRunner.class)
public class GoalJobTest {
    /**
     * Set by settings(), which every test calls first.
     */
    private IBPService service;
    private Activity home;

    private Activity settings() throws Exception {
        WatchHost.freshProcess();
        Steps.storedProfile();
        service = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        home = WatchHost.launch();
        return Steps.drawerItem(home, "Settings");
    }

    /** Settings → the row → the screen it opens; a tap on the text, back to settings. */
    private static void choose(Activity settings, String row, String choice) throws Exception {
        Steps.tap(settings, row);
        Activity screen = WatchHost.startNext();
        Steps.tap(screen, choice);
        assertTrue(screen.isFinishing());
        WatchHost.backTo(settings);
    }

    private void assertGoal(int type, int value) throws Exception {
        ActivityAlarmData goal = service.getActivityAlarmConfiguration();
        // Compares type and value as one string, so a failure shows both.
        assertEquals(type + " " + value, goal.getActivityGoalType() + " " + goal.getActivityGoalValue());
    }

    @Test
    public void distanceGoalShowsInSettingsAndSummary() throws Exception {
        Activity settings = settings();
        assertEquals(List.of("Goal type", "Steps"), Steps.rowTexts(settings, "Goal type"));
        assertEquals(List.of("Daily goal", "7000 steps"), Steps.rowTexts(settings, "Daily goal"));

        choose(settings, "Goal type", "Distance");
        assertEquals(List.of("Goal type", "Distance"), Steps.rowTexts(settings, "Goal type"));
        // The daily-goal row switches to distance units as soon as the type changes, before any
        // distance is chosen.
        assertEquals(List.of("Daily goal", "3.11 mi"), Steps.rowTexts(settings, "Daily goal"));
        choose(settings, "Daily goal", "3.42");
        assertEquals(List.of("Daily goal", "3.42 mi"), Steps.rowTexts(settings, "Daily goal"));
        // 5500 is shown as 3.42 mi, consistent with metres (5500 / 1609.344 ≈ 3.42).
        assertGoal(3, 5500);

        settings.finish();
        WatchHost.backTo(home);
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        // With no walking input the summary shows 0.00 mi against the new 3.42 mi goal.
        assertEquals(List.of("Today", "0.00", " mi", "/", " 3.42", " mi"), Steps.texts(home).subList(0, 6));
    }

    @Test
    public void leavingTheDailyGoalWithoutATapKeepsIt() throws Exception {
        Activity settings = settings();
        Steps.tap(settings, "Daily goal");
        Activity goal = WatchHost.startNext();
        WearableListView list = Steps.shownList(goal.getWindow().getDecorView());
        list.smoothScrollBy(0, list.getHeight() / 3 * 2); // two rows on
        // Half a second lets the smooth scroll settle before the centre row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        WatchHost.settle();
        // Two rows past 7000 reads 8000, so the list moves in steps of 500.
        assertEquals("8000", Steps.centreRow(goal).get(0));
        goal.onBackPressed();
        WatchHost.backTo(settings);

        assertEquals(List.of("Daily goal", "7000 steps"), Steps.rowTexts(settings, "Daily goal"));
        // The service still holds its initial configuration, read back as type 2 and value -1.
        assertGoal(2, -1);
    }
}
