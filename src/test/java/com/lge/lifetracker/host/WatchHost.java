package com.lge.lifetracker.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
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
        return service;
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
        settle();
        return controller.get();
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
            shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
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
