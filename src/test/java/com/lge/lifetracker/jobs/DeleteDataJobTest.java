package com.lge.lifetracker.jobs;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.wearable.view.WearableListView;
import android.support.wearable.view.drawer.WearableActionDrawer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.provider.BPBioDataContract;
import com.lge.lifetracker.host.WatchHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeleteDataJobTest {
    static void pass(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); WatchHost.settle(); }

    static int count(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return c == null ? -1 : c.getCount();
        }
    }

    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls); if (t != null) return t; }
        return null;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = findText(((ViewGroup) v).getChildAt(i), text); if (t != null) return t; }
        return null;
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; long t0=System.currentTimeMillis();
        ContentValues v = new ContentValues();
        v.put("height", 175.0); v.put("weight", 70.0); v.put("bodyFat", 0.0); v.put("age", 1990); v.put("gender", 1); v.put("goal", 0); v.put("job", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
        IBPService bp = IBPService.Stub.asInterface(WatchHost.install().onBind(null));
        bp.startMeasuringHeartRate(0); pass(3000); bp.stopMeasuringHeartRate(0, 1);
        bp.startStressDetection(0); pass(31000);
        bp.startPaceMaker(0, 2, 0); pass(5000); bp.stopPaceMaker(0);
        pass(5 * 60000);
        for (Uri u : new Uri[]{BPBioDataContract.AM_DATA.CONTENT_URI, BPBioDataContract.TRACKING_DATA.CONTENT_URI, BPBioDataContract.HeartRate.CONTENT_URI, BPBioDataContract.STRESS_DATA.CONTENT_URI, BPBioDataContract.MOTION_DATA.CONTENT_URI})
            System.out.println("COUNT " + u + " " + count(u));
        System.out.println("T before launch " + (System.currentTimeMillis()-t0));
        Activity home = WatchHost.launch();
        System.out.println("T after launch " + (System.currentTimeMillis()-t0));
        System.out.println("NEXT " + WatchHost.startNext());
        WearableActionDrawer drawer = find(home.getWindow().getDecorView(), WearableActionDrawer.class);
        System.out.println("drawer " + drawer);
    }
}
