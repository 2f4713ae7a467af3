/*
 * Stores a heart-rate sample as beats per minute, an id, a sensor id and a timestamp. Static
 * helpers clamp a bpm into VALUE_MIN..VALUE_MAX and sort a bpm into one of four Range bands, which
 * are checked in declaration order.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class HeartRateData implements Serializable {
    public static final HeartRateData EMPTY = builder().bpm(0).timestamp(0).id(0).sensorId(0).build();

    public abstract int bpm();

    public abstract long id();
    
    public abstract int sensorId();

    public abstract long timestamp();

    public static Builder builder() {
        return new AutoValue_HeartRateData.Builder();
    }

    public Builder cloneBuilder() {
        return new AutoValue_HeartRateData.Builder(this);
    }

    public static int getValidHeartRate(int bpm) {
        // Clamps to 0..220 inclusive: 250 gives 220 and -5 gives 0.
        return Math.max(Math.min(bpm, Range.VALUE_MAX), Range.VALUE_MIN);
    }

    public static Range getRange(int bpm) {
        // Bands are half-open, start included and end excluded, so 100 matches FAST and not
        // NORMAL. A bpm of 220 or more is EXTREME; a bpm below 0 matches no band and drops to the
        // NORMAL return below.
        for (Range r : Range.values()) {
            if (r.startValue <= bpm && r.endValue > bpm) {
                return r;
            }
        }

        if (bpm >= Range.VALUE_MAX) {
            return Range.EXTREME;
        }

        return Range.NORMAL;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder bpm(int bpm);

        public abstract Builder id(long id);
        
        public abstract Builder sensorId(int id);

        public abstract Builder timestamp(long timestamp);

        public abstract HeartRateData build();
    }

    public enum Range {
        /**
         * Each endValue equals the next startValue, so every bpm in 0..219 falls in exactly one
         * band.
         */
        LOW(0, 60),
        NORMAL(60, 100),
        FAST(100, 130),
        EXTREME(130, 220);

        public static final int VALUE_MIN = 0;
        public static final int VALUE_MAX = 220;

        public int startValue;
        public int endValue;

        Range(int startValue, int endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }
}
