/*
 * Runs a timed heart-rate measurement screen. On creation it injects three repository holders,
 * keeps the screen on, starts the controller and subscribes to two streams that share one
 * CompositeSubscription. The progress stream updates the percentage text. When it completes, it
 * stops the controller, reads one heart-rate value and passes it to the completion screen. The
 * data stream writes each live bpm value to the status text, and onDestroy stops the controller
 * and clears its subscriptions.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lge.lifetracker.repository.HeartRateObservable;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.util.ProgressUtils;
import com.lge.lifetracker.whealth.R;
import com.lge.lifetracker.whealth.adapter.RepositoryComponentFactory;
import com.lge.lifetracker.whealth.adapter.RepositoryHolder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HeartRateStartActivity extends Activity {
    private static final String TAG = HeartRateStartActivity.class.getSimpleName();

    @Bind(R.id.stress_start_status_text) TextView mValue;
    @Bind(R.id.progress_percent) TextView mProgress;

    RepositoryHolder.HeartRate heartRate = new RepositoryHolder.HeartRate();
    RepositoryHolder.HeartRateControllerHolder heartRateController = new RepositoryHolder.HeartRateControllerHolder();
    RepositoryHolder.MotionCount motionCount = new RepositoryHolder.MotionCount();
    CompositeSubscription mSubscriptions = new CompositeSubscription();

    final int MAX_TIME = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stress_start_layout);
        // Must follow setContentView so the bound views exist before the lambdas below write to
        // mValue and mProgress.
        ButterKnife.bind( this);

        // Each holder gets its own injection, and get() is only called on a holder after it has
        // been injected.
        RepositoryComponentFactory.create( this).inject( heartRate);
        RepositoryComponentFactory.create( this).inject( heartRateController);
        RepositoryComponentFactory.create( this).inject( motionCount);

        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        heartRateController.get().start();

        mSubscriptions.add( ProgressUtils.linearProgress( MAX_TIME, 1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( time -> {
                            // Each emitted value is shown with a percent sign, so 35 is displayed
                            // as "35%".
                            mProgress.setText(String.format("%d%%", time));
                        },
                        HeartRateStartActivity::onError,
                        () -> {
                            // The completion path calls stop(true), unlike onDestroy's
                            // stop(false). take(1) then limits the read to its first value, so
                            // completeActivity runs once.
                            heartRateController.get().stop(true);
                            mSubscriptions.add( heartRate.get().read()
                                    .take( 1)
                                    .subscribe(
                                            HeartRateStartActivity.this::completeActivity,
                                            HeartRateStartActivity::onError
                                    ));
                        }
                ));

        mSubscriptions.add( heartRateDataStream()
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( data -> {
                            // The %d conversion needs bpm() to return an integer type; 72 is shown
                            // as "72".
                            mValue.setText(String.format("%d", data.bpm()));
                        },
                        HeartRateStartActivity::onError));
    }

    private Observable<HeartRateData> heartRateDataStream() {
        return heartRateController.get().heartRateData();
    }

    /**
     * The error handler shared by every subscription only logs, so a failed stream leaves the
     * screen showing its last values.
     */
    static final void onError( Throwable throwable) {
        Log.e( TAG, "onError", throwable);
    }

    private void completeActivity(HeartRateData data) {
        Intent intent = new Intent(this, HeartRateCompleteActivity.class);
        intent.putExtra( "complete_data", data);
        startActivity( intent);
        // finish() removes this screen, so going back does not return to the finished measurement.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing unsubscribes every stream, so no callback writes to views after destruction.
        heartRateController.get().stop( false);
        mSubscriptions.clear();
    }
}
