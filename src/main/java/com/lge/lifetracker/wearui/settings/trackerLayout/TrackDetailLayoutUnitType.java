/*
 * Defines the values a finished track's detail layout may show, each pairing a
 * TrackData.TrackLayoutUnitType with a label string resource. transition turns a saved
 * tracking-layout unit name into one of these values and folds live units into their summary
 * forms. getList gives the three units offered for each exercise type, and getValue reads the
 * matching Presentation from a TrackPresentation. A constant is parceled as the same-named
 * TrackData.TrackDetailLayoutUnitType constant, which the CREATOR maps back with getUnitType.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.os.Parcel;
import android.os.Parcelable;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackPresentation;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.whealth.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * permitted unit type for layout of track
 *
 */
public enum TrackDetailLayoutUnitType implements Parcelable {
    CALORIES(TrackData.TrackLayoutUnitType.CALORIES, R.string.lt_calories),
    DISTANCE(TrackData.TrackLayoutUnitType.DISTANCE, R.string.units_title_distance),
    MAXELEVATION(TrackData.TrackLayoutUnitType.ELEVATION, R.string.lt_track_record_max_elevation),
    AVGSPEED(TrackData.TrackLayoutUnitType.AVGSPEED, R.string.lt_track_record_avg_speed),
    AVGPACE(TrackData.TrackLayoutUnitType.AVGPACE, R.string.lt_track_record_avg_pace);

    public TrackData.TrackLayoutUnitType type;
    public int stringRes;

    TrackDetailLayoutUnitType(TrackData.TrackLayoutUnitType type, int stringRes) {
        this.type = type;
        this.stringRes = stringRes;
    }

    /**
     * Matches by constant name; realType starts as CALORIES, so a value with no case here comes
     * back as CALORIES.
     */
    private static TrackDetailLayoutUnitType getUnitType(TrackData.TrackDetailLayoutUnitType type) {
        TrackDetailLayoutUnitType realType = CALORIES;
        switch (type) {
            case CALORIES:
                realType = CALORIES;
                break;
            case DISTANCE:
                realType = DISTANCE;
                break;
            case MAXELEVATION:
                realType = MAXELEVATION;
                break;
            case AVGSPEED:
                realType = AVGSPEED;
                break;
            case AVGPACE:
                realType = AVGPACE;
                break;
        }
        return realType;
    }

    /**
     * Calories and distance come through movement(), and the rest are read directly; the default
     * branch, which no current constant reaches, yields an empty Presentation.
     */
    public static Presentation getValue(TrackDetailLayoutUnitType type, TrackPresentation trackPresentation) {
        Presentation returnValue;
        switch (type) {
            case CALORIES:
                returnValue = trackPresentation.movement().calorie();
                break;
            case DISTANCE:
                returnValue = trackPresentation.movement().distance();
                break;
            case MAXELEVATION:
                returnValue = trackPresentation.maxAlt();
                break;
            case AVGSPEED:
                returnValue = trackPresentation.avgSpeed();
                break;
            case AVGPACE:
                returnValue = trackPresentation.avgPace();
                break;
            default:
                returnValue = new Presentation("", "");
                break;

        }
        return returnValue;
    }

    /**
     * Keys are the toString forms of TrackData.TrackLayoutUnitType, so tracking-only units
     * collapse onto summary ones: SPEED to AVGSPEED, PACE to AVGPACE and ELEVATION to
     * MAXELEVATION. HEARTRATE has no key.
     */
    private static final Map<String, TrackDetailLayoutUnitType> LAYOUT_TRANSITION;

