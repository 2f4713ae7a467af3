package com.lge.lifetracker.repository.data;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Count;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.Energy;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;

import java.io.Serializable;
import java.util.EnumMap;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

@AutoValue
public abstract class MovementData implements Serializable, Comparable<MovementData> {
    @NonNull
    public abstract Count step();

    @NonNull
    public abstract Energy calorie();

    @NonNull
    public abstract Length distance();

    /**
     * DISTANCE is handled by the default branch; energy and length are converted before the number
     * is read, while steps need no conversion.
     */
    public double toDouble(Type type) {
        switch (type) {
            case CALORIE:
                return calorie().convert(EnergyUnit.CAL).value();
            case STEP:
                return step().value();
            default:
                return distance().convert(LengthUnit.M).value();
        }
    }

    public double value(Type type) {
        switch (type) {
            case CALORIE:
                return calorie().value();
            case STEP:
                return step().value();
            default:
                return distance().value();
        }
    }

    public static Builder builder() {
        return new AutoValue_MovementData.Builder();
    }

    public Builder cloneBuilder() {
        return new AutoValue_MovementData.Builder(this);
    }

    public static MovementData movement(Count step, Energy calorie, Length distance) {
        return builder()
                .step(step)
                .calorie(calorie)
                .distance(distance)
                .build();
    }

    /**
     * One number fills all three metrics as steps truncated by the int cast, kilocalories and
     * kilometres: 3.7 gives 3 steps, 3.7 KCAL and 3.7 KM.
     */
    public static MovementData movement(double value) {
        return builder()
                .step(Data.count((int) value))
                .calorie(Data.energy(value, EnergyUnit.KCAL))
                .distance(Data.length(value, LengthUnit.KM))
                .build();
    }

    /**
     * Only the distance is replaced; step and calorie carry over from this instance.
     */
    public MovementData convert(LengthUnit distanceUnit) {
        return cloneBuilder().distance(distance().convert(distanceUnit)).build();
    }

    // Orders by step count, highest first.
    @Override
    public int compareTo(@NonNull MovementData other) {
        // The arguments are swapped to get descending order: this = 8000 and other = 5000 gives
        // compare(5000, 8000) < 0, so this sorts first. Calorie and distance are ignored, so equal
        // step counts compare as 0.
        return Integer.compare(other.step().value(), step().value());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder step(Count step);

        public abstract Builder calorie(Energy calorie);

        public abstract Builder distance(Length distance);

        public abstract MovementData build();
    }

    public interface Presenter extends Func2<MovementData, Type, String> {}

    public enum Type {
        STEP, CALORIE, DISTANCE;

        /**
         * Emits STEP, CALORIE, DISTANCE in declaration order to each subscriber.
         */
        public static final Observable<Type> ITEMS = Observable.from(values());

        /**
         * Each row lists its key first and then the other two types, with STEP before CALORIE
         * whenever both follow.
         */
        public static final EnumMap<Type, Type[]> SORTED_VALUES = new EnumMap<Type, Type[]>(Type.class) {{
            put(STEP, new Type[]{STEP, CALORIE, DISTANCE});
            put(CALORIE, new Type[]{CALORIE, STEP, DISTANCE});
            put(DISTANCE, new Type[]{DISTANCE, STEP, CALORIE});
        }};

        /**
         * Returns the array stored in SORTED_VALUES itself, not a copy.
         */
        public static Type[] sortedValues(Type type) {
            return SORTED_VALUES.get(type);
        }

        public interface StringMaker extends Func1<Type, String> {}
    }
}
