package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;

import java.io.Serializable;

import org.joda.time.DateTime;

@AutoValue
public abstract class GoalData implements Serializable {
    /**
     * new DateTime() runs when the class initializes, so EMPTY carries the class-load time and not
     * a fixed instant.
     */
    public static final GoalData EMPTY = builder()
            .dateTime(new DateTime())
            .goal(MovementData.movement(Data.count(2000), Data.energy(250.0, EnergyUnit.KCAL),
                    Data.length(2.5, LengthUnit.KM)))
            .type(MovementData.Type.STEP)
            .build();

    GoalData() {
    }

    public abstract DateTime dateTime();

    public abstract MovementData goal();

    public abstract MovementData.Type type();

    public double toDouble() {
        return goal().toDouble(type());
    }

    public double value() {
        return goal().value(type());
    }

    public GoalData cloneWithValue(double value) {
        final MovementData.Builder movementBuilder = goal().cloneBuilder();

        // Each branch reuses the unit already stored, so the number is read in that unit; a KM
        // distance goal given 3.0 becomes 3.0 KM.
        switch (type()) {
            case DISTANCE:
                movementBuilder.distance(Data.length(value, goal().distance().unit()));
                break;
            case CALORIE:
                movementBuilder.calorie(Data.energy(value, goal().calorie().unit()));
                break;
            // STEP lands here, and the int cast truncates, so 7499.9 becomes 7499 steps.
            default:
                movementBuilder.step(Data.count((int) value));
                break;
        }

        // dateTime and type carry over unchanged; only the goal's amounts are replaced.
        return cloneBuilder()
                .goal(movementBuilder.build())
                .build();
    }

    public static Builder builder() {
        return new AutoValue_GoalData.Builder();
    }

    public Builder cloneBuilder() {
        return new AutoValue_GoalData.Builder(this);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder dateTime(DateTime dateTime);

        public abstract Builder goal(MovementData goal);

        public abstract Builder type(MovementData.Type goalType);

        public abstract GoalData build();
    }
}
