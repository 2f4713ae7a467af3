/*
 * Drives a stress measurement on a bio platform service and republishes its readings as Rx
 * streams. start connects through the data source, starts detection and registers an inner
 * listener with the helper. The listener pushes stress progress and heart rate into two
 * PublishSubjects until a finish event completes progress. stop and failed calls reset the
 * subjects by completing them and replacing them with fresh ones, so callers must call progress()
 * and heartRate() again after each reset to see the next measurement.
 */
package com.lge.lifetracker.whealth.adapter;

import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.IBPListener;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.whealth.controller.StressController;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BPHealthStressController implements StressController {
    private static final String TAG = BPHealthStressController.class.getSimpleName();

    private final DataSourceObservable<BPHealth> source;
    private final BPHelper bpHelper;

    /**
     * Registered with bpHelper in start and removed in completeReset; the same instance is reused
     * across measurements.
     */
    BioDataListener listener;

    /**
     * Not final because both resets complete and replace the subjects; the listener always writes
     * to whichever subjects are current.
     */
    PublishSubject<Integer> progress;
    PublishSubject<Integer> heartRate;

    public BPHealthStressController(DataSourceObservable<BPHealth> source, BPHelper instance) {
        this.source = source;
        this.bpHelper = instance;

        listener = new BioDataListener();

        progress = PublishSubject.create();
        heartRate = PublishSubject.create();
    }

    @Override
    public void start() {
        // Each call subscribes to connect() anew. The listener is registered even if starting
        // detection throws, in which case progress has already been errored.
        source.connect().subscribe(con -> {
            try {
                con.startStressDetection();
                Log.i(TAG, "startStressDetection");
            } catch (RemoteException e) {
                progress.onError(new RuntimeException("Start Stress Detection Error"));
            }

            bpHelper.registerListener(listener);
        }, e -> {
            errorReset();
            Log.e(TAG, "start", e);
        });
    }

    @Override
    public void stop() {
        // The reset runs before the stop request, so the listener is unregistered and current
        // subscribers are completed even if connecting fails.
        completeReset();

        source.connect().subscribe(con -> {
            try {
                con.stopStressDetection();
                Log.i(TAG, "stopStressDetection");
            } catch (RemoteException e) {
                Log.e(TAG, "stopStressDetection", e);
            }
        }, e -> {
            errorReset();
            Log.e(TAG, "stop", e);
        });
    }

    @Override
    public Observable<Boolean> requestPermission() {
        return source.connect()
                .take(1)
                .map(c -> {
                    try {
                        // A RemoteException is wrapped so it travels down the stream as an error,
                        // which doOnError turns into errorReset.
                        return c.getPermissionStatus(2);
                    } catch (RemoteException e) {
                        throw new RuntimeException(e);
                    }
                })
                // status 0 means permission granted
                .map(integer -> integer == 0)
                .take(1)
                .doOnError(e -> errorReset());
    }

    @Override
    public Observable<Integer> progress() {
        // Each subscriber gets a TimeoutException if a minute passes without an item, for example
        // when a measurement stalls after its last progress value.
        return progress.asObservable()
                .timeout(1, TimeUnit.MINUTES);
    }

    @Override
    public Observable<Integer> heartRate() {
        return heartRate.asObservable()
                .timeout(1, TimeUnit.MINUTES);
    }

    private class BioDataListener implements IBPListener {

        @Override
        public void onBioDataUpdated(int eventType, int stress, int speed, int intensity, int resp, int heartRate, int cal, int step, int artifact, int span, int accuracy) {
            // Only these two event types are handled; all other events, and the remaining
            // readings, are ignored.
            if (eventType == EVENT_HEALTH_STRESS_PROGRESS) {
                // measurement in progress
                progress.onNext(stress);
                BPHealthStressController.this.heartRate.onNext(heartRate);
            } else if (eventType == EVENT_HEALTH_STRESS_INDEX) {
                // stress index available, measurement finished
                progress.onCompleted();
                Log.i(TAG, "EVENT_HEALTH_STRESS_INDEX");
            }
        }

        @Override
        public void onBioITPlatformServiceConnected () {}

        @Override
        public void onBioITPlatformServiceDisconnected () {
            progress.onError(new RuntimeException("Service Disconnected"));
            heartRate.onError(new RuntimeException("Service Disconnected"));
            errorReset();
        }
    }

    public void completeReset() {
        bpHelper.unregisterListener(listener);

        progress.onCompleted();
        heartRate.onCompleted();

        progress = PublishSubject.create();
        heartRate = PublishSubject.create();
    }

    /**
     * Same as completeReset except that the listener stays registered with bpHelper.
     */
    public void errorReset() {
        progress.onCompleted();
        heartRate.onCompleted();

        progress = PublishSubject.create();
        heartRate = PublishSubject.create();
    }
}
