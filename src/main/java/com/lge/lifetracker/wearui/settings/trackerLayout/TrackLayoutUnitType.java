/*
 * Defines the eight units a live tracking layout may show, including instantaneous speed, pace,
 * current elevation and heart rate, each pairing a TrackData.TrackLayoutUnitType with a label
 * string resource. getValue reads the current Presentation for a unit from a TrackingPresentation.
 * A constant is parceled as its own type field, and the CREATOR maps that TrackData value back to
 * a constant by name. The round trip therefore holds only while each constant's type has the same
 * name as the constant.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.os.Parcel;
import android.os.Parcelable;

import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingPresentation;
import com.lge.lifetracker.repository.data.base.Presentation;
import com.lge.lifetracker.whealth.R;

/**
 *  permitted unit type for layout of tracking
 */
public enum TrackLayoutUnitType implements Parcelable {
    CALORIES(TrackData.TrackLayoutUnitType.CALORIES, R.string.lt_calories),
    DISTANCE(TrackData.TrackLayoutUnitType.DISTANCE, R.string.units_title_distance),
    ELEVATION(TrackData.TrackLayoutUnitType.ELEVATION, R.string.lt_elevation),
    SPEED(TrackData.TrackLayoutUnitType.SPEED, R.string.lt_track_record_speed),
    AVGSPEED(TrackData.TrackLayoutUnitType.AVGSPEED, R.string.lt_track_record_avg_speed),
    PACE(TrackData.TrackLayoutUnitType.PACE, R.string.lt_track_record_pace),
    AVGPACE(TrackData.TrackLayoutUnitType.AVGPACE, R.string.lt_track_record_avg_pace),
    HEARTRATE(TrackData.TrackLayoutUnitType.HEARTRATE, R.string.lt_drawer_list_item_heart_rate);

    public TrackData.TrackLayoutUnitType type;
    public int stringRes;

    TrackLayoutUnitType(TrackData.TrackLayoutUnitType type, int stringRes) {
        this.type = type;
        this.stringRes = stringRes;
    }

    /**
     * realType starts as CALORIES, so any TrackData.TrackLayoutUnitType value without a case here
     * is read back as CALORIES.
     */
    private static TrackLayoutUnitType getUnitType(TrackData.TrackLayoutUnitType type) {
        TrackLayoutUnitType realType = CALORIES;
        switch (type) {
            case CALORIES:
                realType = CALORIES;
                break;
            case DISTANCE:
                realType = DISTANCE;
                break;
            case ELEVATION:
                realType = ELEVATION;
                break;
            case SPEED:
                realType = SPEED;
                break;
            case AVGSPEED:
                realType = AVGSPEED;
                break;
            case PACE:
                realType = PACE;
                break;
            case AVGPACE:
                realType = AVGPACE;
                break;
            case HEARTRATE:
                realType = HEARTRATE;
                break;
        }
        return realType;
    }

    /**
     * Elevation comes from absoluteAltitude and heart rate from heartRate, while calories and
     * distance come through movement(). The default branch, which no current constant reaches,
     * yields an empty Presentation.
     */
    public static Presentation getValue(TrackLayoutUnitType type, TrackingPresentation trackingPresentation) {
        Presentation returnValue;
        switch (type) {
            case CALORIES:
                returnValue = trackingPresentation.movement().calorie();
                break;
            case DISTANCE:
                returnValue = trackingPresentation.movement().distance();
                break;
            case ELEVATION:
                returnValue = trackingPresentation.absoluteAltitude();
                break;
            case SPEED:
                returnValue = trackingPresentation.speed();
                break;
            case AVGSPEED:
                returnValue = trackingPresentation.averageSpeed();
                break;
            case PACE:
                returnValue = trackingPresentation.pace();
                break;
            case AVGPACE:
                returnValue = trackingPresentation.averagePace();
                break;
            case HEARTRATE:
                returnValue = trackingPresentation.heartRate();
                break;
            default:
                returnValue = new Presentation("", "");
                break;

        }
        return returnValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the TrackData type rather than this constant; createFromParcel relies on this
        // when it reads back a TrackData.TrackLayoutUnitType and converts it with getUnitType.
        dest.writeValue(type);
    }

    public static final Creator<TrackLayoutUnitType> CREATOR = new Creator<TrackLayoutUnitType>() {
        @Override
        public TrackLayoutUnitType createFromParcel(Parcel source) {
            return getUnitType((TrackData.TrackLayoutUnitType) source.readValue(TrackData.TrackLayoutUnitType.class.getClassLoader()));
        }

        @Override
        public TrackLayoutUnitType[] newArray(int size) {
            return new TrackLayoutUnitType[size];
        }
    };
}
