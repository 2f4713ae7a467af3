package com.lge.lifetracker.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lge.bioitplatform.service.BPService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: Robolectric plays the watch's OS. It routes the bind of the bio platform
 * service to the stand-in, gives the watch's off-body sensor (type 34), and starts the launcher
 * activity named in the manifest. Used by the start command and by the tests.
 */
public final class WatchHost {
    public static final int OFF_BODY_SENSOR = 34;

    private WatchHost() {
    }

    /** Routes the service bind to the stand-in and adds the off-body sensor. */
    public static BPService install() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName("com.lge.bioitplatform.sdservice.service",
                "com.lge.bioitplatform.service.BPService");
        BPService service = Robolectric.setupService(BPService.class);
        IBinder binder = service.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        Sensor offBody = ShadowSensor.newInstance(OFF_BODY_SENSOR);
        shadowOf(offBody).setWakeUpFlag(true);
        shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE)).addSensor(offBody);
        warmUp();
        return service;
    }

    private static boolean warm;

    /**
     * Once per class loader: opens the launcher activity and closes it again. A watch has the
     * app's code loaded; here the first use of each class costs its instrumentation, and a first
     * launch that keeps the main looper busy past the app's 5 s connection timeout would fail its
     * service connection. The screens it started are forgotten.
     */
    private static void warmUp() {
        if (warm) {
            return;
        }
        warm = true;
        Activity home;
        try {
            home = launch();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        CONTROLLERS.get(home).pause().stop().destroy();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the app starts again for the test, its data kept: the warm-up's connection may have timed out
        drop(4);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The platform client's singletons: the first four hold its connection, the others its database. */
    private static final String[][] STATICS = {{"BPHelper", "sInstance", "mFactory", "mBPService", "mObserver", "mHeatlhDataProvider", "mHealth"},
            {"BPObserver", "sInstance"}, {"BPFactory", "sInstance"}, {"BPHealth", "sInstance"},
            {"BPHealthDataProvider", "sInstance"}, {"db.Database", "instance"}, {"db.DBHelper", "mInstance"}};

    private static void drop(int classes) {
        for (String[] cls : java.util.Arrays.copyOf(STATICS, classes)) {
            for (int i = 1; i < cls.length; i++) {
                org.robolectric.util.ReflectionHelpers.setStaticField(
                        org.robolectric.util.ReflectionHelpers.loadClass(WatchHost.class.getClassLoader(), "com.lge.bioitplatform." + cls[0]), cls[i], null);
            }
        }
    }

    /**
     * A new process for the app, as each start on a watch is: the platform client's singletons
     * (app classes here outlive a test, so they would still hold the last test's service and
     * database) are dropped and the provider opens this test's database. Call it before anything
     * that reaches the provider or the service, and after a test so the next one starts clean.
     */
    public static void freshProcess() {
        android.database.sqlite.SQLiteOpenHelper db = org.robolectric.util.ReflectionHelpers.getStaticField(com.lge.bioitplatform.db.DBHelper.class, "mInstance");
        if (db != null) db.close();
        drop(STATICS.length);
        Robolectric.setupContentProvider(com.lge.bioitplatform.provider.BPBioDataProvider.class,
                com.lge.bioitplatform.provider.BPBioDataContract.AUTHORITY);
    }

    /** The off-body sensor reports that the watch is worn. */
    public static void reportWorn() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Application.SENSOR_SERVICE);
        Sensor sensor = sm.getDefaultSensor(OFF_BODY_SENSOR, true);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{1f}).setTimestamp(System.nanoTime()).build());
    }

    /** Starts the manifest's MAIN/LAUNCHER activity through its intent. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, as the OS would, and lets the main looper run. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The activities started here, with their lifecycle controllers. */
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** The OS's part once the screens started over an activity (started here) have finished: it is paused, stopped, then shown again. */
    public static void backTo(Activity activity) {
        CONTROLLERS.get(activity).pause().stop().restart().resume();
        settle();
    }

    /** Starts the next activity the app asked for, or returns null when there is none. */
    public static Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /** Lets the main looper and the app's background threads run until nothing is left to do. */
    public static void settle() {
        waitFor(() -> false, 300);
    }

    /** Runs the main looper (and lets background threads work) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        idle();
        return condition.getAsBoolean();
    }

    /** Runs the main looper; then, as the OS does, pauses, stops and destroys each screen started here that has finished. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity activity : new java.util.ArrayList<>(CONTROLLERS.keySet())) {
            if (activity.isFinishing()) {
                CONTROLLERS.remove(activity).close();
            }
        }
    }

    /** Swipes a pager from right to left, once per page: it moves on to the next pages. */
    public static void swipe(View pager, int pages) {
        for (int i = 0; i < pages; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            float w = pager.getWidth(), y = pager.getHeight() / 2f;
            float[] xs = {w * 0.9f, w * 0.5f, w * 0.1f, w * 0.1f};
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int k = 0; k < 4; k++) {
                pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, actions[k], xs[k], y, 0));
            }
            settle();
        }
    }

    /**
     * Puts RxJava's computation timers (interval, timer, timeout) on the main looper's clock, the
     * watch's one clock here, so ShadowLooper.idleFor advances them. Undo with RxJavaHooks.reset().
     */
    public static void rxOnLooperClock() {
        rx.plugins.RxJavaHooks.setOnComputationScheduler(s -> new rx.Scheduler() {
            @Override
            public Worker createWorker() {
                Worker w = rx.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()).createWorker();
                return new Worker() {
                    @Override
                    public rx.Subscription schedule(rx.functions.Action0 action) {
                        return w.schedule(action);
                    }

                    @Override
                    public rx.Subscription schedule(rx.functions.Action0 action, long delay, java.util.concurrent.TimeUnit unit) {
                        return w.schedule(action, delay, unit);
                    }

                    @Override
                    public long now() {
                        return android.os.SystemClock.uptimeMillis();
                    }

                    @Override
                    public void unsubscribe() {
                        w.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return w.isUnsubscribed();
                    }
                };
            }

            @Override
            public long now() {
                return android.os.SystemClock.uptimeMillis();
            }
        });
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static void visibleTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), out);
            }
        }
    }
}
