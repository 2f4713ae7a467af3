/*
 * Robolectric tests of the home pager's summary page. Each test starts a fresh process with a
 * stored profile and binds the service. It then opens the summary page, lets simulated time pass
 * and reads the page's texts, icons, progress bars and chart fields. The service's input is
 * changed with Steps.input, and the walking test relies on a later call changing what the
 * following minutes record.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentValues;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.summary.WeekChartAccView;
import com.lge.lifetracker.whealth.R;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the summary page shows today's activity from the service against the daily goal. */
@RunWith(RobolectricTestRunner.class)
public class DailySummaryJobTest {
    /**
     * Label views of the week chart's seven columns, index-aligned with WEEK_BARS so that column
     * i's label and bar are read together.
     */
    private static final int[] DAYS = {R.id.week_day_0, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3,
            R.id.week_day_4, R.id.week_day_5, R.id.week_day_6};
    private static final int[] WEEK_BARS = {R.id.week_summary_0, R.id.week_summary_1, R.id.week_summary_2,
            R.id.week_summary_3, R.id.week_summary_4, R.id.week_summary_5, R.id.week_summary_6};
    /**
     * The service binder as the AIDL interface, kept so a test can set the goal straight on the
     * service instead of through the UI.
     */
    private IBPService service;

    /** Walking at 100 steps a minute, a stored profile (175 cm, 70 kg) and the host. */
    @Before
    public void watch() throws Exception {
        Steps.input("pattern=2\ncadence=100\n");
        WatchHost.freshProcess();
        Steps.storedProfile();
        // Binds the installed service with a null intent and wraps the returned binder for direct
        // calls.
        service = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
    }

    /** Home, swiped to its summary page. */
    private static Activity summaryPage() throws Exception {
        Activity home = WatchHost.launch();
        // Three swipes on the home pager reach the summary page, so this count depends on the
        // pager's page order.
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        return home;
    }

    private static int image(Activity home, int id) {
        // Reads, through Robolectric's shadow, the resource id the view's drawable was created
        // from, so icons can be compared with R.drawable ids.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int progress(Activity home, int id) {
        return ((ProgressBar) home.findViewById(id)).getProgress();
    }

    private static String label(DateTime day) {
        // Cuts the default-locale short day name to two characters to match the chart labels, e.g.
        // "Monday" gives "Mon", then "Mo".
        return day.dayOfWeek().getAsShortText().substring(0, 2);
    }

    @Test
    public void walkThenRunShowAgainstTheStepGoal() throws Exception {
        // yesterday's 3500 steps, in a five-minute row as the service writes them
        ContentValues yesterday = new ContentValues();
        // tmOffset is in seconds, one day before now.
        yesterday.put("tmOffset", DateTime.now().minusDays(1).getMillis() / 1000);
        yesterday.put("step", 3500);
        yesterday.put("typeCnt", 2);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.AM_DATA.CONTENT_URI, yesterday);
        Activity home = summaryPage();
        // Ten minutes at 100 steps a minute make the 1000 walking steps. Five minutes at cadence
        // 160 then make the 800 steps of the second row, so 1800 in total.
        Steps.pass(Duration.ofMinutes(10));
        Steps.input("pattern=3\ncadence=160\n");
        Steps.pass(Duration.ofMinutes(5));

        // totals (steps, then kcal and miles) against the default goal of 7000 steps, and the bars
        List<String> texts = Steps.texts(home);
        assertEquals(List.of("Today", "1800", " steps", "/", " 7000", " steps", "68", " kcal", "0.81", " mi",
                "1000 steps", "800 steps"), texts.subList(0, 12));
        // 1800 of 7000 is 25.7 %, held as 25 in mPercent.
        assertEquals(25, (int) ReflectionHelpers.getField(home.findViewById(R.id.circle_view), "mPercent"));
        assertEquals(R.drawable.ic_settings_running, image(home, R.id.health_type));
        assertEquals(R.drawable.ic_dailysummary_walking, image(home, R.id.type_icon_0));
        assertEquals(R.drawable.ic_dailysummary_running, image(home, R.id.type_icon_1));
        // 80 is the running row's 800 steps as a share of 1000.
        assertEquals(80, progress(home, R.id.exercise_progress_1));

        // this week (Monday to Sunday) against the goal line: today 25 %, yesterday 50 %, the other days empty
        DateTime now = DateTime.now();
        for (int i = 0; i < 7; i++) {
            String day = ((TextView) home.findViewById(DAYS[i])).getText().toString();
            // Yesterday's 3500 of 7000 is 50 %. When today is Monday (Joda day 1), yesterday falls
            // in the previous Monday-to-Sunday week, so every other column expects 0.
            int expected = day.equals(label(now)) ? 25 : day.equals(label(now.minusDays(1))) && now.getDayOfWeek() > 1 ? 50 : 0;
            assertEquals(day, expected, progress(home, WEEK_BARS[i]));
        }
        ViewGroup frame = home.findViewById(R.id.week_chart_layout_frame);
        // The goal line is taken as the last child of the chart frame.
        WeekChartAccView goalLine = (WeekChartAccView) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(7000.0, (double) ReflectionHelpers.getField(goalLine, "mGoalValue"), 0);
    }

    @Test
    public void goalReachedShowsTheCompletionMark() throws Exception {
        service.setActivityAlarmConfiguration(1, 30000, 120, 1, 1, 1, 1); // the service holds a goal of 30 kcal
        Activity home = summaryPage();
        Steps.pass(Duration.ofMinutes(10));

        // Ten minutes of walking give 38 kcal, above the 30 kcal goal, so the completion mark must
        // show and the goal reads in kcal rather than steps.
        assertEquals(List.of("38", " kcal", "/", " 30", " kcal"), Steps.texts(home).subList(1, 6));
        assertTrue(home.findViewById(R.id.complete_goal).isShown());
    }

    @Test
    @Config(qualifiers = "ko")
    public void weekChartShowsOneLetterDayNames() throws Exception {
        Activity home = summaryPage();

        List<String> days = new ArrayList<>();
        // Under the Korean locale the labels must hold the whole short day name, not the
        // two-character cut that label() expects elsewhere.
        for (int id : DAYS) days.add(((TextView) home.findViewById(id)).getText().toString());
        assertTrue(days.toString(), days.contains(DateTime.now().dayOfWeek().getAsShortText()));
    }
}
