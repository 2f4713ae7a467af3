package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lge.lifetracker.jobs.ProfileSteps.tap;
import static com.lge.lifetracker.jobs.ProfileSteps.texts;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void explore() throws Exception {
        WatchHost.install();
        Activity home = WatchHost.launch();
        WatchHost.startNext();
        View pager = home.findViewById(R.id.pager);
        for (int i = 0; i < 4; i++) {
            StringBuilder b = new StringBuilder("PAGE " + i + " " + texts(home));
            for (Fragment f : home.getFragmentManager().getFragments()) if (f.getView() != null && f.getView().isShown()) b.append(" shown ").append(f.getClass().getSimpleName());
            System.out.println(b + " dots " + home.findViewById(R.id.indicator).isShown() + " " + home.findViewById(R.id.indicator).getWidth());
            WatchHost.swipe(pager, 1);
        }
        View drawer = home.findViewById(R.id.main_bottom_action_drawer);
        View peek = ((android.view.ViewGroup) drawer).getChildAt(1);
        System.out.println("peek shown " + peek.isShown());
        peek.performClick();
        WatchHost.settle();
        System.out.println("OPEN " + texts(home));
        tap(home, "Settings");
        System.out.println("AFTER " + texts(home));
        Activity s = WatchHost.startNext();
        System.out.println("S " + s + " " + texts(s));
        peek.performClick();
        WatchHost.settle();
        System.out.println("OPEN " + texts(home));
    }
}
