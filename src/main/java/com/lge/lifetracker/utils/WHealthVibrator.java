/*
 * Plays one-shot vibrations on the system vibrator, either a single buzz or a preset on/off
 * pattern.
 */
package com.lge.lifetracker.utils;

import android.content.Context;
import android.os.Vibrator;

public class WHealthVibrator {
    public static final long DEFAULT_DURATION = 500; // 500 ms
    /**
     * Patterns begin with the delay before vibrating, then alternate on and off durations in
     * milliseconds; this one gives two 500 ms buzzes.
     */
    public static final long[] PATTERN_SPEED_UP = {0, DEFAULT_DURATION, DEFAULT_DURATION, DEFAULT_DURATION, DEFAULT_DURATION};
    public static final long[] PATTERN_SLOW_DOWN = {0, 250, 150, 250, 150, 250, 150, 250, 550};

    public static void start(Context context) {
        start(context, DEFAULT_DURATION);
    }

    public static void start(Context context, long durationInMillis) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {0, durationInMillis};
        // A repeat index of -1 plays the pattern once instead of looping.
        vib.vibrate(pattern, -1);
    }

    public static void start(Context context, long[] pattern) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(pattern, -1);
    }
}
