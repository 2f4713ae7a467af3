/*
 * Receives the notification broadcast, reads the "service" and "type" extras as decimal strings
 * and passes their integer values to ExerciseNotification.notify. Broadcasts with any other
 * action, or with no extras, are ignored.
 */
package com.lge.lifetracker.wearui.settings.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ExerciseNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = ExerciseNotificationReceiver.class.getSimpleName();
    private static final String ACTION_NOTIFICATION = "com.lge.bioitplatform.action.NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "[onReceive] Action=" + intent.getAction());

        // The action string is compared exactly, so only this action triggers a card.
        boolean validNotification = ACTION_NOTIFICATION.equals(intent.getAction());
        if (validNotification) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String service = bundle.getString("service");
                String type = bundle.getString("type");
                Log.i(TAG, "service: " + Integer.valueOf(service) + ", type: " + Integer.valueOf(type));

                ExerciseNotification.notify(context, Integer.valueOf(service), Integer.valueOf(type));
            }
        }
    }
}
