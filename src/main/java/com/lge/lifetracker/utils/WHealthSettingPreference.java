/*
 * Keeps app settings in one private SharedPreferences file. Each type has a plain getter, a getter
 * that returns an RxJava Observable reading in the background, and a putter that writes with
 * apply(). On top of these it stores the chosen exercise type and intensity level and, per
 * exercise type, three layout-unit slots whose keys and defaults come from TrackInfo through
 * TRACKINFOMAP. trackerViewConfiguration and trackDetailViewConfiguration turn the stored slot
 * strings into enum values. initTrackerSettingsIfNeed runs once, guarded by a stored flag, and
 * resets any slot layout that still holds STEPS.
 */
package com.lge.lifetracker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.wearui.settings.trackerLayout.TrackDetailLayoutUnitType;
import com.lge.lifetracker.wearui.settings.trackerLayout.TrackLayoutUnitType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.util.async.Async;

public class WHealthSettingPreference {

    /*
    Common
     */
    private static final int PREFERENCE_OPERATION_MODE = Context.MODE_PRIVATE;
    /**
     * Every getter and putter here opens this same file, so any key written by one method is
     * visible to all the others.
     */
    public static final String PREFERENCE_NAME = "com.lge.lifetracker_whealth_preferences";
    public static final String PREFERENCE_EXERCISE_NOTI_RAND_PREVIOUS_NUM = "rand_previous_num";
    public static final String PREFERENCE_EXERCISE_JOB_RELATED_NOTI = "exercise_job_related_noti";

    public static final String PREFERENCE_TEMP_PROFILE_FIRST_ACCESS = "profile_first_access";

    /**
     * Holds the name of a TrackData.ExerciseType constant; both readers below fall back to WALKING
     * when it is absent.
     */
    public static final String PREFERENCE_TRACK_SETTING_TYPE = "track_setting_type";
    /**
     * Holds the name of a TrackData.IntensityLevel constant, defaulting to FREE_TRAINING when
     * absent.
     */
    public static final String PREFERENCE_TRACK_SETTING_LEVEL = "track_setting_level";
    /**
     * Becomes true after initTrackerSettingsIfNeed has run its reset pass, so the pass happens at
     * most once per stored file.
     */
    public static final String PREFERENCE_TRACK_SETTING_UPGRADE = "track_setting_upgrade";

    /**
     * Async.start begins the read as soon as this method is called, not when subscribed. The
     * Observable emits one value, or the given default if the key is absent, then completes. The
     * preferences object itself is fetched on the calling thread first.
     */
    public static  Observable<String> getStringObservable(Context context, String key, String value) {
        final Context wCtx = context;
        final String wKey = key;
        final String wVal = value;
        final SharedPreferences pref = wCtx.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return Async.start(() -> {
            return pref.getString(wKey, wVal);
        });
    }
    /**
     * Synchronous read; SharedPreferences throws ClassCastException if the key holds a value of
     * another type.
     */
    public static String getString(Context context, String key, String value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return pref.getString(key, value);
    }
    public static void putString(Context context, String key, String value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure, so a read right after already sees the new value.
        editor.apply();
    }

