/*
 * Stores heart-rate settings: a maximum heart rate and the lower and upper limits of a target
 * zone. cloneBuilder gives a builder preloaded with these values, so one field can be changed and
 * a new profile built.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class PaceProfile implements Serializable {
    /**
     * EMPTY has no maximum (0) and a zone of 20..220; its upper limit equals
     * HeartRateData.Range.VALUE_MAX.
     */
    public static final PaceProfile EMPTY = builder()
            .heartRateMax(0)
            .zoneHeartRateUpperLimit(220)
            .zoneHeartRateLowerLimit(20)
            .build();

    /**
     * The package-private constructor limits subclasses to this package, where the
     * AutoValue-generated class lives.
     */
    PaceProfile() { }

    public abstract int heartRateMax();

    public abstract int zoneHeartRateLowerLimit();

    public abstract int zoneHeartRateUpperLimit();

    public static Builder builder() { return new AutoValue_PaceProfile.Builder(); }

    public Builder cloneBuilder() {
        return new AutoValue_PaceProfile.Builder(this);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder heartRateMax(int max);

        public abstract Builder zoneHeartRateLowerLimit(int lower);

        public abstract Builder zoneHeartRateUpperLimit(int upper);

        public abstract PaceProfile build();
    }
}
