/*
 * Holds the client-side singletons of the bio platform: on first use it obtains the factory, the
 * observer and the health data provider, and later it receives the remote service from the
 * observer. When the observer reports a connection, serviceConnected creates the health component
 * through the factory. When the service disconnects, or the last listener leaves, that component
 * is destroyed. All component fields are static, so they outlive a reset of the singleton.
 */
package com.lge.bioitplatform;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class BPHelper {

    // Debugging
    private static final String T = "BIO PLATFORM";
    private static final boolean D = true;

    // Instance
    private static BPHelper sInstance;
    private static BPFactory mFactory;
    private static IBPService mBPService;
    private static BPObserver mObserver;
    private static BPHealthDataProvider mHeatlhDataProvider;


    // Component
    private static BPHealth mHealth;

    private BPHelper(Context ctx) {
        mFactory = BPFactory.getInstance();
        mObserver = BPObserver.getInstance(ctx);
        mHeatlhDataProvider = BPHealthDataProvider.getInstance(ctx);
    }

    public static synchronized BPHelper getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new BPHelper(ctx);
        }
        return sInstance;
    }

    /*  Get Component for only one module */
    public BPHealth getHealthService() {
        // Null until the observer has called serviceConnected, so callers should register a
        // listener and wait for its connected callback before using it.
        return mHealth;
    }

    public BPHealthDataProvider getHealthDataProvider() {
        return mHeatlhDataProvider;
    }

    protected void serviceConnected(IBPService service, int cbId) {
        Log.i(T, "BPHelper::initFactoryComponents");
        mBPService = service;
        // service type 1: health
        mHealth = (BPHealth) mFactory.createService(service, cbId, BPFactory.HEALTH);
    }

    protected void serviceDisconnected() {
        mFactory.destroyService(BPFactory.HEALTH);
        mHealth = null;
        mBPService = null;
        if (D) Log.i("BPHelper", "BPHelper::serviceDisconnected");
    }

    public synchronized boolean registerListener(IBPListener listener) {
        if (mObserver == null) {
            if (D) Log.i("BPHelper", "BPHelper::registerListener-> no Observer object");
            return false;
        } else {
            return mObserver.registerListener(listener);
        }

    }

    public synchronized boolean unregisterListener(IBPListener listener) {
        boolean res = true;
        if (mObserver == null) {
            if (D) Log.i("BPHelper", "BPHelper::unregisterListener-> no Observer object");
            return false;
        } else {
            if (mObserver.unregisterListener(listener)) {
                // The observer returns true only when its last listener leaves; only then are this
                // singleton reset and the health component destroyed.
                sInstance = null;
                serviceDisconnected();
            }
            return res;
        }
    }

    public boolean IsRegisterListener(IBPListener listener) {
        return mObserver.IsRegisterListener(listener);
    }

    /**
     * SDK Version negotiating
     * @param version client SDK version
     * @param versionNegotiationListener receives the negotiated version or the failure
     */
    public void negotiateVersion(int version,
            VersionNegotiationListener versionNegotiationListener) throws RemoteException {

        if (mBPService != null) {
            // Example: a client asking for 3 from a service supporting 2 is told 2 and nothing is
            // recorded; asking for 1 reports 1 and records 1 in the service. The listener is told
            // before the service stores the version.
            if (version <= mBPService.getSDKVersion()) {
                versionNegotiationListener.onNegotiated(version);
                mBPService.setNegotiatedSDKVersion(version);
            } else {
                versionNegotiationListener.onNegotiated(mBPService.getSDKVersion());
            }
        } else {
            // Without a connected service, the listener gets -1 through onNegotiationFailed.
            versionNegotiationListener.onNegotiationFailed(-1);
        }
    }
}
