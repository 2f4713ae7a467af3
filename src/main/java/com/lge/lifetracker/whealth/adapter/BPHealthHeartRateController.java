/*
 * Controls heart-rate monitoring on the BPHealth service and republishes readings through a
 * BehaviorSubject seeded with HeartRateData.EMPTY. start() and stop(record) each subscribe to
 * source.connect(), begin or end monitoring on every emitted service, and register or unregister
 * the shared listener with helper. The listener turns infoType 0x10 updates into HeartRateData
 * values. Any failure errors the current subject and replaces it with a new EMPTY-seeded one, so
 * heartRateData() must be called again after an error to see later readings.
 */
package com.lge.lifetracker.whealth.adapter;

import android.os.RemoteException;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.IBPListener;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.whealth.controller.HeartRateController;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BPHealthHeartRateController implements HeartRateController {
    private final DataSourceObservable<BPHealth> source;
    BehaviorSubject<HeartRateData> heartRateData;
    BioDataListener listener;
    BPHelper helper;

    public BPHealthHeartRateController(DataSourceObservable<BPHealth> source, BPHelper helper) {
        this.source = source;
        // Seeding with EMPTY gives new subscribers a value before any reading arrives.
        heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
        listener = new BioDataListener();
        this.helper = helper;
    }

    @Override
    public void start() {
        source.connect().subscribe(health -> {
                    try {
                        health.startMeasuringHeartRate();
                        helper.registerListener(listener);
                    } catch (RemoteException e) {
                        heartRateData.onError(e);
                        // An errored subject cannot emit again, so a fresh one replaces it;
                        // existing subscribers stay on the terminated stream.
                        heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
                    }
                },
                throwable -> {
                    heartRateData.onError(throwable);
                    heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
                }
        );
    }

    @Override
    public void stop(boolean record) {
        source.connect().subscribe(health -> {
                    try {
                        // record is passed as 1 for true and 0 for false; the listener is still
                        // unregistered when this throws, because the catch does not return.
                        health.stopMeasuringHeartRate(record ? 1 : 0);
                    } catch (RemoteException e) {
                        heartRateData.onError(e);
                        heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
                    }
                    helper.unregisterListener(listener);
                },
                throwable -> {
                    heartRateData.onError(throwable);
                    heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
                }
        );
    }

    @Override
    public Observable<HeartRateData> heartRateData() {
        return heartRateData.asObservable();
    }

    private class BioDataListener implements IBPListener {
        @Override
        public void onBioITPlatformServiceConnected() {
        }

        @Override
        public void onBioITPlatformServiceDisconnected() {
            heartRateData.onError(new RuntimeException("onBioITPlatformServiceDisconnected()"));
            heartRateData = BehaviorSubject.create(HeartRateData.EMPTY);
        }

        @Override
        public void onBioDataUpdated(int infoType, int inputData1, int inputData2,
                                     int inputData3, int inputData4, int inputData5, int inputData6,
                                     int inputData7, int inputData8, int inputData9, int inputData10) {
            if (infoType == EVENT_HEALTH_MEASURE_HEART_RATE) {
                // Only inputData1 is used, as bpm, on a copy of EMPTY, so other fields keep
                // EMPTY's values; e.g. infoType 0x10 with inputData1 72 emits bpm 72.
                HeartRateData built = HeartRateData.EMPTY.cloneBuilder().bpm(
                        inputData1).build();
                heartRateData.onNext(built);
            }
        }
    }

}
