/*
 * Writes the platform's database messages to the Android log under one tag.
 */
package com.lge.bioitplatform.debug;

import android.util.Log;

public class DataLogger {

    private static final String TAG = "BPDataLogger";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
