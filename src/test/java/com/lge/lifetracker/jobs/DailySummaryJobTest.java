package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lge.bioitplatform.IBPService;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.summary.WeekChartAccView;
import com.lge.lifetracker.whealth.R;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the summary page shows today's activity from the service against the daily goal. */
@RunWith(RobolectricTestRunner.class)
public class DailySummaryJobTest {
    private static final int[] DAYS = {R.id.week_day_0, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3,
            R.id.week_day_4, R.id.week_day_5, R.id.week_day_6};
    private static final int[] WEEK_BARS = {R.id.week_summary_0, R.id.week_summary_1, R.id.week_summary_2,
            R.id.week_summary_3, R.id.week_summary_4, R.id.week_summary_5, R.id.week_summary_6};
    private File input;

    /** The service's pedometer input: an activity pattern and a step cadence. */
    private void moving(int pattern, int cadence) throws IOException {
        if (input == null) {
            input = File.createTempFile("bpservice", ".properties");
            input.deleteOnExit();
            System.setProperty("bpservice.input", input.getPath());
        }
        try (FileWriter w = new FileWriter(input)) {
            w.write("pattern=" + pattern + "\ncadence=" + cadence + "\n");
        }
    }

    private static void minutes(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n));
        WatchHost.settle();
    }

    /** A stored profile (175 cm, 70 kg), the host, then home swiped to its summary page. */
    private Activity summaryPage(IBPService[] service) throws Exception {
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        IBPService bp = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        if (service != null) {
            service[0] = bp;
        }
        Activity home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        return home;
    }

    private static int image(Activity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int progress(Activity home, int id) {
        return ((ProgressBar) home.findViewById(id)).getProgress();
    }

    @Test
    public void walkThenRunShowAgainstTheStepGoal() throws Exception {
        moving(2, 100);
        Activity home = summaryPage(null);
        minutes(10);
        moving(3, 160);
        minutes(5);

        // totals (steps, then kcal and miles) against the default goal of 7000 steps, and the bars
        List<String> texts = TrackSteps.texts(home);
        assertEquals(List.of("Today", "1800", " steps", "/", " 7000", " steps", "68", " kcal", "0.81", " mi",
                "1000 steps", "800 steps"), texts.subList(0, 12));
        assertEquals(25, (int) ReflectionHelpers.getField(home.findViewById(R.id.circle_view), "mPercent"));
        assertEquals(R.drawable.ic_settings_running, image(home, R.id.health_type));
        assertEquals(R.drawable.ic_dailysummary_walking, image(home, R.id.type_icon_0));
        assertEquals(R.drawable.ic_dailysummary_running, image(home, R.id.type_icon_1));
        assertEquals(80, progress(home, R.id.exercise_progress_1));

        // this week: today's bar at 25 % of the goal line, the other days empty
        String today = DateTime.now().dayOfWeek().getAsShortText().substring(0, 2);
        for (int i = 0; i < 7; i++) {
            boolean isToday = today.contentEquals(((TextView) home.findViewById(DAYS[i])).getText());
            assertEquals(isToday ? 25 : 0, progress(home, WEEK_BARS[i]));
        }
        ViewGroup frame = home.findViewById(R.id.week_chart_layout_frame);
        WeekChartAccView goalLine = (WeekChartAccView) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(7000.0, (double) ReflectionHelpers.getField(goalLine, "mGoalValue"), 0);
    }

    @Test
    public void goalReachedShowsTheCompletionMark() throws Exception {
        moving(2, 100);
        IBPService[] service = new IBPService[1];
        Activity home = summaryPage(service);
        // the service holds a goal of 30 kcal
        service[0].setActivityAlarmConfiguration(1, 30000, 120, 1, 1, 1, 1);
        minutes(10);

        assertEquals(List.of("38", " kcal", "/", " 30", " kcal"), TrackSteps.texts(home).subList(1, 6));
        assertTrue(home.findViewById(R.id.complete_goal).isShown());
    }
}
