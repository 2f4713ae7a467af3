/*
 * Static lookup tables map exercise and motion types to Android resource IDs, used to pick a
 * colour and drawables for summary screens. Each TrackData exercise type has a colour, a detail
 * drawable and a circle drawable, while MotionCountData motion types have only a detail drawable.
 * Each getter reads its own map and unboxes the stored Integer to int. The maps are immutable
 * bimaps built once at class initialization, so every key and every resource ID within one map
 * must be unique.
 */
package com.lge.lifetracker.wearui.summary;

import autovalue.shaded.com.google.common.common.collect.ImmutableBiMap;

import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

public class DailySummaryResources {

    /**
     * ImmutableBiMap's builder rejects a duplicate value at build time, so giving two types the
     * same colour resource here would make class initialization fail.
     */
    private static final ImmutableBiMap<TrackData.ExerciseType, Integer> EXERCISE_TYPE_COLOR_MAP = new ImmutableBiMap.Builder<TrackData.ExerciseType, Integer>()
            .put(TrackData.ExerciseType.WALKING, R.color.exercise_walking)
            .put(TrackData.ExerciseType.RUNNING, R.color.exercise_running)
            .put(TrackData.ExerciseType.CYCLING, R.color.exercise_cycling)
            .put(TrackData.ExerciseType.HIKING, R.color.exercise_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.color.exercise_inline_skating)
            .build();

    private static final ImmutableBiMap<TrackData.ExerciseType, Integer> EXERCISE_TYPE_DETAIL_IMAGE_MAP = new ImmutableBiMap.Builder<TrackData.ExerciseType, Integer>()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_dailysummary_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_dailysummary_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_dailysummary_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_dailysummary_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_dailysummary_inlineskating)
            .build();

    /**
     * Its keys are motion types rather than exercise types, so this table is reached only through
     * getTypeDetailMotionImageId.
     */
    private static final ImmutableBiMap<MotionCountData.MotionType, Integer> EXERCISE_TYPE_DETAIL_MOTION_IMAGE_MAP = new ImmutableBiMap.Builder<MotionCountData.MotionType, Integer>()
            .put(MotionCountData.MotionType.SIT_UP, R.drawable.ic_dailysummary_situp)
            .put(MotionCountData.MotionType.SQUAT, R.drawable.ic_dailysummary_squat)
            .put(MotionCountData.MotionType.DUMBBELL, R.drawable.ic_dailysummary_dumbbell)
            .put(MotionCountData.MotionType.JUMP_ROPE, R.drawable.ic_dailysummary_jumpingrope)
            .build();

    private static final ImmutableBiMap<TrackData.ExerciseType, Integer> EXERCISE_TYPE_CIRCLE_IMAGE_MAP = new ImmutableBiMap.Builder<TrackData.ExerciseType, Integer>()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_settings_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_settings_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_settings_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_settings_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_settings_inlineskating)
            .build();

    /**
     * The result is a colour resource ID, not a resolved colour value, so callers still resolve it
     * through Resources before painting.
     */
    public static int getTypeColorId(TrackData.ExerciseType type) {
        return EXERCISE_TYPE_COLOR_MAP.get(type);
    }

    public static int getTypeDetailImageId(TrackData.ExerciseType type) {
        return EXERCISE_TYPE_DETAIL_IMAGE_MAP.get(type);
    }

    public static int getTypeDetailMotionImageId(MotionCountData.MotionType type){
        return EXERCISE_TYPE_DETAIL_MOTION_IMAGE_MAP.get(type);
    }

    public static int getTypeCircleTypeImageId(TrackData.ExerciseType type) {
        return EXERCISE_TYPE_CIRCLE_IMAGE_MAP.get(type);
    }

}
