/*
 * Turns a service id and type received from a broadcast into a wearable peek-card notification
 * whose text comes from a string-array resource named after the two numbers. notify normalizes the
 * service id, showExerciseMessage looks up the array and picks an index, and vibrateAndNotify
 * posts the card and schedules its removal. The index is picked either from the current day number
 * or at random. The random path stores the last chosen index in a shared preference so that
 * consecutive picks differ, and the static Random is shared by all calls.
 */
package com.lge.lifetracker.wearui.settings.receiver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.format.DateUtils;
import android.util.Log;

import com.lge.lifetracker.utils.WHealthSettingPreference;
import com.lge.lifetracker.whealth.R;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExerciseNotification {

    private static final String TAG = ExerciseNotification.class.getSimpleName();
    private static final int SERVICETYPE_IDLETIME = 7;
    private static final int SERVICETYPE_DISTANCE = 3;
    private static final int SERVICETYPE_MODERATE = 8;
    private static final int SERVICETYPE_VIGOROUS = 9;
    private static final int IDLE_DURATION = 11;
    /**
     * Minutes a posted card stays before it is cancelled.
     */
    private static final int PEEKCARD_DURATION = 5;
    private static final int VIBRATE_DURATIONINMILLIS = 500;

    // idle time(7) 알림에서는 type 대신 항상 0을 사용
    private static final int VALUE_IDLE_NONE = 0;
    private static final int EXERCISE_NOTIFICATION_ID = 1;
    private static final int SERVICETYPE_CALORIE = 1;
    private static Random sRand = new Random();

    /**
     * Show message type service
     **/
    public static void notify(final Context context, final int service, final int type) {
        Log.i(TAG, "notify [service: " + service + ", type: " + type + "]");

        // 1). 수신된 service id 별로 peek card 알람을 push.
        // 2). card를 표시하고 5분 후 card가 사라짐
        // 3). 11(Idle time no movement)에 대한 알림은 진행안함
        if (service == IDLE_DURATION) {
            return;
        }
        final int exerciseType;
        // Services 3 and below all share the calorie message set, e.g. service 2 with type 4 reads
        // lt_alarm_noti_msg_1_4.
        if (service <= SERVICETYPE_DISTANCE) {
            exerciseType = SERVICETYPE_CALORIE;
        } else {
            exerciseType = service;
        }
        // Idle-time messages ignore the incoming type, so service 7 always reads
        // lt_alarm_noti_msg_7_0 and takes the random, weekday-only path.
        if (exerciseType == SERVICETYPE_IDLETIME) {
            showExerciseMessage(context, exerciseType, VALUE_IDLE_NONE);
        } else {
            showExerciseMessage(context, exerciseType, type);
        }
    }

    private static void showExerciseMessage(final Context context, final int service, final int type) {
        final String name = String.format("lt_alarm_noti_msg_%d_%d", service, type);
        Log.i(TAG, "name: " + name);

        try {
            // getIdentifier yields 0 for a missing array, and getStringArray then throws
            // NotFoundException, which the catch below handles, so an unknown service/type pair
            // posts nothing.
            int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
            final String[] items = context.getResources().getStringArray(id);

            if (isOnceADayMsg(service, type)) {
                //Always 00:00:00
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(0L);
                // Counts whole days since the epoch in UTC, so every call on the same UTC day
                // picks the same text; e.g. 172800000 ms gives day 2, and with 5 items that is
                // index 2.
                int dayIndex = (int) (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS);
                int textIndex = dayIndex % items.length;
                Log.i(TAG, "dayIndex: " + dayIndex + ", textIndex: " + textIndex);

                vibrateAndNotify(context, service, type, items[textIndex], textIndex);
            } else {
                // Reads the previous index on an io thread and drops the emission on Saturday and
                // Sunday, so no card appears then; otherwise it stores the new index before
                // switching to the main thread to post it.
                Observable.defer(() -> Observable.just(WHealthSettingPreference.getInt(context, "rand_previous_num", 0)))
                        .subscribeOn(Schedulers.io())
                        .filter(__ -> isWeekDay())
                        .map(previousTextIndex -> getTextIndex(previousTextIndex, items.length))
                        .doOnNext(nextTextIndex -> WHealthSettingPreference.putInt(context, "rand_previous_num", nextTextIndex))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(textIndex -> vibrateAndNotify(context, service, type, items[textIndex], textIndex)
                                , err -> Log.e(TAG, "error", err)
                        );
            }
        } catch (Resources.NotFoundException e) {
            Log.i(TAG, "Skip, invalid noti with " + name);
        }
    }

    /**
     * Draws until the result differs from the previous index, so the same text never shows twice
     * in a row; e.g. previous 2 with 4 items rejects a draw of 2 and accepts 0.
     */
    private static int getTextIndex(int previousTextIndex, int itemLength) {
        Log.i(TAG, "previousTextIndex: " + previousTextIndex);
        int tempTextIndex;
        do {
            tempTextIndex = sRand.nextInt(itemLength);
            Log.i(TAG, "tempTextIndex: " + tempTextIndex);
        } while (previousTextIndex == tempTextIndex);
        int textIndex = tempTextIndex;
        Log.i(TAG, "items.length: " + itemLength + ", textIndex: " + textIndex);
        return textIndex;
    }

    private static void vibrateAndNotify(Context context, int service, int type, String msg, int index) {
        Log.i(TAG, "service: " + service + ", type: " + type + ", index: " + index + ", msg: " + msg);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .extend(new NotificationCompat.WearableExtender()
                                .setBackground(BitmapFactory.decodeResource(context.getResources(), R.drawable.peek_card_health_bg)))
                        .setSmallIcon(R.drawable.health_icon2)
                        .setVibrate(new long[]{0, VIBRATE_DURATIONINMILLIS})
                        .setContentText(msg);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Every card uses the same id, so a new message replaces any card still shown.
        int notificationId = EXERCISE_NOTIFICATION_ID;
        notificationManager.notify(notificationId, notificationBuilder.build());

        // Five minutes after posting, the shared id is cancelled, which removes whichever card
        // holds it at that moment.
        Observable.timer(PEEKCARD_DURATION, TimeUnit.MINUTES)
                .observeOn(Schedulers.computation())
                .subscribe(__ -> {
                    Log.i(TAG, "peek card dismiss");
                    NotificationManagerCompat.from(context).cancel(notificationId);
                }, err -> Log.e(TAG, "onError"));
    }

    /**
     * Returns false for idle time with type 0, moderate and vigorous, which go to the random path;
     * every other pair gets the day-based message.
     */
    private static boolean isOnceADayMsg(final int service, final int type) {
        // idle time(type 0), moderate, vigorous 알림은 평일에만 랜덤 메시지, 그 외에는 날짜 기준 메시지
        return !((service == SERVICETYPE_IDLETIME && type == VALUE_IDLE_NONE)
                || service == SERVICETYPE_MODERATE
                || service == SERVICETYPE_VIGOROUS);
    }

    private static boolean isWeekDay() {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7, so 2..6 covers Monday to Friday in the
        // default time zone.
        return (today >= Calendar.MONDAY && today <= Calendar.FRIDAY);
    }
}
