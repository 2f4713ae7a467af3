/*
 * Wraps a GoalData together with a MovementPresentation of the goal and the goal's
 * MovementData.Type, as one immutable value. The nested Builder collects the three parts; its
 * build() refuses to proceed while any is unset, and the private constructor again throws on null.
 * Equality and hashing span all three fields. Nothing here checks that goalType matches the type
 * inside data, so the two can hold different values.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_GoalPresentation extends GoalPresentation {

    private final GoalData data;
    private final MovementPresentation goal;
    private final MovementData.Type goalType;

    private AutoValue_GoalPresentation(
            GoalData data,
            MovementPresentation goal,
            MovementData.Type goalType) {
        // Null checks run in declaration order, so only the first null field is named. A call with
        // all three null throws "Null data".
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (goal == null) {
            throw new NullPointerException("Null goal");
        }
        this.goal = goal;
        if (goalType == null) {
            throw new NullPointerException("Null goalType");
        }
        this.goalType = goalType;
    }

    @Override
    public GoalData data() {
        return data;
    }

    @Override
    public MovementPresentation goal() {
        return goal;
    }

    @Override
    public MovementData.Type goalType() {
        return goalType;
    }

    @Override
    public String toString() {
        return "GoalPresentation{"
                + "data=" + data + ", "
                + "goal=" + goal + ", "
                + "goalType=" + goalType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any GoalPresentation and compares data, goal and goalType through its accessors,
        // stopping at the first difference.
        if (o instanceof GoalPresentation) {
            GoalPresentation that = (GoalPresentation) o;
            return (this.data.equals(that.data()))
                    && (this.goal.equals(that.goal()))
                    && (this.goalType.equals(that.goalType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1, then for each field multiplies by 1000003 and XORs its hash. Int overflow
        // just wraps, and field order affects the result.
        int h = 1;
        h *= 1000003;
        h ^= this.data.hashCode();
        h *= 1000003;
        h ^= this.goal.hashCode();
        h *= 1000003;
        h ^= this.goalType.hashCode();
        return h;
    }

    /**
     * Each field stays null until its setter is called. A null passed to a setter is stored as-is
     * and is caught only by build().
     */
    static final class Builder extends GoalPresentation.Builder {
        private GoalData data;
        private MovementPresentation goal;
        private MovementData.Type goalType;
        Builder() {
        }
        /**
         * Takes all three values from an existing presentation, letting a caller replace one part
         * and build a fresh instance.
         */
        Builder(GoalPresentation source) {
            this.data = source.data();
            this.goal = source.goal();
            this.goalType = source.goalType();
        }
        @Override
        public GoalPresentation.Builder data(GoalData data) {
            this.data = data;
            return this;
        }
        @Override
        public GoalPresentation.Builder goal(MovementPresentation goal) {
            this.goal = goal;
            return this;
        }
        @Override
        public GoalPresentation.Builder goalType(MovementData.Type goalType) {
            this.goalType = goalType;
            return this;
        }
        @Override
        public GoalPresentation build() {
            // Appends each missing field name after a space. With goal left unset, the message
            // reads "Missing required properties: goal".
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (this.goal == null) {
                missing += " goal";
            }
            if (this.goalType == null) {
                missing += " goalType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GoalPresentation(
                    this.data,
                    this.goal,
                    this.goalType);
        }
    }

}
