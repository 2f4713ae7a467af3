/*
 * Walks the profile editor opened from settings. Each value is chosen on its page, the height unit
 * is switched to cm, and the profile is saved with notifications on. The test then checks the
 * stored profile row and the alarm status read straight from the service's binder. Reopening the
 * profile must centre each saved value, and cancelling on the last page turns the status back to
 * 0.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.database.Cursor;
import android.support.wearable.view.GridViewPager;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.bioitplatform.service.BPService;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.settings.profile.ProfileActivity;
import com.lge.lifetracker.wearui.settings.units.UnitSelectActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.lge.lifetracker.jobs.Steps.centreRow;
import static com.lge.lifetracker.jobs.Steps.choose;
import static com.lge.lifetracker.jobs.Steps.returnResult;
import static com.lge.lifetracker.jobs.Steps.tap;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /** Settings → profile, edit every page (height switched to cm), save with notifications on; reopening shows it. */
    @Test
    public void editsAndSavesTheProfile() throws Exception {
        WatchHost.freshProcess();
        BPService service = WatchHost.install();
        // Wraps the installed service's binder as IBPService, so the test can query the alarm
        // status directly.
        IBPService alarm = IBPService.Stub.asInterface(service.onBind(null));
        Activity home = WatchHost.launch();
        WatchHost.startNext().onBackPressed(); // the first-run guide, left
        Activity settings = Steps.drawerItem(home, "Settings");
        tap(settings, "Profile");
        Activity profile = WatchHost.startNext();
        assertTrue(profile instanceof ProfileActivity);

        assertTrue(texts(profile).contains("Gender"));
        choose(profile, "Female");
        assertTrue(texts(profile).contains("Birth year"));
        choose(profile, "1981");
        assertTrue(texts(profile).contains("Occupation"));
        choose(profile, "Laborer");
        assertTrue(texts(profile).contains("Height"));
        profile.findViewById(R.id.profile_unit_btn).performClick();
        Activity units = WatchHost.startNext();
        assertTrue(units instanceof UnitSelectActivity);
        choose(units, "cm");
        // Delivers the unit choice to the profile screen, whose height page then centres 170 cm.
        returnResult(units, profile);
        assertEquals(Arrays.asList("170", "cm"), centreRow(profile));
        choose(profile, "171");
        assertTrue(texts(profile).contains("Weight"));
        choose(profile, "133");
        profile.findViewById(R.id.confirm_button).performClick(); // notifications: yes
        // Saving completes asynchronously, so the test polls the status for up to 3000 ms. The
        // assertion below checks the outcome.
        WatchHost.waitFor(() -> alarmStatus(alarm) == 1, 3000);

        assertTrue(profile.isFinishing());
        assertEquals(Arrays.asList("Saved"), texts(WatchHost.startNext()));
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver()
                .query(BPBioDataContract.UserProfile.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Female is stored as 0. HeartRateJobTest's messages treat 1 as male.
            assertEquals(0, row.getInt(row.getColumnIndexOrThrow("gender")));
            // The age column holds the birth year, not an age.
            assertEquals(1981, row.getInt(row.getColumnIndexOrThrow("age")));
            assertEquals(4, row.getInt(row.getColumnIndexOrThrow("job")));
            // 171 chosen after switching to cm is stored unchanged.
            assertEquals(171.0, row.getDouble(row.getColumnIndexOrThrow("height")), 0.01);
            // Weight was picked as 133 lb and is stored in kilograms: 133 × 0.4536 ≈ 60.33.
            assertEquals(60.33, row.getDouble(row.getColumnIndexOrThrow("weight")), 0.01);
        }
        assertEquals(1, alarmStatus(alarm));

        // reopened: each page centres the saved value; "no" turns the notification off
        WatchHost.backTo(settings);
        tap(settings, "Profile");
        profile = WatchHost.startNext();
        GridViewPager pager = profile.findViewById(R.id.profile_pager);
        assertEquals(Arrays.asList("Female"), centreRow(profile));
        WatchHost.swipe(pager, 1);
        assertEquals(Arrays.asList("1981"), centreRow(profile));
        WatchHost.swipe(pager, 1);
        assertEquals(Arrays.asList("Laborer"), centreRow(profile));
        WatchHost.swipe(pager, 1);
        assertEquals(Arrays.asList("171", "cm"), centreRow(profile));
        WatchHost.swipe(pager, 1);
        assertEquals(Arrays.asList("133", "lb"), centreRow(profile));
        WatchHost.swipe(pager, 1);
        // The last page's cancel button answers no to notifications.
        profile.findViewById(R.id.cancel_button).performClick();
        WatchHost.waitFor(() -> alarmStatus(alarm) == 0, 3000);
        assertEquals(0, alarmStatus(alarm));
    }

    /**
     * Rethrows RemoteException unchecked, so the call can sit inside the waitFor lambdas.
     */
    private static int alarmStatus(IBPService service) {
        try {
            return service.getActivityAlarmStatus(0);
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
