package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.summary.WeekChartAccView;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailySummaryJobTest {
    @Test
    public void explore() throws Exception {
        File input = File.createTempFile("bpservice", ".properties");
        input.deleteOnExit();
        try (FileWriter w = new FileWriter(input)) {
            w.write("pattern=2\ncadence=100\n");
        }
        System.setProperty("bpservice.input", input.getPath());
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        WatchHost.install();
        Activity home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        System.out.println("HOME0 " + TrackSteps.texts(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        WatchHost.settle();
        System.out.println("HOME " + TrackSteps.texts(home));
        try (FileWriter w = new FileWriter(input)) {
            w.write("pattern=3\ncadence=160\n");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        WatchHost.settle();
        System.out.println("HOME2 " + TrackSteps.texts(home));
        System.out.println("type2 " + shadowOf(((ImageView) home.findViewById(R.id.health_type)).getDrawable()).getCreatedFromResId() + " run " + R.drawable.ic_settings_running);
        System.out.println("icon1 " + shadowOf(((ImageView) home.findViewById(R.id.type_icon_1)).getDrawable()).getCreatedFromResId() + " run " + R.drawable.ic_dailysummary_running+ " " + ((ProgressBar) home.findViewById(R.id.exercise_progress_1)).getProgress());
        System.out.println("ring " + ReflectionHelpers.getField(home.findViewById(R.id.circle_view), "mPercent"));
        System.out.println("type " + shadowOf(((ImageView) home.findViewById(R.id.health_type)).getDrawable()).getCreatedFromResId() + " walk " + R.drawable.ic_settings_walking);
        System.out.println("icon0 " + shadowOf(((ImageView) home.findViewById(R.id.type_icon_0)).getDrawable()).getCreatedFromResId() + " walk " + R.drawable.ic_dailysummary_walking);
        int[] days = {R.id.week_day_0, R.id.week_day_1, R.id.week_day_2, R.id.week_day_3, R.id.week_day_4, R.id.week_day_5, R.id.week_day_6};
        int[] bars = {R.id.week_summary_0, R.id.week_summary_1, R.id.week_summary_2, R.id.week_summary_3, R.id.week_summary_4, R.id.week_summary_5, R.id.week_summary_6};
        for (int i = 0; i < 7; i++) System.out.println("day " + ((TextView) home.findViewById(days[i])).getText() + " " + ((ProgressBar) home.findViewById(bars[i])).getProgress());
        System.out.println("bar0 " + ((ProgressBar) home.findViewById(R.id.exercise_progress_0)).getProgress() + " " + home.findViewById(R.id.exercise_progress_0).isShown());
        ViewGroup frame = home.findViewById(R.id.week_chart_layout_frame);
        for (int i = 0; i < frame.getChildCount(); i++) System.out.println("frame " + frame.getChildAt(i) + " " + (frame.getChildAt(i) instanceof WeekChartAccView ? ReflectionHelpers.getField(frame.getChildAt(i), "mGoalValuePos") + " " + ReflectionHelpers.getField(frame.getChildAt(i), "mGoalValue"): ""));
    }
}
