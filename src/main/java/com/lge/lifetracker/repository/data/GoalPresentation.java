/*
 * Pairs a GoalData with its display-ready MovementPresentation and the goal type. value and type
 * pick the formatted number and the unit string of the part that matches the type. Any type other
 * than CALORIE or DISTANCE falls through to the step strings.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GoalPresentation {
    public abstract GoalData data();

    public abstract MovementPresentation goal();

    public abstract MovementData.Type goalType();

    public String value() {
        return goalType().equals(MovementData.Type.CALORIE) ? goal().calorie().value : goalType().equals(MovementData.Type.DISTANCE) ? goal().distance().value : goal().step().value;
    }

    /**
     * Returns the unit text of the chosen part, not the enum; goalType() holds the enum.
     */
    public String type() {
        return goalType().equals(MovementData.Type.CALORIE) ? goal().calorie().unit : goalType().equals(MovementData.Type.DISTANCE) ? goal().distance().unit : goal().step().unit;
    }

    public static GoalPresentation.Builder builder() {
        return new AutoValue_GoalPresentation.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder data(GoalData data);

        public abstract Builder goal(MovementPresentation goal);

        public abstract Builder goalType(MovementData.Type goalType);

        public abstract GoalPresentation build();
    }
}
