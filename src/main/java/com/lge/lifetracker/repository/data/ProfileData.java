/*
 * Holds one user's profile as an immutable value: first-access flag, gender, birth year,
 * occupation, height and weight. Each nested type supplies the bounds, default and selectable
 * items for one field, and the option lists come as Observables. To change a profile, take
 * cloneBuilder(), set the new values and build a new instance. convert() uses that path to
 * re-express height and weight in other units.
 */
package com.lge.lifetracker.repository.data;

import com.google.auto.value.AutoValue;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.MassUnit;

import java.io.Serializable;
import java.util.Calendar;

import rx.Observable;
import rx.functions.Func1;

@AutoValue
public abstract class ProfileData implements Serializable {
    /**
     * Starting profile with every field at its type's DEFAULT and firstAccess true, so height is
     * 170 CM and weight is 60 KG.
     */
    public static final ProfileData DEFAULT = builder()
            .firstAccess(true)
            .gender(Gender.DEFAULT)
            .birthYear(BirthYear.DEFAULT)
            .occupation(Occupation.DEFAULT)
            .height(Height.DEFAULT)
            .weight(Weight.DEFAULT)
            .build();

    /**
     * Package-private so only the AutoValue_ subclass in this package can extend it.
     */
    ProfileData(){}

    /**
     * Returns this same instance when both units already match, so converting DEFAULT to CM and KG
     * yields DEFAULT itself. Otherwise it returns a copy with only height and weight converted.
     */
    public ProfileData convert(LengthUnit toHeightUnit, MassUnit toWeightUnit){
        if(height().unit() == toHeightUnit && weight().unit() == toWeightUnit)
            return this;
        // Starting from a clone keeps gender, birth year, occupation and firstAccess unchanged in
        // the result.
        final Builder builder = cloneBuilder();
        builder.height(height().convert(toHeightUnit));
        builder.weight(weight().convert(toWeightUnit));
        return builder.build();
    }

    public abstract boolean firstAccess();
    public abstract Gender gender();
    public abstract int birthYear();
    public abstract Length height();
    public abstract Mass weight();
    public abstract Occupation occupation();

    /**
     * The constants are computed once, when this interface is first initialised, so the year range
     * stays fixed for the rest of the process.
     */
    public interface BirthYear {
        int MAX_AGE = 150;
        /**
         * With a year of 2015 this gives MIN 1865 and MAX 2015.
         */
        int MIN = getYear()-MAX_AGE;
        int MAX = getYear();
        int DEFAULT = 1980;

        /**
         * Emits every year from MIN to MAX inclusive: 151 values, for example 1865 through 2015.
         */
        Observable<Integer> ITEMS = Observable.range(MIN, MAX-MIN+1);
        interface StringMaker extends Func1<Integer, String> {}
    }
    public enum Gender {
        MALE, FEMALE;

        /**
         * The first declared constant, MALE; reordering the enum changes the default.
         */
        public static final Gender DEFAULT = values()[0];
        public static final Observable<Gender> ITEMS = Observable.from(values());
        public interface StringMaker extends Func1<Gender, String> {}
    }
    public enum Occupation {
        OTHERS, LABORER, OFFICEWORKER, SERVICEWORKER, STUDENT;

        public static final Occupation DEFAULT = values()[0];
        public static final Observable<Occupation> ITEMS = Observable.from(values());
        public interface StringMaker extends Func1<Occupation, String> {}
    }

    /**
     * Bounds and default are stored in CM; other units are reached through convert().
     */
    public interface Height{
        Length MIN = Data.length(40.0, LengthUnit.CM);
        Length MAX = Data.length(300.0, LengthUnit.CM);
        Length DEFAULT = Data.length(170.0, LengthUnit.CM);

        interface ListPresenter extends Func1<LengthUnit, Observable<Length>> {}

        static ListPresenter items(){
            return unit -> {
                // The converted bound is passed through rounded() before the int cast, so a
                // fractional bound does not simply truncate. In CM the range is 40 to 300, which
                // is 261 items.
                int min = (int)MIN.convert(unit).rounded().value();
                int max = (int)MAX.convert(unit).rounded().value();
                return Observable.range(min, max - min + 1)
                        .map(v -> Data.length(v, unit));
            };
        }
    }

    public interface Weight{
        Mass MIN = Data.mass(2.0, MassUnit.KG);
        Mass MAX = Data.mass(600.0, MassUnit.KG);
        Mass DEFAULT = Data.mass(60.0, MassUnit.KG);

        interface ListPresenter extends Func1<MassUnit, Observable<Mass>> {}

        static ListPresenter items(){
            return unit -> {
                // Unlike Height, this rounds with Math.round on the raw value. In KG the range is
                // 2 to 600, which is 599 whole-number items.
                int min = (int)Math.round(MIN.convert(unit).value());
                int max = (int)Math.round(MAX.convert(unit).value());
                return Observable.range(min, max - min + 1)
                        .map(v -> Data.mass(v, unit));
            };
        }
    }

    /**
     * Pre-filled with every value of this instance, so a caller needs to set only the fields it
     * changes.
     */
    public Builder cloneBuilder() { return new AutoValue_ProfileData.Builder(this); }
    public static Builder builder(){ return new AutoValue_ProfileData.Builder(); }
    /**
     * Every property must be set before build(); AutoValue rejects a missing non-null value.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder firstAccess(boolean firstAccess);
        public abstract Builder gender(Gender gender);
        public abstract Builder birthYear(int birthYear);
        public abstract Builder height(Length height);
        public abstract Builder weight(Mass weight);
        public abstract Builder occupation(Occupation occupation);

        public abstract ProfileData build();
    }

    private static int getYear() {
        System.out.println("[ProfileData] This year : " + Calendar.getInstance().get(Calendar.YEAR));

        // An unset clock reports the epoch year; fall back to a fixed year then
        if (Calendar.getInstance().get(Calendar.YEAR) == 1970)
            return 2015;

        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
