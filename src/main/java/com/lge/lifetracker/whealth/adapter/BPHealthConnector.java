/*
 * Wraps the platform's callback-based connection handshake in an rx Observable that emits a
 * BPHealth service handle once the service is connected and a version is agreed. Each subscription
 * takes the BPHelper singleton for the context and registers a fresh IBPListener. On connect, that
 * listener starts negotiateVersion with CURRENT_VERSION, and MyVersionNegotiationListener then
 * pushes getHealthService() to the subscriber or fails it. Unsubscribing unregisters the listener,
 * and a disconnect or a negotiation error ends the stream with onError.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.IBPListener;
import com.lge.bioitplatform.VersionNegotiationListener;
import com.lge.lifetracker.repository.DataSourceObservable;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class BPHealthConnector {
    private static final String T = BPHealthConnector.class.getSimpleName();
    public static final int CURRENT_VERSION = 0;

    public static Observable<BPHealth> create(Context context) {
        // Observable.create runs this body once per subscriber, so each subscription registers its
        // own listener and negotiates separately.
        return Observable.create(subscriber -> {
            Log.i(T, "onSubscribe()");

            final BPHelper bpHelper = BPHelper.getInstance(context);

            final IBPListener listener = new IBPListener() {
                @Override
                public void onBioITPlatformServiceConnected() {
                    Log.i(T, "onBioITPlatformServiceConnected()");
                    try {
                        bpHelper.negotiateVersion(CURRENT_VERSION, new MyVersionNegotiationListener(subscriber,
                                bpHelper));
                    } catch (RemoteException e) {
                        Log.i(T, "negotiateVersion() failed: ", e);
                        // Remote failures here and later disconnects are raised as
                        // RetriableException, a different type from the ConnectionFailureException
                        // used when registration is refused.
                        subscriber.onError(new DataSourceObservable.RetriableException(e));
                    }
                }

                @Override
                public void onBioITPlatformServiceDisconnected() {
                    Log.i(T, "onBioITPlatformServiceDisconnected()");
                    subscriber.onError(new DataSourceObservable.RetriableException());
                }

                @Override
                public void onBioDataUpdated(int infoType, int inputData1, int inputData2, int inputData3,
                        int inputData4,
                        int inputData5, int inputData6, int inputData7, int inputData8, int inputData9,
                        int inputData10) {

                }
            };

            // If registration returns false, the stream fails at once and no cleanup is attached
            // because nothing was registered; on success, the hook removes the listener when the
            // subscription ends.
            boolean isRegisterSuccess = bpHelper.registerListener(listener);
            if (!isRegisterSuccess) {
                subscriber.onError(new DataSourceObservable.ConnectionFailureException(
                        "registerListener() returned false"));
            } else {
                subscriber.add(Subscriptions.create(() -> {
                    bpHelper.unregisterListener(listener);
                    Log.i(T, "unregister listener");
                }));
            }
        });
    }

    static class MyVersionNegotiationListener implements VersionNegotiationListener {
        private Subscriber<? super BPHealth> subscriber;
        private BPHelper bpHelper;

        MyVersionNegotiationListener(Subscriber<? super BPHealth> subscriber, BPHelper bpHelper) {
            this.subscriber = subscriber;
            this.bpHelper = bpHelper;
        }

        @Override
        public void onNegotiated(int i) {
            // The isUnsubscribed check skips emitting when negotiation finishes after the
            // subscriber has left; the value i is not used.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(bpHelper.getHealthService());
            }
        }

        @Override
        public void onNegotiationFailed(int code) {
            // Unlike connection errors, this is a plain RuntimeException that carries the code,
            // e.g. a code of 2 gives the message onNegotiationFailed(2).
            subscriber.onError(new RuntimeException("onNegotiationFailed(" + code + ")"));
        }
    }

}
