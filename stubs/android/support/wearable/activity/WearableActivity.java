/*
 * Stands in for the Wearable Support Library's android.support.wearable.activity.WearableActivity,
 * which no registry serves. An Activity that can be put into ambient mode: once
 * setAmbientEnabled() was called, the host (the watch's OS, or a test) delivers onEnterAmbient,
 * onUpdateAmbient and onExitAmbient, and isAmbient() tells which mode the activity is in.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    private boolean mAmbientEnabled;
    private boolean mAmbient;

    public void setAmbientEnabled() {
        mAmbientEnabled = true;
    }

    public boolean isAmbient() {
        return mAmbient;
    }

    /** The activity enters ambient mode only if it asked for it with setAmbientEnabled(). */
    public void onEnterAmbient(Bundle ambientDetails) {
        mAmbient = mAmbientEnabled;
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
        mAmbient = false;
    }
}
