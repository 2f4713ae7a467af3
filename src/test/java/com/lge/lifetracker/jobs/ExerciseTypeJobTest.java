package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.database.Cursor;
import android.view.ViewGroup;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.wearui.track.TrackSettingActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.lge.lifetracker.jobs.TrackSteps.advance;
import static com.lge.lifetracker.jobs.TrackSteps.next;
import static com.lge.lifetracker.jobs.TrackSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: drawer → exercise type → a type, then an intensity; the exercise page's header shows both. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTypeJobTest {
    @After
    public void tearDown() {
        TrackSteps.endProcess();
    }

    @Test
    public void chosenTypeAndIntensityShowInTheExerciseHeader() throws Exception {
        Activity home = TrackSteps.home("");
        assertTrue(texts(home).containsAll(List.of("Walking", "Level 0 - Free training")));

        // the drawer's peek opens it; the chosen screen opens once the drawer has closed
        ViewGroup drawer = home.findViewById(R.id.main_bottom_action_drawer);
        drawer.getChildAt(drawer.getChildCount() - 1).performClick();
        TrackSteps.tap(home, "Exercise type");
        Activity setting = next();
        assertEquals(TrackSettingActivity.class, setting.getClass());

        TrackSteps.tap(setting, "Running");
        assertTrue(texts(setting).contains("Intensity"));
        TrackSteps.tap(setting, "Cardio");
        assertTrue(setting.isFinishing());
        assertNull(WatchHost.startNext());

        WatchHost.backTo(home);
        List<String> header = texts(home);
        assertTrue(header.toString(), header.containsAll(List.of("Running", "Level 3 - Cardio")));
        assertTrue(header.toString(), !header.contains("Walking"));
    }

    @Test
    public void theStoredChoiceIsWhatIsTracked() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(WHealthSettingPreference.PREFERENCE_NAME, 0).edit()
                .putString(WHealthSettingPreference.PREFERENCE_TRACK_SETTING_TYPE, "RUNNING")
                .putString(WHealthSettingPreference.PREFERENCE_TRACK_SETTING_LEVEL, "CARDIO").commit();
        Activity home = TrackSteps.home("heartRate=120\nspeed=3\n");
        TrackSteps.tap(home, "Start");
        Activity track = next();
        advance(3);
        track.findViewById(R.id.stop_btn).performClick();
        next();
        advance(1);
        Activity result = next();
        assertTrue(texts(result).toString(), texts(result).containsAll(List.of("Lv 3", "Cardio")));
        try (Cursor c = home.getContentResolver().query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            // the service's codes: running 3, zone 3
            assertEquals(3, c.getInt(c.getColumnIndexOrThrow("exerciseType")));
            assertEquals(3, c.getInt(c.getColumnIndexOrThrow("goalIntensity")));
        }
    }
}
