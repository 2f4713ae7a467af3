/*
 * Wraps each TrackData exercise type with a settings image resource ID and a string resource ID,
 * so the type can be shown and passed between components. The IDs are fetched from TrackResources
 * when the enum class initializes. Only the TrackData type crosses a Parcel; on reading,
 * getExerciseType maps it back to the matching constant, so the IDs always come from this
 * process's own table.
 */
package com.lge.lifetracker.wearui.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.lge.lifetracker.repository.data.TrackData;

public enum ExerciseType implements Parcelable {
    WALKING(TrackData.ExerciseType.WALKING, TrackResources.getTypeSettingImageId(TrackData.ExerciseType.WALKING), TrackResources.getTypeStringId(TrackData.ExerciseType.WALKING)),
    RUNNING(TrackData.ExerciseType.RUNNING, TrackResources.getTypeSettingImageId(TrackData.ExerciseType.RUNNING), TrackResources.getTypeStringId(TrackData.ExerciseType.RUNNING)),
    CYCLING(TrackData.ExerciseType.CYCLING, TrackResources.getTypeSettingImageId(TrackData.ExerciseType.CYCLING), TrackResources.getTypeStringId(TrackData.ExerciseType.CYCLING)),
    HIKING(TrackData.ExerciseType.HIKING, TrackResources.getTypeSettingImageId(TrackData.ExerciseType.HIKING), TrackResources.getTypeStringId(TrackData.ExerciseType.HIKING)),
    INLINE_SKATING(TrackData.ExerciseType.INLINE_SKATING, TrackResources.getTypeSettingImageId(TrackData.ExerciseType.INLINE_SKATING), TrackResources.getTypeStringId(TrackData.ExerciseType.INLINE_SKATING));

    public final TrackData.ExerciseType type;
    public final int typeImageId;
    public final int typeStringId;

    private ExerciseType(TrackData.ExerciseType type, int typeImageId, int typeStringId) {
        this.type = type;
        this.typeImageId = typeImageId;
        this.typeStringId = typeStringId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the underlying type is written, so createFromParcel must read back exactly this one
        // value.
        parcel.writeValue(this.type);
    }

    public static final Creator<ExerciseType> CREATOR = new Creator<ExerciseType>() {
        @Override
        public ExerciseType createFromParcel(Parcel parcel) {
            // readValue needs the class loader of the stored type to rebuild it.
            return getExerciseType((TrackData.ExerciseType) parcel.readValue(TrackData.ExerciseType.class.getClassLoader()));
        }

        @Override
        public ExerciseType[] newArray(int size) {
            return new ExerciseType[size];
        }
    };

    /**
     * Maps a TrackData type to the constant that wraps it; any type without a case here keeps the
     * initial value, WALKING.
     */
    public static ExerciseType getExerciseType(TrackData.ExerciseType type) {
        ExerciseType exerciseType = ExerciseType.WALKING;
        switch (type) {
            case WALKING:
                exerciseType = ExerciseType.WALKING;
                break;
            case RUNNING:
                exerciseType = ExerciseType.RUNNING;
                break;
            case CYCLING:
                exerciseType = ExerciseType.CYCLING;
                break;
            case HIKING:
                exerciseType = ExerciseType.HIKING;
                break;
            case INLINE_SKATING:
                exerciseType = ExerciseType.INLINE_SKATING;
                break;
        }
        return exerciseType;
    }
}
