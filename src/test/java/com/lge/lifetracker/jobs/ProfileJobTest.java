package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.app.Fragment;
import android.database.Cursor;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;

import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;
import com.lge.lifetracker.whealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    static List<String> texts(Activity a) { List<String> t = new ArrayList<>(); WatchHost.visibleTexts(a.getWindow().getDecorView(), t); return t; }
    static WearableListView shownList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof WearableListView) return (WearableListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { WearableListView l = shownList(((ViewGroup) v).getChildAt(i)); if (l != null) return l; }
        return null;
    }
    @Test
    public void explore() throws Exception {
        WatchHost.install();
        Activity home = WatchHost.launch();
        Activity guide = WatchHost.startNext();
        System.out.println("GUIDE " + texts(guide));
        guide.findViewById(R.id.confirm_button).performClick();
        System.out.println("guide finishing " + guide.isFinishing());
        Activity p = WatchHost.startNext();
        System.out.println("P " + p + " " + texts(p));
        GridViewPager pager = p.findViewById(R.id.profile_pager);
        for (int c = 0; c < 6; c++) {
            WearableListView l = shownList(p.getWindow().getDecorView());
            System.out.println("col " + pager.getCurrentItem() + " " + texts(p) + " list " + (l == null ? null : l.getAdapter().getItemCount()));
            if (l == null) break;
            if (c == 3) {
                p.findViewById(R.id.profile_unit_btn).performClick();
                org.robolectric.shadows.ShadowActivity.IntentForResult req = org.robolectric.Shadows.shadowOf(p).peekNextStartedActivityForResult();
                Activity u = WatchHost.startNext();
                System.out.println("UNIT " + u + " " + texts(u));
                WearableListView ul = shownList(u.getWindow().getDecorView());
                View cen = null;
                for (int i = 0; i < ul.getChildCount(); i++) { View ch = ul.getChildAt(i); System.out.println(" row " + ch.getTop() + " " + ((android.widget.TextView)((ViewGroup)ch).getChildAt(0)).getText()); }
                for (int i = 0; i < ul.getChildCount(); i++) { View ch = ul.getChildAt(i); if (ch.getTop() > ul.getHeight() / 2) { cen = ch; break; } }
                cen.performClick(); WatchHost.settle(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); WatchHost.settle();
                for (int i = 0; i < ul.getChildCount(); i++) { View ch = ul.getChildAt(i); if (ch.getTop() <= ul.getHeight() / 2 && ch.getBottom() > ul.getHeight() / 2) cen = ch; }
                cen.performClick(); WatchHost.settle();
                System.out.println("unit finishing " + u.isFinishing());
                org.robolectric.Shadows.shadowOf(p).receiveResult(req.intent, org.robolectric.Shadows.shadowOf(u).getResultCode(), org.robolectric.Shadows.shadowOf(u).getResultIntent());
                WatchHost.backTo(p);
                WatchHost.settle();
                System.out.println("after unit " + texts(p));
            }
            // tap the row below centre (scrolls it to centre), then tap the centre row
            View below = null;
            for (int i = 0; i < l.getChildCount(); i++) if (l.getChildAt(i).getTop() > l.getHeight() / 2) { below = l.getChildAt(i); break; }
            if (below != null) { below.performClick(); WatchHost.settle(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); WatchHost.settle(); }
            System.out.println("  after scroll " + texts(p));
            View centre = null;
            for (int i = 0; i < l.getChildCount(); i++) { View ch = l.getChildAt(i); if (ch.getTop() <= l.getHeight() / 2 && ch.getBottom() > l.getHeight() / 2) centre = ch; }
            centre.performClick();
            WatchHost.settle();
        }
        System.out.println("END " + texts(p));
        View yes = p.findViewById(R.id.confirm_button);
        System.out.println("yes shown " + yes.isShown());
        yes.performClick();
        WatchHost.settle();
        WatchHost.waitFor(() -> false, 2000);
        System.out.println("finishing " + p.isFinishing());
        Activity conf = WatchHost.startNext();
        System.out.println("CONF " + conf + " " + texts(conf));
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(BPBioDataContract.UserProfile.CONTENT_URI, null, null, null, null)) {
            System.out.println("rows " + c.getCount());
            while (c.moveToNext()) { StringBuilder b = new StringBuilder(); for (int i = 0; i < c.getColumnCount(); i++) b.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(' '); System.out.println(b); }
        }
    }
}
