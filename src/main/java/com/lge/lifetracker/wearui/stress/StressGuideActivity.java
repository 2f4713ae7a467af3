/*
 * Waits until a wearing sensor reports the device as worn, then moves on to StressStartActivity
 * and closes itself. The listener is registered in onCreate and removed in onDestroy, so it stays
 * active while the activity is paused.
 */
package com.lge.lifetracker.wearui.stress;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;

import com.lge.lifetracker.whealth.R;

public class StressGuideActivity extends Activity {
    private final String TAG = StressGuideActivity.class.getSimpleName();

    private static final int WEARING_SENSOR_ID = 34;
    /**
     * Sampling period in microseconds, as registerListener expects. 200000 µs gives 5 samples per
     * second.
     */
    private static final int WEARING_SENSOR_RATIO_5HZ = 200000;

    SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stress_guide_layout);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The sensor is requested with wakeUp set to true, and its type is given by the raw
        // WEARING_SENSOR_ID.
        mSensorManager.registerListener(mEventListener, mSensorManager.getDefaultSensor(WEARING_SENSOR_ID, true), WEARING_SENSOR_RATIO_5HZ);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSensorManager.unregisterListener(mEventListener);
    }

    SensorEventListener mEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only a first value of exactly 1.0 counts as worn. Any other reading is ignored, and
            // the guide stays on screen.
            if (Float.compare(event.values[0], 1) == 0) {
                Log.i(TAG, "onSensorChanged status : sensing on");
                startActivity(new Intent(StressGuideActivity.this, StressStartActivity.class));
                finish();
            }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

}
