/*
 * Starts and stops activity detection on the BPHealth service from the source, and turns service
 * notifications into refreshes of the exercise and activity observables. start() and stop() each
 * subscribe afresh to source.connect() and act on every BPHealth it emits. start() registers the
 * listener with bpHelper once detection has started, and stop() unregisters it even when stopping
 * fails. The constructor creates one BioDataListener, so the object registered is the same one
 * later unregistered.
 */
package com.lge.lifetracker.whealth.adapter;

import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.IBPListener;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.whealth.controller.ActivityController;

public class BPHealthActivityController implements ActivityController {
    private static final String TAG = BPHealthActivityController.class.getSimpleName();
    private final DataSourceObservable<BPHealth> source;
    ExerciseObservable<BPHealth, BPHealth> exercise;
    private ActivityObservable<BPHealth, BPHealth> activity;
    private final BPHelper bpHelper;
    BioDataListener listener;

    public BPHealthActivityController(DataSourceObservable<BPHealth> source,
        ExerciseObservable<BPHealth, BPHealth> exercise,
        ActivityObservable<BPHealth, BPHealth> activity,
        BPHelper bpHelper) {
        this.source = source;
        this.exercise = exercise;
        this.activity = activity;
        this.bpHelper = bpHelper;
        this.listener = new BioDataListener();
    }

    @Override
    public void start() {
        // If startActivityDetection throws, registerListener is skipped because it comes after it,
        // so no updates reach this controller; the error is only logged.
        source.connect().subscribe(
                health -> {
                    try {
                        health.startActivityDetection();
                        BPHealthActivityController.this.bpHelper
                            .registerListener(listener);
                    } catch (RemoteException e) {
                        Log.e(TAG, "error, startActivityDetection" + e);
                    }
                },
                e -> Log.e(TAG, "error, start activity detection", e));
    }

    @Override
    public void stop() {
        // Unregistering in finally removes the listener whether or not stopActivityDetection
        // throws.
        source.connect().subscribe(
                health -> {
                    try {
                        health.stopActivityDetection();
                    } catch (RemoteException e) {
                        Log.e(TAG, "error, stopActivityDetection" + e);
                    } finally {
                        BPHealthActivityController.this.bpHelper
                            .unregisterListener(listener);
                    }
                },
                e -> Log.e(TAG, "error, stop activity detection", e));
    }

    /**
     * The connect and disconnect callbacks do nothing here, so a service drop is not reported
     * through this controller.
     */
    private class BioDataListener implements IBPListener {
        @Override
        public void onBioITPlatformServiceConnected() {
        }

        @Override
        public void onBioITPlatformServiceDisconnected() {
        }

        @Override
        public void onBioDataUpdated(int infoType, int inputData1, int inputData2,
                int inputData3, int inputData4, int inputData5, int inputData6,
                int inputData7, int inputData8, int inputData9, int inputData10) {

            // Only infoType 1 is acted on, and all inputData values are ignored; on 1, exercise is
            // refreshed before activity.
            switch (infoType) {
                case EVENT_HEALTH_ACTIVITY_DETECTED:
                    BPHealthActivityController.this.exercise.refreshFirst();
                    BPHealthActivityController.this.activity.refreshFirst();
                    break;
            }
        }
    }
}
