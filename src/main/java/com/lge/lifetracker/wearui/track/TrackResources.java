/*
 * Maps each exercise type and each intensity level to an Android resource id. Exercise types have
 * several sets of drawables, and intensity levels have three sets of label strings. Each set is an
 * ImmutableMap built once when the class loads, and one static getter per map looks up a single id
 * and returns it as a plain int. Each screen calls the getter for the place it draws; the track
 * list row, for example, uses getTypeListImageId.
 */
package com.lge.lifetracker.wearui.track;

import com.google.common.collect.ImmutableMap;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.whealth.R;

/**
 * Holds only static tables and lookups and keeps no other state. Every exercise map lists WALKING,
 * RUNNING, CYCLING, HIKING and INLINE_SKATING, and every level map lists FREE_TRAINING, LIGHT,
 * FAT_BURM, CARDIO, INTENSIVE and EXTREME. If an enum constant is put twice into one builder,
 * build() throws IllegalArgumentException while the class is first loaded. A new enum constant
 * needs its own entry in each map that must answer for it.
 */
public class TrackResources {

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_IMAGE_ID_MAP = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_tracker2_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_tracker2_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_tracker2_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_tracker2_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_tracker2_inlineskating)
            .build();

    // TYPE to R.image.gif
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_GIF_ID_MAP = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_tracker_walking_gif)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_tracker_running_gif)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_tracker_cycling_gif)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_tracker_hiking_gif)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_tracker_inlineskating_gif)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_SETTING_IMAGE_ID_MAP = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_tracker_set_intensity_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_tracker_set_intensity_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_tracker_set_intensity_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_tracker_set_intensity_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_tracker_set_intensity_inlineskating)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_SETTING_TRACKER_IMAGE_ID_MAP
            = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_settings_tracker_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_settings_tracker_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_settings_tracker_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_settings_tracker_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_settings_tracker_inlineskating)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_LIST_LAYOUT_IMAGE_ID_MAP
            = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_listlayout_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_listlayout_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_listlayout_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_listlayout_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_listlayout_inlineskating)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_COMPLETE_IMAGE_ID_MAP
            = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_tracker_complete_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_tracker_complete_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_tracker_complete_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_tracker_complete_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_tracker_complete_inlineskating)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_TRACKER_VIEW_IMAGE_ID_MAP
            = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_tracker_view_walking)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_tracker_view_running)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_tracker_view_cycling)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_tracker_view_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_tracker_view_inlineskating)
            .build();

    // TYPE to R.image
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_TRACKER_PEEKCARD_IMAGE_ID_MAP
            = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.drawable.ic_app_now_exercise_walk_static)
            .put(TrackData.ExerciseType.RUNNING, R.drawable.ic_app_now_exercise_running_static)
            .put(TrackData.ExerciseType.CYCLING, R.drawable.ic_app_now_exercise_cycling_static)
            .put(TrackData.ExerciseType.HIKING, R.drawable.ic_app_now_exercise_hiking_static)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.drawable.ic_app_now_exercise_inlineskating_static)
            .build();

    // TYPE to R.string
    public static final ImmutableMap<TrackData.ExerciseType, Integer>
            TYPE_STRING_ID_MAP = ImmutableMap.<TrackData.ExerciseType, Integer>builder()
            .put(TrackData.ExerciseType.WALKING, R.string.lt_w_track_type_walking)
            .put(TrackData.ExerciseType.RUNNING, R.string.lt_w_track_type_running)
            .put(TrackData.ExerciseType.CYCLING, R.string.lt_w_track_type_cycling)
            .put(TrackData.ExerciseType.HIKING, R.string.lt_w_track_type_hiking)
            .put(TrackData.ExerciseType.INLINE_SKATING, R.string.lt_w_track_type_inlineskating)
            .build();

    /**
     * LEVEL to String
     */
    public static final ImmutableMap<TrackData.IntensityLevel, Integer>
            LEVEL_STRING_ID_MAP = ImmutableMap.<TrackData.IntensityLevel, Integer>builder()
            .put(TrackData.IntensityLevel.FREE_TRAINING, R.string.lt_w_track_level0)
            .put(TrackData.IntensityLevel.LIGHT, R.string.lt_w_track_level1)
            .put(TrackData.IntensityLevel.FAT_BURM, R.string.lt_w_track_level2)
            .put(TrackData.IntensityLevel.CARDIO, R.string.lt_w_track_level3)
            .put(TrackData.IntensityLevel.INTENSIVE, R.string.lt_w_track_level4)
            .put(TrackData.IntensityLevel.EXTREME, R.string.lt_w_track_level5)
            .build();

    /**
     * LEVEL to String.
     */
    public static final ImmutableMap<TrackData.IntensityLevel, Integer>
            LV_STRING_ID_MAP = ImmutableMap.<TrackData.IntensityLevel, Integer>builder()
            .put(TrackData.IntensityLevel.FREE_TRAINING, R.string.lt_w_track_lv0)
            .put(TrackData.IntensityLevel.LIGHT, R.string.lt_w_track_lv1)
            .put(TrackData.IntensityLevel.FAT_BURM, R.string.lt_w_track_lv2)
            .put(TrackData.IntensityLevel.CARDIO, R.string.lt_w_track_lv3)
            .put(TrackData.IntensityLevel.INTENSIVE, R.string.lt_w_track_lv4)
            .put(TrackData.IntensityLevel.EXTREME, R.string.lt_w_track_lv5)
            .build();

    /**
     * LEVEL to String.
     */
    public static final ImmutableMap<TrackData.IntensityLevel, Integer>
            INTENSITY_STRING_ID_MAP = ImmutableMap.<TrackData.IntensityLevel, Integer>builder()
            .put(TrackData.IntensityLevel.FREE_TRAINING, R.string.lt_w_free)
            .put(TrackData.IntensityLevel.LIGHT, R.string.lt_w_track_intensity1)
            .put(TrackData.IntensityLevel.FAT_BURM, R.string.lt_w_track_intensity2)
            .put(TrackData.IntensityLevel.CARDIO, R.string.lt_w_track_intensity3)
            .put(TrackData.IntensityLevel.INTENSIVE, R.string.lt_w_track_intensity4)
            .put(TrackData.IntensityLevel.EXTREME, R.string.lt_w_track_intensity5)
            .build();


    /**
     * get returns an Integer that is unboxed to int. A type that is not in the map, or null, makes
     * get return null, and the unboxing then throws NullPointerException here; no default id is
     * ever returned. The same rule holds for every getter below.
     */
    public static int getTypeImageId(TrackData.ExerciseType type) {
        return TYPE_IMAGE_ID_MAP.get(type);
    }

    /**
     * Reads TYPE_GIF_ID_MAP. For RUNNING it returns R.drawable.ic_tracker_running_gif, and for a
     * type outside the five listed it throws as described above.
     */
    public static int getTypeGifId(TrackData.ExerciseType type) {
        return TYPE_GIF_ID_MAP.get(type);
    }

    /**
     * Reads TYPE_SETTING_IMAGE_ID_MAP, whose drawables are the set_intensity icons. This is a
     * different table from the settings-tracker icons returned by getTypeSettingTrackerImageId.
     */
    public static int getTypeSettingImageId(TrackData.ExerciseType type) {
        return TYPE_SETTING_IMAGE_ID_MAP.get(type);
    }


    /**
     * Reads TYPE_SETTING_TRACKER_IMAGE_ID_MAP. For HIKING it returns
     * R.drawable.ic_settings_tracker_hiking.
     */
    public static int getTypeSettingTrackerImageId(TrackData.ExerciseType type) {
        return TYPE_SETTING_TRACKER_IMAGE_ID_MAP.get(type);
    }


    /**
     * TrackListAdapter calls this for every row it fills, passing the exercise type of the row's
     * data. The listlayout drawable it returns goes into the row's image view.
     */
    public static int getTypeListImageId(TrackData.ExerciseType type) {
        return TYPE_LIST_LAYOUT_IMAGE_ID_MAP.get(type);
    }

    /**
     * Reads TYPE_COMPLETE_IMAGE_ID_MAP. For CYCLING it returns
     * R.drawable.ic_tracker_complete_cycling.
     */
    public static int getTypeCompleteImageId(TrackData.ExerciseType type) {
        return TYPE_COMPLETE_IMAGE_ID_MAP.get(type);
    }

    /**
     * Reads TYPE_TRACKER_VIEW_IMAGE_ID_MAP. For INLINE_SKATING it returns
     * R.drawable.ic_tracker_view_inlineskating.
     */
    public static int getTypeTrackerViewImageId(TrackData.ExerciseType type) {
        return TYPE_TRACKER_VIEW_IMAGE_ID_MAP.get(type);
    }

    /**
     * Reads TYPE_TRACKER_PEEKCARD_IMAGE_ID_MAP, whose entries are the static exercise drawables.
     * For WALKING it returns R.drawable.ic_app_now_exercise_walk_static.
     */
    public static int getTypeTrackerPeekcardViewImageId(TrackData.ExerciseType type) {
        return TYPE_TRACKER_PEEKCARD_IMAGE_ID_MAP.get(type);
    }

    /**
     * Returns a string resource id, not a drawable, so callers must resolve it as text. For
     * WALKING it returns R.string.lt_w_track_type_walking.
     */
    public static int getTypeStringId(TrackData.ExerciseType type) {
        return TYPE_STRING_ID_MAP.get(type);
    }

    /**
     * Reads LEVEL_STRING_ID_MAP, which numbers the levels from 0 for FREE_TRAINING up to 5 for
     * EXTREME. For CARDIO it returns R.string.lt_w_track_level3.
     */
    public static int getLevelStringId(TrackData.IntensityLevel type) {
        return LEVEL_STRING_ID_MAP.get(type);
    }


    /**
     * Reads LV_STRING_ID_MAP, which uses the same 0 to 5 numbering as LEVEL_STRING_ID_MAP but with
     * the lv string set. For LIGHT it returns R.string.lt_w_track_lv1.
     */
    public static int getLvStringId(TrackData.IntensityLevel type) {
        return LV_STRING_ID_MAP.get(type);
    }


    /**
     * Reads INTENSITY_STRING_ID_MAP. Here FREE_TRAINING maps to R.string.lt_w_free and not to a
     * numbered intensity string, while LIGHT to EXTREME map to intensity1 to intensity5. For
     * example, INTENSIVE gives R.string.lt_w_track_intensity4.
     */
    public static int getIntensityStringId(TrackData.IntensityLevel type) {
        return INTENSITY_STRING_ID_MAP.get(type);
    }
}
