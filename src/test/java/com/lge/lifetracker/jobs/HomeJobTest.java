package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.widget.*;

import com.lge.lifetracker.host.WatchHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    @Test
    public void explore() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        System.err.println("M1"); System.err.flush();
        new TextView(a);
        System.err.println("M2"); System.err.flush();
        new Button(a);
        System.err.println("M3"); System.err.flush();
        new ImageView(a);
        System.err.println("M4"); System.err.flush();
        new ListView(a);
        System.err.println("M5"); System.err.flush();
    }
}
