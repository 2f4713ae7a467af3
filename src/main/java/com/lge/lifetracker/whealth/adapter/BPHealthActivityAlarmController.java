/*
 * Reads, turns on and turns off the activity alarm through a BPHealth connection and exposes the
 * on/off state as an Observable. status is derived from refreshStatus, a BehaviorSubject whose
 * every emission is mapped to a fresh checker query. enable and disable push a value into it when
 * the connection returns 1, so subscribers read the state again. A RemoteException goes to
 * errorReset, which replaces both refreshStatus and status.
 */
package com.lge.lifetracker.whealth.adapter;

import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.whealth.controller.ActivityAlarmController;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BPHealthActivityAlarmController implements ActivityAlarmController {
    private static final String TAG = BPHealthActivityAlarmController.class.getSimpleName();

    private final DataSourceObservable<BPHealth> source;
    BPHelper helper;
    BehaviorSubject<Observable<Boolean>> refreshStatus;
    Observable<Boolean> status;

    public BPHealthActivityAlarmController(DataSourceObservable<BPHealth> source, BPHelper helper) {
        this.source = source;
        this.helper = helper;
        // The initial Observable.empty() value is replayed to each new subscriber of status, so
        // checker runs once straight away; flatMap ignores the value itself.
        refreshStatus = BehaviorSubject.create(Observable.empty());
        status = refreshStatus.asObservable().flatMap(x -> checker());
    }

    private void errorReset(RemoteException e){
        // onError ends the old stream, so current subscribers of status get the error. The new
        // subject has no initial value, so the rebuilt status emits only after the next successful
        // enable or disable, and callers must call readStatus again to get it.
        refreshStatus.onError(e);
        refreshStatus = BehaviorSubject.create();
        status = refreshStatus.asObservable().flatMap(x -> checker());
    }

    @Override
    public Observable<Boolean> readStatus() {
        return status;
    }

    @Override
    public void enable() {
        source.connect()
                .subscribe(con -> {
                    try {
                        Log.i(TAG, "enable");
                        if (con.enableActivityAlarm() == 1) {
                            Log.i(TAG, "refreshStatus");
                            refreshStatus.onNext(null);
                        }
                    } catch (RemoteException e) {
                        errorReset(e);
                    }
                }, throwable -> {
                    Log.e(TAG, "Error enable()");
                });
    }

    @Override
    public void disable() {
        source.connect()
                .subscribe(con -> {
                    try {
                        Log.i(TAG, "disable");
                        if (con.disableActivityAlarm() == 1) {
                            Log.i(TAG, "refreshStatus");
                            refreshStatus.onNext(null);
                        }
                    } catch (RemoteException e) {
                        errorReset(e);
                    }
                }, throwable -> {
                    Log.e(TAG, "Error disable()");
                });
    }

    public Observable<Boolean> checker() {
        return source.connect().map(con -> {
            try {
                // Only a result of 1 means on; any other value, or a RemoteException after the
                // reset, maps to false.
                if (con.getActivityAlarmStatus() == 1)
                {
                    Log.i(TAG, "getActivityAlarmStatus: On");
                    return true;
                }
            } catch (RemoteException e) {
                errorReset(e);
            }

            Log.i(TAG, "getActivityAlarmStatus: Off");
            return false;
        });
    }
}
