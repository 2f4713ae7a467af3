/*
 * Manages the binding between app-side listeners and the remote bio platform service. The first
 * registerListener starts and binds the service; onServiceConnected registers a callback, whose id
 * in mCbId marks the connection, hands the service to BPHelper and tells every listener. Service
 * events and the synthetic connect and disconnect events all go through mCallback, which reposts
 * them to the main looper before listeners see them. Removing the last listener unbinds,
 * unregisters the callback and resets the singleton, while a service disconnect resets only the
 * id, so the next registration binds again.
 */
package com.lge.bioitplatform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class BPObserver {

    // Debugging
    private static final String T = "BIO PLATFORM";
    private static final boolean D = true;

    /**
     * Static while the listeners are per instance; -1 means no callback is registered, and each
     * new instance resets it to -1 in its constructor.
     */
    private static int mCbId;
    private static BPObserver sInstance;

    private ArrayList<IBPListener> mListeners;
    /**
     * Scratch list used only in onServiceDisconnected, to iterate over a copy of the listeners.
     */
    private ArrayList<IBPListener> mListenersRemove;
    private Context mContext;
    private IBPService mService;
    private Intent mServiceIntent;
    private Handler mHandler;

    private BPObserver(Context ctx) {
        mServiceIntent = new Intent();
        mServiceIntent.setClassName("com.lge.bioitplatform.sdservice.service",
                "com.lge.bioitplatform.service.BPService");
        // Bound to the main looper, so every listener notification posted by mCallback runs on the
        // main thread.
        mHandler = new Handler(Looper.getMainLooper());
        mListeners = new ArrayList<IBPListener>();
        mListenersRemove = new ArrayList<IBPListener>();
        mCbId = -1;
        mContext = ctx;
    }

    public synchronized static BPObserver getInstance(Context ctx) {

        if (sInstance == null) {
            sInstance = new BPObserver(ctx);
        }

        if (D) Log.d(T, "BPObserver::getInstance-> mCbId: " + mCbId);

        return sInstance;
    }

    public boolean registerListener(IBPListener listener) {
        boolean res = true;

        if (D) Log.d(T, "BPObserver::registerListener-> mCbId: " + mCbId);
        // A negative id means there is no connection yet, so the service is started and bound; the
        // listener then hears of the connection later through onServiceConnected.
        if (mCbId < 0) {
            if (mContext.startService(mServiceIntent) != null) {
                res = mContext.bindService(mServiceIntent, conn, Context.BIND_IMPORTANT);
                Log.i(T, "BioPlatformObserver::registerListener-> bind result: " + res);
            } else {
                res = false;
                Log.e(T,  "BioPlatformObserver::registerListener-> fail to start service");
            }
        } else {
            // When already connected, this listener gets both connected callbacks at once,
            // directly on the calling thread and before it is added to the list.
            listener.onBioITPlatformServiceConnected();
            listener.onBioDataUpdated(IBPListener.EVENT_BPSERVICE_CONNECTED, 20, 0, 0,
                    0, 0, 0, 0, 0, 0, 0);
        }

        // The listener is kept only if starting and binding succeeded; on failure false is
        // returned and the list stays unchanged.
        if (res) {
            synchronized (mListeners) {
                // Duplicate registrations are ignored, so each listener receives every event once.
                if (!mListeners.contains(listener)) {
                    mListeners.add(listener);
                }
            }
        }

        return res;
    }

    public boolean unregisterListener(IBPListener listener) {
        boolean res = false;

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                // An unknown listener returns false without touching the connection.
                return res;
            }
        }

        synchronized (mListeners) {
            mListeners.remove(listener);
        }

        if (D) Log.d(T, "BPObserver::unregisterListener-> mListener size: " + mListeners.size());
        // Only removing the last listener tears down the connection and returns true; BPHelper
        // relies on that true to reset itself.
        if (mListeners.size() <= 0) {
            mContext.unbindService(conn);

            try {
                if (mService != null ) {
                    // mCbId still holds the registered id here, because it is cleared only after
                    // this call.
                    mService.unregisterCallback(mCallback, mCbId);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            mService = null;
            mCbId = -1;
            // Dropping the singleton makes the next getInstance build a fresh observer with empty
            // lists and mCbId at -1.
            sInstance = null;
            res = true;
        }
        return res;
    }

    public List<IBPListener> GetListener() {
        return mListeners;
    }

    public boolean IsRegisterListener(IBPListener listener) {
        boolean res =false;

        if (!mListeners.contains(listener)) {
            res = false;
        } else {
            res = true;
        }
        return res;
    }

    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IBPService.Stub.asInterface(service);
            if (mService != null) {
                Log.i(T, "BioPlatformObserver::ServiceConnection-> onServiceConnected!");
                try {
                    // Storing the returned id makes mCbId non-negative, so later registerListener
                    // calls skip binding and notify the new listener directly.
                    mCbId = mService.registerCallback(mCallback, mContext.getPackageName());
                    mCallback.onBioDataChanged(IBPListener.EVENT_BPSERVICE_CONNECTED, 20, 0, 0,
                            0, 0, 0, 0, 0, 0, 0); // For case to register callback after service is connected
                    if (D) Log.i(T, "BioPlatformObserver::ServiceConnection-> mCbId: " + mCbId);
                } catch (RemoteException e) {
                    Log.e(T, "BioPlatformObserver::ServiceConnection-> fail to register & call callback");
                    e.printStackTrace();
                }

                BPHelper helper = BPHelper.getInstance(mContext);
                // BPHelper receives the service before the listeners are told, so getHealthService
                // already returns the component when their connected callback runs.
                helper.serviceConnected(mService, mCbId);

                synchronized (mListeners) {
                    for (IBPListener listener : mListeners) {
                        listener.onBioITPlatformServiceConnected();
                    }
                }
            } else {
                Log.e(T,  "BioPlatformObserver::ServiceConnection-> fail to connect service");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            Log.e(T,  "BioPlatformObserver::ServiceConnection-> onServiceDisconnected!");
            try {
                mCallback.onBioDataChanged(IBPListener.EVENT_BPSERVICE_DISCONNECTED, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            } catch (RemoteException e) {
                Log.e(T, "BioPlatformObserver::ServiceConnection-> fail to call callback");
                e.printStackTrace();
            }

            synchronized (mListeners) {
                // Listeners are iterated from a copy, so one that unregisters inside its
                // disconnected callback does not change the list being iterated; the copy is
                // cleared afterwards.
                mListenersRemove.addAll(mListeners);
                for (IBPListener listener : mListenersRemove) {
                    listener.onBioITPlatformServiceDisconnected();
                }
                mListenersRemove.clear();
            }

            // Resetting the id makes the next registerListener start and bind again; the listener
            // list and the singleton are kept.
            mCbId = -1;
            BPHelper helper = BPHelper.getInstance(mContext);
            helper.serviceDisconnected();
        }
    };

    private IBPServiceCallback mCallback = new IBPServiceCallback.Stub() {

        @Override
        public void onBioDataChanged(final int type, final int value1,
                                    final int value2, final int value3, final int value4,
                                    final int value5, final int value6, final int value7,
                                    final int value8, final int value9, final int value10)
                                                                        throws RemoteException {
            // The int arguments are final so the posted Runnable can capture them; listeners run
            // later on the main thread rather than on the caller's thread.
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    synchronized (mListeners) {
                        for (IBPListener listener : mListeners) {
                            listener.onBioDataUpdated(type, value1,
                                    value2, value3, value4, value5, value6,
                                    value7, value8, value9, value10);
                        }
                    }
                }
            });
        }
    };

}
