/*
 * Holds a MovementData together with one preformatted Presentation for each metric. present
 * returns the Presentation that matches a Type, and anything other than CALORIE or STEP gets the
 * distance one. The AutoValue builder needs all four parts set before build succeeds.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Presentation;

@AutoValue
public abstract class MovementPresentation {
    public abstract MovementData data();

    public abstract Presentation step();

    public abstract Presentation calorie();

    public abstract Presentation distance();

    public static Builder builder() {
        return new AutoValue_MovementPresentation.Builder();
    }

    /**
     * Switching on a null type throws NullPointerException.
     */
    public Presentation present(MovementData.Type type) {
        switch (type) {
            case CALORIE:
                return calorie();
            case STEP:
                return step();
            default:
                return distance();
        }
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder data(MovementData data);

        public abstract Builder step(Presentation step);

        public abstract Builder calorie(Presentation calorie);

        public abstract Builder distance(Presentation distance);

        public abstract MovementPresentation build();
    }
}
