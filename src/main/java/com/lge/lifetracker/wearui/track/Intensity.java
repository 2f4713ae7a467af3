/*
 * Pairs each TrackData intensity level with two string resource IDs, one for the intensity and one
 * for the level label, read from TrackResources when the enum initializes. writeToParcel stores
 * only the TrackData level. The CREATOR reads that level back and maps it to the matching constant
 * through getExerciseType, so the string IDs are never parcelled. Constant names mirror the
 * TrackData names one to one, including FAT_BURM.
 */
package com.lge.lifetracker.wearui.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.lge.lifetracker.repository.data.TrackData;

public enum Intensity implements Parcelable {
    FREE_TRAINING(TrackData.IntensityLevel.FREE_TRAINING, TrackResources.getIntensityStringId(TrackData.IntensityLevel.FREE_TRAINING), TrackResources.getLevelStringId(TrackData.IntensityLevel.FREE_TRAINING)),
    LIGHT(TrackData.IntensityLevel.LIGHT, TrackResources.getIntensityStringId(TrackData.IntensityLevel.LIGHT), TrackResources.getLevelStringId(TrackData.IntensityLevel.LIGHT)),
    FAT_BURM(TrackData.IntensityLevel.FAT_BURM, TrackResources.getIntensityStringId(TrackData.IntensityLevel.FAT_BURM), TrackResources.getLevelStringId(TrackData.IntensityLevel.FAT_BURM)),
    CARDIO(TrackData.IntensityLevel.CARDIO, TrackResources.getIntensityStringId(TrackData.IntensityLevel.CARDIO), TrackResources.getLevelStringId(TrackData.IntensityLevel.CARDIO)),
    INTENSIVE(TrackData.IntensityLevel.INTENSIVE, TrackResources.getIntensityStringId(TrackData.IntensityLevel.INTENSIVE), TrackResources.getLevelStringId(TrackData.IntensityLevel.INTENSIVE)),
    EXTREME(TrackData.IntensityLevel.EXTREME, TrackResources.getIntensityStringId(TrackData.IntensityLevel.EXTREME), TrackResources.getLevelStringId(TrackData.IntensityLevel.EXTREME));

    public final TrackData.IntensityLevel level;
    public final int intensityStringId;
    public final int levelStringId;

    private Intensity(TrackData.IntensityLevel level, int intensityStringId, int levelStringId) {
        this.level = level;
        this.intensityStringId = intensityStringId;
        this.levelStringId = levelStringId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This single written value must match the single readValue in createFromParcel; adding
        // fields means changing both, in the same order.
        parcel.writeValue(this.level);
    }

    public static final Creator<Intensity> CREATOR = new Creator<Intensity>() {
        @Override
        public Intensity createFromParcel(Parcel parcel) {
            // The class loader of the stored level's type lets readValue restore it.
            return getExerciseType((TrackData.IntensityLevel) parcel.readValue(TrackData.IntensityLevel.class.getClassLoader()));
        }

        @Override
        public Intensity[] newArray(int size) {
            return new Intensity[size];
        }
    };

    /**
     * Maps a TrackData intensity level to the constant that wraps it; a level without a case here
     * keeps the initial value, FREE_TRAINING.
     */
    public static Intensity getExerciseType(TrackData.IntensityLevel type) {
        Intensity intensityLevel = Intensity.FREE_TRAINING;
        switch (type) {
            case FREE_TRAINING:
                intensityLevel = Intensity.FREE_TRAINING;
                break;
            case LIGHT:
                intensityLevel = Intensity.LIGHT;
                break;
            case FAT_BURM:
                intensityLevel = Intensity.FAT_BURM;
                break;
            case CARDIO:
                intensityLevel = Intensity.CARDIO;
                break;
            case INTENSIVE:
                intensityLevel = Intensity.INTENSIVE;
                break;
            case EXTREME:
                intensityLevel = Intensity.EXTREME;
                break;
        }
        return intensityLevel;
    }
}
