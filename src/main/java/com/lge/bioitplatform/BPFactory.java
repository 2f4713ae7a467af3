/*
 * Hands out one process-wide factory that creates or tears down the BPHealth service wrapper by
 * type code. createService must come before use of the wrapper, and destroyService also drops the
 * factory singleton once no health wrapper remains.
 */
package com.lge.bioitplatform;

import android.util.Log;

class BPFactory {
    private static final boolean D = true;
    public static final int HEALTH = 1;
    private static final String T = "BIO PLATFORM";
    public static final int WUX = 2;
    private static BPFactory sInstance = null;
    private BPHealth mHealth = null;

    private BPFactory() {
    }

    public static synchronized BPFactory getInstance() {
        if (sInstance == null) {
            sInstance = new BPFactory();
        }
        return sInstance;
    }

    /**
     * Only type 1 (HEALTH) builds anything; other types log an error and return null. A repeat
     * call returns the existing BPHealth, because BPHealth.getInstance ignores its arguments once
     * it exists.
     */
    public Object createService(IBPService service, int cbID, int type) {
        if (type == HEALTH) {
            this.mHealth = BPHealth.getInstance(service, cbID);
            Log.i("BIO PLATFORM", "Create HealthService");
            return this.mHealth;
        }
        Log.e("BIO PLATFORM", "BPFactory::createService-> invalid type: " + type);
        return null;
    }

    public void destroyService(int type) {
        if (type == HEALTH) {
            BPHealth.destoryInstance();
            this.mHealth = null;
        } else if (type != WUX) {
            Log.e("BIO PLATFORM", "BPFactory::destroyService-> invalid type: " + type);
        }
        // mHealth is set only by createService(1), so any destroy call, even for type 2, clears
        // the factory whenever no health wrapper is held, and the next getInstance builds a new
        // one.
        if (this.mHealth == null) {
            sInstance = null;
        }
    }
}
