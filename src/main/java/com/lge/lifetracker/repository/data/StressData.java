/*
 * Holds one stress measurement as an immutable, serializable value: timestamp, id, stress index
 * and level, plus average, minimum and maximum heart rate. Instances come from builder() or
 * cloneBuilder().
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class StressData implements Serializable {
    /**
     * Placeholder with every number at zero and the index at LOW. It serves where no real
     * measurement exists.
     */
    public static final StressData EMPTY = builder()
            .timestamp(0)
            .id(0)
            .stressIndex(StressIndex.DEFAULT)
            .stress(0)
            .avgHeartRate(0)
            .minHeartRate(0)
            .maxHeartRate(0)
            .build();

    StressData(){}

    public enum StressIndex {
        LOW, MEDIUM, HIGH, VERY_HIGH;
        /**
         * The first declared constant, LOW.
         */
        public static final StressIndex DEFAULT = values()[0];
    }

    public abstract long timestamp();
    public abstract long id();
    public abstract StressIndex stressIndex();
    public abstract int stress();
    public abstract int avgHeartRate();
    public abstract int minHeartRate();
    public abstract int maxHeartRate();

    /**
     * Copies all current values into a new builder, for deriving a modified record.
     */
    public Builder cloneBuilder() { return new AutoValue_StressData.Builder(this); }
    public static Builder builder(){ return new AutoValue_StressData.Builder(); }
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder timestamp(long timestamp);
        public abstract Builder id(long id);
        public abstract Builder stressIndex(StressIndex stressIndex);
        public abstract Builder stress(int stress);
        public abstract Builder avgHeartRate(int avgHeartRate);
        public abstract Builder minHeartRate(int minHeartRate);
        public abstract Builder maxHeartRate(int maxHeartRate);

        public abstract StressData build();
    }
}
