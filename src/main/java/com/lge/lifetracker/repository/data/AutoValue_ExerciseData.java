/*
 * Holds an immutable exercise record: a Joda DateTime timestamp paired with a MovementData value.
 * Instances come only from the nested Builder. Its build() reports every unset property, then
 * passes both values to the private constructor, which rejects nulls again. Since both fields are
 * never null, equals, hashCode and toString use them without further checks.
 */
package com.lge.lifetracker.repository.data;

import org.joda.time.DateTime;

final class AutoValue_ExerciseData extends ExerciseData {

    private final DateTime timestamp;
    private final MovementData movement;

    private AutoValue_ExerciseData(
            DateTime timestamp,
            MovementData movement) {
        // Checks run in field order, so a call with both values null reports only timestamp.
        if (timestamp == null) {
            throw new NullPointerException("Null timestamp");
        }
        this.timestamp = timestamp;
        if (movement == null) {
            throw new NullPointerException("Null movement");
        }
        this.movement = movement;
    }

    @Override
    public DateTime timestamp() {
        return timestamp;
    }

    @Override
    public MovementData movement() {
        return movement;
    }

    @Override
    public String toString() {
        return "ExerciseData{"
                + "timestamp=" + timestamp + ", "
                + "movement=" + movement
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ExerciseData counts, not just this class; the other side is read through its
        // accessors, so equality rests on values alone.
        if (o instanceof ExerciseData) {
            ExerciseData that = (ExerciseData) o;
            return (this.timestamp.equals(that.timestamp()))
                    && (this.movement.equals(that.movement()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field hash is folded in by multiplying by 1000003 and XOR-ing, with int overflow
        // wrapping. It uses the same two fields as equals, so equal values hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        h *= 1000003;
        h ^= this.movement.hashCode();
        return h;
    }

    static final class Builder extends ExerciseData.Builder {
        private DateTime timestamp;
        private MovementData movement;
        Builder() {
        }
        /**
         * Copies an existing value's fields so one can be replaced and a new instance built,
         * leaving the source unchanged.
         */
        Builder(ExerciseData source) {
            this.timestamp = source.timestamp();
            this.movement = source.movement();
        }
        @Override
        public ExerciseData.Builder timestamp(DateTime timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public ExerciseData.Builder movement(MovementData movement) {
            this.movement = movement;
            return this;
        }
        @Override
        public ExerciseData build() {
            // Gathers every unset name before throwing, so a fresh Builder fails with "Missing
            // required properties: timestamp movement".
            String missing = "";
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (this.movement == null) {
                missing += " movement";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ExerciseData(
                    this.timestamp,
                    this.movement);
        }
    }

}