    static {
        LAYOUT_TRANSITION = Collections.unmodifiableMap(new HashMap<String, TrackDetailLayoutUnitType>() {{
            put(TrackData.TrackLayoutUnitType.AVGSPEED.toString(), AVGSPEED);
            put(TrackData.TrackLayoutUnitType.SPEED.toString(), AVGSPEED);
            put(TrackData.TrackLayoutUnitType.AVGPACE.toString(), AVGPACE);
            put(TrackData.TrackLayoutUnitType.PACE.toString(), AVGPACE);
            put(TrackData.TrackLayoutUnitType.ELEVATION.toString(), MAXELEVATION);
            put(TrackData.TrackLayoutUnitType.DISTANCE.toString(), DISTANCE);
            put(TrackData.TrackLayoutUnitType.CALORIES.toString(), CALORIES);
        }});
    }

    /**
     * A string that is not a key, including null, falls back to DISTANCE; for example, the string
     * of TrackData.TrackLayoutUnitType.PACE yields AVGPACE, while that of HEARTRATE yields
     * DISTANCE.
     */
    public static TrackDetailLayoutUnitType transition(String trackLayoutUnitType) {
        TrackDetailLayoutUnitType returnValue;
        if (LAYOUT_TRANSITION.containsKey(trackLayoutUnitType)) {
            returnValue = LAYOUT_TRANSITION.get(trackLayoutUnitType);
        } else {
            returnValue = LAYOUT_TRANSITION.get(TrackData.TrackLayoutUnitType.DISTANCE.toString());
        }
        return returnValue;
    }

    /**
     * Every exercise type offers three units, and only the first differs: pace for walking and
     * running, speed for cycling and inline skating, and maximum elevation for hiking. The same
     * array instances are returned on every call, so callers must not write into them.
     */
    private static final Map<TrackData.ExerciseType, TrackDetailLayoutUnitType[]> UNITLIST_BY_EXERCISETYPE;

    static {
        UNITLIST_BY_EXERCISETYPE = Collections.unmodifiableMap(new HashMap<TrackData.ExerciseType, TrackDetailLayoutUnitType[]>() {{
            put(TrackData.ExerciseType.WALKING, new TrackDetailLayoutUnitType[]{AVGPACE, DISTANCE, CALORIES});
            put(TrackData.ExerciseType.RUNNING, new TrackDetailLayoutUnitType[]{AVGPACE, DISTANCE, CALORIES});
            put(TrackData.ExerciseType.CYCLING, new TrackDetailLayoutUnitType[]{AVGSPEED, DISTANCE, CALORIES});
            put(TrackData.ExerciseType.INLINE_SKATING, new TrackDetailLayoutUnitType[]{AVGSPEED, DISTANCE, CALORIES});
            put(TrackData.ExerciseType.HIKING, new TrackDetailLayoutUnitType[]{MAXELEVATION, DISTANCE, CALORIES});
        }});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * valueOf(name()) needs TrackData.TrackDetailLayoutUnitType to declare every constant name
     * used here, or it throws IllegalArgumentException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // written as the type the CREATOR reads back
        dest.writeValue(TrackData.TrackDetailLayoutUnitType.valueOf(name()));
    }

    public static final Creator<TrackDetailLayoutUnitType> CREATOR = new Creator<TrackDetailLayoutUnitType>() {
        @Override
        public TrackDetailLayoutUnitType createFromParcel(Parcel source) {
            // The cast assumes the parcel holds what writeToParcel wrote.
            return getUnitType((TrackData.TrackDetailLayoutUnitType) source.readValue(TrackData.TrackDetailLayoutUnitType.class.getClassLoader()));
        }

        @Override
        public TrackDetailLayoutUnitType[] newArray(int size) {
            return new TrackDetailLayoutUnitType[size];
        }
    };

    /**
     * An exercise type with no entry, or null, gets the walking list: AVGPACE, DISTANCE, CALORIES.
     */
    public static TrackDetailLayoutUnitType[] getList(TrackData.ExerciseType exerciseType) {
        return UNITLIST_BY_EXERCISETYPE.containsKey(exerciseType) ? UNITLIST_BY_EXERCISETYPE.get(exerciseType)
                : UNITLIST_BY_EXERCISETYPE.get(TrackData.ExerciseType.WALKING);
    }
}
