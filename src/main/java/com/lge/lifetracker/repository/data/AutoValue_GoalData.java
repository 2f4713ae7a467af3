/*
 * Records a movement goal as of a DateTime. It pairs a MovementData target with the
 * MovementData.Type it belongs to. The nested Builder gathers the three values, build() rejects
 * any left unset, and the private constructor rejects nulls again. Every instance therefore holds
 * three non-null, final fields. Equality and hashing cover all three, so the same target under a
 * different type or time is a different value.
 */
package com.lge.lifetracker.repository.data;

import org.joda.time.DateTime;

final class AutoValue_GoalData extends GoalData {

    private final DateTime dateTime;
    private final MovementData goal;
    private final MovementData.Type type;

    private AutoValue_GoalData(
            DateTime dateTime,
            MovementData goal,
            MovementData.Type type) {
        // Checks follow declaration order: dateTime, then goal, then type. The first null stops
        // construction with that field's name.
        if (dateTime == null) {
            throw new NullPointerException("Null dateTime");
        }
        this.dateTime = dateTime;
        if (goal == null) {
            throw new NullPointerException("Null goal");
        }
        this.goal = goal;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public DateTime dateTime() {
        return dateTime;
    }

    @Override
    public MovementData goal() {
        return goal;
    }

    @Override
    public MovementData.Type type() {
        return type;
    }

    @Override
    public String toString() {
        return "GoalData{"
                + "dateTime=" + dateTime + ", "
                + "goal=" + goal + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any GoalData by comparing its accessor results field by field.
        if (o instanceof GoalData) {
            GoalData that = (GoalData) o;
            return (this.dateTime.equals(that.dateTime()))
                    && (this.goal.equals(that.goal()))
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-by-1000003-then-XOR over the three fields in a fixed order. It stays consistent
        // with equals because exactly the same fields feed both.
        int h = 1;
        h *= 1000003;
        h ^= this.dateTime.hashCode();
        h *= 1000003;
        h ^= this.goal.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

    /**
     * Setters store whatever they receive, including null, and return this for chaining;
     * validation happens only in build().
     */
    static final class Builder extends GoalData.Builder {
        private DateTime dateTime;
        private MovementData goal;
        private MovementData.Type type;
        Builder() {
        }
        /**
         * Copies all three values from an existing GoalData, so a changed copy, such as a new
         * dateTime, can be rebuilt.
         */
        Builder(GoalData source) {
            this.dateTime = source.dateTime();
            this.goal = source.goal();
            this.type = source.type();
        }
        @Override
        public GoalData.Builder dateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }
        @Override
        public GoalData.Builder goal(MovementData goal) {
            this.goal = goal;
            return this;
        }
        @Override
        public GoalData.Builder type(MovementData.Type type) {
            this.type = type;
            return this;
        }
        @Override
        public GoalData build() {
            // Builds one message naming every unset field. With only goal set, it reads "Missing
            // required properties: dateTime type".
            String missing = "";
            if (this.dateTime == null) {
                missing += " dateTime";
            }
            if (this.goal == null) {
                missing += " goal";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GoalData(
                    this.dateTime,
                    this.goal,
                    this.type);
        }
    }

}
