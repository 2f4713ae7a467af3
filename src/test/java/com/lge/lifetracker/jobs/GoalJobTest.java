package com.lge.lifetracker.jobs;

import android.app.Activity;

import com.lge.bioitplatform.IBPService;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalJobTest {
    @Test
    public void explore() throws Exception {
        WatchHost.freshProcess();
        TrackSteps.storedProfile();
        IBPService service = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        Activity home = WatchHost.launch();
        WatchHost.swipe(home.findViewById(R.id.pager), 3);
        Activity settings = SettingSteps.openSettings(home);
        System.out.println("ROWS " + SettingSteps.row(settings, "Goal type") + SettingSteps.row(settings, "Daily goal") + SettingSteps.row(settings, "Units"));
        TrackSteps.tap(settings, "Goal type");
        Activity type = WatchHost.startNext();
        System.out.println("TYPE " + TrackSteps.texts(type));
        TrackSteps.tap(type, "Distance");
        System.out.println("TYPE finishing " + type.isFinishing() + " " + WatchHost.startNext());
        WatchHost.backTo(settings);
        System.out.println("ROWS " + SettingSteps.row(settings, "Goal type") + SettingSteps.row(settings, "Daily goal"));
        System.out.println("CONF " + service.getActivityAlarmConfiguration().getActivityGoalType() + " " + service.getActivityAlarmConfiguration().getActivityGoalValue());
        TrackSteps.tap(settings, "Daily goal");
        Activity goal = WatchHost.startNext();
        System.out.println("GOAL " + TrackSteps.texts(goal));
        TrackSteps.tap(goal, "3.42");
        System.out.println("GOAL finishing " + goal.isFinishing() + " " + WatchHost.startNext());
        WatchHost.backTo(settings);
        System.out.println("ROWS " + SettingSteps.row(settings, "Goal type") + SettingSteps.row(settings, "Daily goal"));
        System.out.println("CONF " + service.getActivityAlarmConfiguration().getActivityGoalType() + " " + service.getActivityAlarmConfiguration().getActivityGoalValue());
        settings.finish();
        WatchHost.backTo(home);
        System.out.println("HOME " + TrackSteps.texts(home));
    }
}
