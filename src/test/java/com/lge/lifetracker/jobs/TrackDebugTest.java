package com.lge.lifetracker.jobs;

import android.os.Looper;
import com.lge.lifetracker.host.WatchHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackDebugTest {
    @Test
    public void t() {
        WatchHost.rxOnLooperClock();
        RxJavaHooks.setOnNewThreadScheduler(RxJavaHooks.getOnComputationScheduler());
        Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.newThread()).timeInterval()
            .subscribe(t -> System.out.println("TICK " + android.os.SystemClock.uptimeMillis() + " " + t));
        for (int i = 0; i < 5; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); }
        RxJavaHooks.reset();
    }
}
