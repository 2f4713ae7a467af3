/*
 * Tests the first-run guide. Without a stored profile, launching home starts the guide, whose
 * button finishes it and opens the profile pager. Whether the guide shows on a later launch
 * follows the row count of the UserProfile table, which profileRows() reads.
 */
package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.support.wearable.view.GridViewPager;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.wearui.settings.profile.InitialGuideActivity;
import com.lge.lifetracker.wearui.settings.profile.ProfileActivity;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lge.lifetracker.jobs.Steps.tap;
import static com.lge.lifetracker.jobs.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {

    /** No profile: the guide opens, leads to the profile screen; once saved, the guide no longer appears. */
    @Test
    public void guideLeadsToTheProfileUntilOneIsSaved() throws Exception {
        // Unlike the other job tests, no stored profile is written, so the guide must appear.
        WatchHost.freshProcess();
        WatchHost.install();
        WatchHost.launch();
        Activity guide = WatchHost.startNext();
        assertTrue(guide instanceof InitialGuideActivity);
        assertTrue(texts(guide).contains("Welcome"));
        tap(guide, "Enter profile");
        assertTrue(guide.isFinishing());
        Activity profile = WatchHost.startNext();
        assertTrue(profile instanceof ProfileActivity);

        GridViewPager pager = profile.findViewById(R.id.profile_pager);
        WatchHost.swipe(pager, 5); // the stored values as they are, to the notification question
        profile.findViewById(R.id.confirm_button).performClick();
        // Waits up to 3 s for the save to write exactly one profile row.
        WatchHost.waitFor(() -> profileRows() == 1, 3000);
        assertEquals(1, profileRows());

        // Takes the confirmation off the queue so that the next startNext sees only what the
        // relaunch starts.
        WatchHost.startNext(); // the saved confirmation
        WatchHost.launch();
        WatchHost.waitFor(() -> false, 1000); // the profile read
        // With a profile stored, the launch starts no guide.
        assertNull(WatchHost.startNext());
    }

    /** Leaving the profile screen without answering stores nothing, and the guide shows again. */
    @Test
    public void leavingTheProfileKeepsTheGuide() throws Exception {
        WatchHost.freshProcess();
        WatchHost.install();
        WatchHost.launch();
        tap(WatchHost.startNext(), "Enter profile");
        Activity profile = WatchHost.startNext();
        // Leaving by back press without confirming must write no row.
        profile.onBackPressed();
        WatchHost.settle();
        assertTrue(profile.isFinishing());
        assertEquals(0, profileRows());

        WatchHost.launch();
        assertTrue(WatchHost.startNext() instanceof InitialGuideActivity);
    }

    private static int profileRows() {
        return Steps.rows(BPBioDataContract.UserProfile.CONTENT_URI);
    }
}