    public static  Observable<Boolean> getBooleanObservable(Context context, String key, boolean value) {
        final Context wCtx = context;
        final String wKey = key;
        final boolean wVal = value;
        final SharedPreferences pref = wCtx.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        // Emits exactly one Boolean, which initTrackerSettingsIfNeed relies on to run its pass at
        // most once per call.
        return Async.start(() -> {
            return pref.getBoolean(wKey, wVal);
        });
    }
    public static boolean getBoolean(Context context, String key, boolean value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return pref.getBoolean(key, value);
    }
    public static void putBoolean(Context context, String key, boolean value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static  Observable<Integer> getIntObservable(Context context, String key, int value) {
        final Context wCtx = context;
        final String wKey = key;
        final int wVal = value;
        final SharedPreferences pref = wCtx.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return Async.start(() -> {
            return pref.getInt(wKey, wVal);
        });
    }
    public static int getInt(Context context, String key, int value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return pref.getInt(key, value);
    }
    public static void putInt(Context context, String key, int value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static  Observable<Long> getLongObservable(Context context, String key, long value) {
        final Context wCtx = context;
        final String wKey = key;
        final long wVal = value;
        final SharedPreferences pref = wCtx.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return Async.start(() -> {
            return pref.getLong(wKey, wVal);
        });
    }
    public static long getLong(Context context, String key, long value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        return pref.getLong(key, value);
    }
    public static void putLong(Context context, String key, long value) {
        final SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_OPERATION_MODE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /*
        Track Upgrade
     */
    public enum TrackInfo {
        /**
         * Each constant holds three preference keys for the layout slots and the default unit name
         * for each slot, paired by index: val1 is the default for key1.
         */
        WAKING("pref_tracker_layout_walking_info1", "pref_tracker_layout_walking_info2", "pref_tracker_layout_walking_info3",
                TrackData.TrackLayoutUnitType.PACE.toString(), TrackData.TrackLayoutUnitType.HEARTRATE.toString(), TrackData.TrackLayoutUnitType.DISTANCE.toString()),
        RUNNING("pref_tracker_layout_running_info1", "pref_tracker_layout_running_info2", "pref_tracker_layout_running_info3",
                TrackData.TrackLayoutUnitType.PACE.toString(), TrackData.TrackLayoutUnitType.HEARTRATE.toString(), TrackData.TrackLayoutUnitType.DISTANCE.toString()),
        CYCLING("pref_tracker_layout_cycling_info1", "pref_tracker_layout_cycling_info2", "pref_tracker_layout_cycling_info3",
                TrackData.TrackLayoutUnitType.SPEED.toString(), TrackData.TrackLayoutUnitType.HEARTRATE.toString(), TrackData.TrackLayoutUnitType.DISTANCE.toString()),
        HIKING("pref_tracker_layout_hiking_info1", "pref_tracker_layout_hiking_info2", "pref_tracker_layout_hiking_info3",
                TrackData.TrackLayoutUnitType.ELEVATION.toString(), TrackData.TrackLayoutUnitType.HEARTRATE.toString(), TrackData.TrackLayoutUnitType.DISTANCE.toString()),
        INLINE_SKATING("pref_tracker_layout_inlineskating_info1", "pref_tracker_layout_inline_skating_info2", "pref_tracker_layout_inline_skating_info3",
                TrackData.TrackLayoutUnitType.SPEED.toString(), TrackData.TrackLayoutUnitType.HEARTRATE.toString(), TrackData.TrackLayoutUnitType.DISTANCE.toString());

        public String key1, key2, key3;
        public String val1, val2, val3;
        TrackInfo(String k1, String k2, String k3, String v1, String v2, String v3) {
            key1 = k1; key2 = k2; key3 = k3;
            val1 = v1; val2 = v2; val3 = v3;
        }
    }

    /**
     * Maps only the five exercise types below; a get() with any other type returns null.
     */
    public static final Map<TrackData.ExerciseType, TrackInfo> TRACKINFOMAP;
    static {
        Map<TrackData.ExerciseType, TrackInfo> infoMap = new HashMap<>();
        infoMap.put(TrackData.ExerciseType.WALKING, TrackInfo.WAKING);
        infoMap.put(TrackData.ExerciseType.RUNNING, TrackInfo.RUNNING);
        infoMap.put(TrackData.ExerciseType.CYCLING, TrackInfo.CYCLING);
        infoMap.put(TrackData.ExerciseType.HIKING, TrackInfo.HIKING);
        infoMap.put(TrackData.ExerciseType.INLINE_SKATING, TrackInfo.INLINE_SKATING);
        // Wrapping in an unmodifiable view makes any put on TRACKINFOMAP throw
        // UnsupportedOperationException.
        TRACKINFOMAP = Collections.unmodifiableMap(infoMap);
    }

    /**
     * Holds the three slot units read from key1, key2 and key3, in that order, as top, lowerLeft
     * and lowerRight.
     */
    public static class TrackerViewConfiguration {
        public final TrackLayoutUnitType top;
        public final TrackLayoutUnitType lowerLeft;
        public final TrackLayoutUnitType lowerRight;
        TrackerViewConfiguration(TrackLayoutUnitType top, TrackLayoutUnitType lowerLeft, TrackLayoutUnitType lowerRight) {
            this.top = top;
            this.lowerLeft = lowerLeft;
            this.lowerRight = lowerRight;
        }
    }

    /**
     * Both sources emit exactly one value, so zip emits a single pair and then completes.
     */
    public static Observable<Pair<TrackData.ExerciseType, TrackData.IntensityLevel>> trackerPreferences(Context context) {
        return Observable.zip(trackerExerciseType(context), trackerIntensityLevel(context), (type, intensityLevel) -> Pair.create(type, intensityLevel));
    }

    public static TrackData.ExerciseType trackExerciseTypeRaw(Context context) {
        // Blocking twin of trackerExerciseType; valueOf throws IllegalArgumentException if the
        // stored string names no ExerciseType.
        return TrackData.ExerciseType.valueOf(WHealthSettingPreference.getString(context,
                WHealthSettingPreference.PREFERENCE_TRACK_SETTING_TYPE,
                TrackData.ExerciseType.WALKING.toString()));
    }

    @NonNull
    private static Observable<TrackData.IntensityLevel> trackerIntensityLevel(Context context) {
        // An unknown stored string makes valueOf throw inside map, so the Observable ends with an
        // error instead of a value.
        return WHealthSettingPreference.getStringObservable(context
                , WHealthSettingPreference.PREFERENCE_TRACK_SETTING_LEVEL
                , TrackData.IntensityLevel.FREE_TRAINING.toString())
                .map(t -> TrackData.IntensityLevel.valueOf(t));
    }

    @NonNull
    public static Observable<TrackData.ExerciseType> trackerExerciseType(Context context) {
        return WHealthSettingPreference.getStringObservable(context
                , WHealthSettingPreference.PREFERENCE_TRACK_SETTING_TYPE
                , TrackData.ExerciseType.WALKING.toString())
                .map(t -> TrackData.ExerciseType.valueOf(t));
    }

    public static Observable<TrackerViewConfiguration> trackerViewConfiguration(Context context) {
        // The slot reads inside map are synchronous and run on the thread that emits the type, not
        // on the caller's thread.
        return trackerExerciseType(context).map(type -> {
            TrackInfo track = TRACKINFOMAP.get(type);
            // Stored strings and the TrackData defaults must be constant names of this wearui
            // TrackLayoutUnitType, or valueOf throws.
            return new TrackerViewConfiguration(
                    TrackLayoutUnitType.valueOf(getString(context, track.key1, track.val1)) ,
                    TrackLayoutUnitType.valueOf(getString(context, track.key2, track.val2)) ,
                    TrackLayoutUnitType.valueOf(getString(context, track.key3, track.val3)) );
        });
    }

    /**
     * Holds the detail-screen units; the constructor argument order is left, center, right.
     */
    public static class TrackDetaiViewConfiguration {
        public final  TrackDetailLayoutUnitType left;
        public final  TrackDetailLayoutUnitType center;
        public final TrackDetailLayoutUnitType right;
        TrackDetaiViewConfiguration(TrackDetailLayoutUnitType left, TrackDetailLayoutUnitType center, TrackDetailLayoutUnitType right) {
            this.left = left;
            this.center = center;
            this.right = right;
        }
        }
    public static Observable<TrackDetaiViewConfiguration> trackDetailViewConfiguration(Context context, TrackData.ExerciseType type) {
        // The type must be one of the five mapped types, or info is null and this line throws. The
        // stored slots are emitted in the order key1, key3, key2. The list keeps the first three
        // distinct units, and element 2 becomes left, 0 center and 1 right. For example, walking
        // with its defaults passes PACE and DISTANCE after the filter, maps them, and then takes
        // the first new unit from getList. With fewer than three distinct units, list.get(2)
        // throws.
        TrackInfo info = TRACKINFOMAP.get(type);
        // Stored layout units without heart rate come first, then the type's defaults fill up to three distinct units
        return Observable.concat(
                        Observable.concat(
                                WHealthSettingPreference.getStringObservable(context, info.key1, info.val1),
                                WHealthSettingPreference.getStringObservable(context, info.key3, info.val3),
                                WHealthSettingPreference.getStringObservable(context, info.key2, info.val2))
                                .filter(s -> !s.equals(TrackData.TrackLayoutUnitType.HEARTRATE.toString()))
                                .map(s -> TrackDetailLayoutUnitType.transition(s)),
                        Observable.from(TrackDetailLayoutUnitType.getList(type)))
                .distinct()
                .take(3)
                .toList()
                .map(list -> new TrackDetaiViewConfiguration(list.get(2), list.get(0), list.get(1)));
    }

    /**
     * Reads true until accessProfile has stored false.
     */
    public static boolean isFirstAccess(Context context) {
        return getBoolean(context, PREFERENCE_TEMP_PROFILE_FIRST_ACCESS, true);
    }
    /**
     * Once called, isFirstAccess returns false for good, because nothing shown writes true back.
     */
    public static void accessProfile(Context context) {
        WHealthSettingPreference.putBoolean(context, PREFERENCE_TEMP_PROFILE_FIRST_ACCESS, false);
    }

    public static Observable<Boolean> initTrackerSettingsIfNeed(Context context) {
        // When the flag is already true, the filter drops it and the Observable completes without
        // emitting, so callers get no value rather than false.
        return getBooleanObservable(context,
                PREFERENCE_TRACK_SETTING_UPGRADE, false)
                    .filter(b -> !b)
                    .map(b -> {
                        // Becomes true if at least one exercise type had its slots reset during
                        // this pass.
                        boolean bUpdate = false;
                        // HashMap iteration order is unspecified, but each type is checked and
                        // reset on its own, so the order does not change the result.
                        for (TrackData.ExerciseType type : TRACKINFOMAP.keySet()) {
                            TrackInfo trackInfo = TRACKINFOMAP.get(type);
                            String storedVal1 = getString(context, trackInfo.key1, trackInfo.val1);
                            String storedVal2 = getString(context, trackInfo.key2, trackInfo.val2);
                            String storedVal3 = getString(context, trackInfo.key3, trackInfo.val3);

                            // Layouts that still show steps are reset to their defaults
                            if (storedVal1.compareTo(TrackData.TrackLayoutUnitType.STEPS.toString()) == 0 ||
                                    storedVal2.compareTo(TrackData.TrackLayoutUnitType.STEPS.toString()) == 0 ||
                                    storedVal3.compareTo(TrackData.TrackLayoutUnitType.STEPS.toString()) == 0) {
                                // All three slots are rewritten, not only the one holding STEPS.
                                // For example, running with STEPS in key2 ends with all three
                                // slots back at PACE, HEARTRATE and DISTANCE.
                                putString(context, trackInfo.key1, trackInfo.val1);
                                putString(context, trackInfo.key2, trackInfo.val2);
                                putString(context, trackInfo.key3, trackInfo.val3);
                                bUpdate = true;
                            }
                        }
                        // The flag is written after the loop, so a failing read above leaves it
                        // false and the pass runs again on the next call.
                        putBoolean(context, PREFERENCE_TRACK_SETTING_UPGRADE, true);
                        // Tells the subscriber whether any layout changed, for example so it can
                        // reload views that show it.
                        return bUpdate;
                    });
    }
}
