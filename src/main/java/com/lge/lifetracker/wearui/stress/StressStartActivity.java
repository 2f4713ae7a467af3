/*
 * Runs one stress measurement. On creation it binds the views, injects the controller and
 * repository holders, and starts the controller and a wear-sensor listener. It then subscribes to
 * the controller's progress and heart-rate streams on the main thread. Progress drives the circle
 * and the percent text. Completion stops measuring and passes one StressData to the complete
 * screen. An error, a user leave or a zero sensor value ends the screen, and bStressOn keeps
 * finish and onDestroy from stopping twice.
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
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.StressObservable;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class StressStartActivity extends Activity{
    private final String TAG = StressStartActivity.class.getSimpleName();

    private static final int WEARING_SENSOR_ID = 34;
    /**
     * Sampling period in microseconds for registerListener: 1000000 / 5 = 200000 us, so at most
     * about five events per second.
     */
    private static final int WEARING_SENSOR_RATIO_5HZ = 1000000/5; //max 5Hz

    /**
     * Set only by onUserLeaveHint, so onStop finishes the screen only when the user chose to
     * leave.
     */
    boolean mIsUserLeave = false;
    @Bind(R.id.stress_circle_layout) StressCircleView mCircleView;
    @Bind(R.id.stress_linechart) StressLineChartView mLineChartView;
    @Bind(R.id.progress_percent) TextView mProgress;
    @Bind(R.id.stress_start_status_text) TextView mStatus;
    SensorManager mSensorManager;
    /**
     * True from startStress until completion, the first finish or onDestroy, which clear it
     * before stopping.
     */
    boolean bStressOn = false;

    CompositeSubscription mSubscriptions = new CompositeSubscription();

    RepositoryHolder.StressController stressController = new RepositoryHolder.StressController();
    RepositoryHolder.Stress stress = new RepositoryHolder.Stress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stress_start_layout);
        ButterKnife.bind(this);

        // Both holders must be injected before startStress, because it calls
        // stressController.get().
        RepositoryComponentFactory.create(this).inject(stressController);
        RepositoryComponentFactory.create(this).inject(stress);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs after ButterKnife.bind because startStress already uses mLineChartView.
        startStress();
        mSubscriptions.add(getProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        progress -> {
                            mCircleView.updatePercent(progress);
                            mProgress.setText(progress + " %");
                            // The status switches to the sensing text at the first nonzero
                            // progress, and a zero leaves the initial text.
                            if (progress > 0) {
                                mStatus.setText(R.string.lt_w_stress_sensing);
                            }
                        },
                        throwable -> {
                            // Any stream error shows a short toast and ends the screen, and finish
                            // also stops measuring.
                            Log.e(TAG, "error", throwable);
                            Toast.makeText(this, getString(R.string.lt_w_stresss_cannot_measure), Toast.LENGTH_SHORT).show();
                            finish();
                        },
                        () -> {
                            Log.i(TAG, "Complete");
                            // Completion sets 100 % itself rather than relying on a last progress
                            // value.
                            mCircleView.updatePercent(100);
                            mProgress.setText(String.valueOf(100) + " %");
                            bStressOn = false;
                            stopStress();
                            mSubscriptions.clear();
                            startCompleteActivity();
                        }));

        mSubscriptions.add(getHeartRate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        heartRate -> {
                            mLineChartView.updateChartData(heartRate);
                        },
                        throwable -> {
                            Log.e(TAG, "error", throwable);
                            Toast.makeText(this, getString(R.string.lt_w_stresss_cannot_measure), Toast.LENGTH_SHORT).show();
                            finish();
                        }));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void startCompleteActivity() {
        mSubscriptions.add(stress.get().read().take(1).subscribe((StressData stressData) -> {
            Intent intent = new Intent(this, StressCompleteActivity.class);
            intent.putExtra("complete_data", stressData);
            intent.putExtra("FROM_START_ACTIVITY", true);
            intent.putExtra("measure_complete", true);
            startActivity(intent);
            finish();
        }));
    }
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        mIsUserLeave = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIsUserLeave) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Shared guard with onDestroy, so this pair stops measuring and drops the progress and
        // heart-rate callbacks at most once.
        if(bStressOn){
            bStressOn = false;
            stopStress();
            mSubscriptions.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bStressOn){
            bStressOn = false;
            stopStress();
        }
        mSubscriptions.clear();
    }

    private void startStress() {
        Log.i(TAG, "stress start");
        bStressOn = true;
        stressController.get().start();
        mLineChartView.startAnimation();
        mLineChartView.updateChartData(0);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The second argument true asks for the wake-up variant of that sensor type.
        mSensorManager.registerListener(mEventListener,
                mSensorManager.getDefaultSensor(WEARING_SENSOR_ID,true),
                WEARING_SENSOR_RATIO_5HZ);
    }

    private void stopStress() {
        Log.i(TAG, "stress stop");
        stressController.get().stop();
        mLineChartView.stopAnimation();
        // mSensorManager is assigned only in startStress, so this call must come after it.
        mSensorManager.unregisterListener(mEventListener);
    }

    private Observable<Integer> getProgress() {
        return stressController.get().progress();
    }

    private Observable<Integer> getHeartRate() {
        return stressController.get().heartRate();
    }

    // Returns to the guide screen once the watch reports it is no longer worn
    SensorEventListener mEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Only a first value exactly equal to zero triggers the return. Because of
            // Float.compare, -0.0 does not count as zero.
            if(Float.compare(sensorEvent.values[0], 0) == 0 ) {
                Log.i(TAG, "onSensorChanged status : sensing off");
                startActivity(new Intent(StressStartActivity.this, StressGuideActivity.class));
                finish();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
