/*
 * Stores one counted exercise record: how many repetitions of a MotionType were done, the Duration
 * they took, and an Instant timestamp, all fixed at build time. EMPTY is a zeroed placeholder
 * typed SIT_UP at the epoch instant.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

import org.joda.time.Duration;
import org.joda.time.Instant;

@AutoValue
public abstract class MotionCountData implements Serializable {
    public static final MotionCountData EMPTY = builder()
            .count(0)
            .duration(Duration.millis(0))
            .motionType(MotionType.SIT_UP)
            .timestamp(new Instant(0))
            .build();

    public enum MotionType {
        SIT_UP, SQUAT, DUMBBELL, JUMP_ROPE
    }

    /**
     * The package-private constructor keeps subclasses inside this package, where the
     * AutoValue-generated class lives.
     */
    MotionCountData() {
    }

    public abstract int count();
    public abstract Duration duration();
    public abstract MotionType motionType();
    public abstract Instant timestamp();

    /**
     * The AutoValue builder's build() throws when any of the four properties is left unset.
     */
    public static Builder builder() { return new AutoValue_MotionCountData.Builder(); }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder count(int count);
        public abstract Builder duration(Duration duration);
        public abstract Builder motionType(MotionType motionType);
        public abstract Builder timestamp(Instant timestamp);

        public abstract MotionCountData build();
    }

}
