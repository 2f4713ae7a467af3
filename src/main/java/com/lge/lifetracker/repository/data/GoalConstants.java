/*
 * Holds the goal limits for step, calorie and distance goals: a minimum, a maximum, a step
 * interval and a default, looked up by metric type from a fixed unmodifiable map. It also turns
 * one set of limits into an Observable of the goal values that can be picked. Instances are
 * immutable AutoValue objects made through the nested Builder, and cloneBuilder copies all four
 * values so an altered set can be made from an existing one.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

@AutoValue
public abstract class GoalConstants {
    /**
     * Built once with a double-brace HashMap subclass and then wrapped as unmodifiable, so put or
     * remove on GOAL_CONSTANTS_MAP throws; every Type value has an entry.
     */
    static final Map<MovementData.Type, GoalConstants> GOAL_CONSTANTS_MAP = Collections.unmodifiableMap(
            new HashMap<MovementData.Type, GoalConstants>() {{
                put(MovementData.Type.STEP, GoalConstants.builder()
                        .min(500)
                        .max(60000)
                        .interval(500)
                        .defaultValue(7000)
                        .build());
                put(MovementData.Type.CALORIE, GoalConstants.builder()
                        .min(10)
                        .max(1000)
                        .interval(10)
                        .defaultValue(200)
                        .build());
                put(MovementData.Type.DISTANCE, GoalConstants.builder()
                        .min(0.5)
                        .max(10.0)
                        .interval(0.5)
                        .defaultValue(5.0)
                        .build());
            }});

    public abstract double defaultValue();

    public abstract double interval();

    public abstract double max();

    public abstract double min();

    // Emits every selectable goal value from min() in interval() steps, always ending with max().
    public Observable<Double> items() {
        // The range upper bound only caps the index and takeWhile ends the stream first. For STEP,
        // i = 0..118 gives 500..59500, 60000 fails next < max(), and max() is appended, giving 120
        // values. When min() is at or above max(), only max() is emitted.
        return Observable.range(0, Integer.MAX_VALUE)
                .map(i -> i * interval() + min())
                .takeWhile(next -> next < max())
                .concatWith(Observable.just(max()));
    }

    public static GoalConstants getGoalConstants(MovementData.Type type) {
        return GOAL_CONSTANTS_MAP.get(type);
    }

    public static Builder builder() {
        return new AutoValue_GoalConstants.Builder();
    }

    public Builder cloneBuilder() {
        return new AutoValue_GoalConstants.Builder(this);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder defaultValue(double value);

        public abstract Builder interval(double value);

        public abstract Builder max(double value);

        public abstract Builder min(double value);

        public abstract GoalConstants build();
    }

    public interface StringMaker extends Func1<MovementData.Type, String> {}
}
