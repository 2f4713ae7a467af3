/*
 * Provides Dagger bindings that turn repository data values and their units into display text, or
 * into lists of selectable values, each as a lambda implementing the nested StringMaker or
 * ListPresenter interface of the data type. Labels come from Android Resources, mostly through a
 * PresenterResources lookup that maps a value to a string resource id, while numbers are formatted
 * with String.format. No state is shared: each provider returns a fresh lambda that captures only
 * Resources or Context, so a result depends only on its argument and the current resources and
 * locale. Dates and elapsed times are handed to WHealthDateUtils and TrackUtils.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;
import android.content.res.Resources;

import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.base.Count;
import com.lge.lifetracker.repository.data.base.CountUnit;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.Dates;
import com.lge.lifetracker.repository.data.base.Energy;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.Pace;
import com.lge.lifetracker.repository.data.base.PaceUnit;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.RateUnit;
import com.lge.lifetracker.repository.data.base.Speed;
import com.lge.lifetracker.repository.data.base.SpeedUnit;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.wearui.track.TrackUtils;
import com.lge.lifetracker.whealth.R;

import dagger.Provides;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Observable;

/*
    This is a dagger module for apk's dependency injection, so it has no Views, only presenters.
    Providing presenters for data
 */
@dagger.Module
public class PresenterModule {

    @Provides
    ProfileData.Gender.StringMaker genderStringMaker(Resources resources) {
        // The gender is mapped to a string resource id, which is then loaded, so the text follows
        // the current resource configuration.
        return (gender) -> resources.getString(PresenterResources.getGenderRes(gender));
    }

    @Provides
    ProfileData.BirthYear.StringMaker birthYearStringMaker() {
        return (birthYear) -> birthYear.toString();
    }

    @Provides
    ProfileData.Occupation.StringMaker occupationStringMaker(Resources resources) {
        return (occupation) -> resources.getString(PresenterResources.getOccupationRes(occupation));
    }

    @Provides
    ProfileData.Height.ListPresenter heightListPresenter() {
        return (presentUnit) -> {
            // Both bounds are converted into the requested unit and rounded, so the list always
            // starts and ends on whole numbers in that unit.
            int min = (int) ProfileData.Height.MIN.convert(presentUnit).rounded().value();
            int max = (int) ProfileData.Height.MAX.convert(presentUnit).rounded().value();
            // The range includes both ends, hence max - min + 1; bounds of 100 and 250 would emit
            // 151 values, each wrapped as a Length in presentUnit.
            return Observable.range(min, max - min + 1).map((value) -> Data.length(value, presentUnit));
        };
    }

    @Provides
    ProfileData.Weight.ListPresenter weightListPresenter() {
        return (presentUnit) -> {
            // Weight rounds the converted value with Math.round and then casts the long to int,
            // which gives whole-number bounds just as height does.
            int min = (int) Math.round(ProfileData.Weight.MIN.convert(presentUnit).value());
            int max = (int) Math.round(ProfileData.Weight.MAX.convert(presentUnit).value());
            return Observable.range(min, max - min + 1).map((value) -> Data.mass(value, presentUnit));
        };
    }

    @Provides
    LengthUnit.StringMaker lengthUnitStringMaker(Resources resources) {
        return (unit) -> resources.getString(PresenterResources.getLengthUnitRes(unit));
    }

    @Provides
    Length.StringMaker lengthStringMaker(Resources resources) {
        return (length) -> {
            double value = length.value();
            String lengthString;
            if (length.unit().equals(LengthUnit.CM) || length.unit().equals(LengthUnit.FT) || length.unit().equals(LengthUnit.M)
                    || length.unit().equals(LengthUnit.FT_MAX) || length.unit().equals(LengthUnit.M_MAX)) {
                // Units in this branch are shown without decimals, and Java's Formatter rounds
                // half up, so 170.5 becomes "171".
                lengthString = String.format("%.0f", value);
            } else if (length.unit().equals(LengthUnit.INCH)) {
                // For INCH the value is a total in inches, and feet come from truncated division;
                // 71.7 gives 5 feet, then round(71.7) - 60 = 12, which carries over to 6 feet 0
                // inches.
                int feet = (int) (value / 12);
                // remaining inches after rounding; a full 12 carries over to the next foot
                int inch = (int) (Math.round(value) - feet * 12L);
                if (inch == 12) {
                    feet++;
                    inch = 0;
                }
                lengthString = feet + resources.getString(R.string.lt_w_feet_unit) + " " + inch + resources.getString(R.string.lt_w_inch_unit);
            } else {
                // Any other length unit keeps two decimals, formatted in the default locale
                // because no Locale is passed.
                lengthString = String.format("%.2f", value);
            }
            return lengthString;
        };
    }

    @Provides
    MassUnit.StringMaker massUnitStringMaker(Resources resources) {
        return (unit) -> resources.getString(PresenterResources.getMassUnitRes(unit));
    }

    @Provides
    Mass.StringMaker massStringMaker() {
        // Mass is always shown as a whole number, rounded half up.
        return (mass) -> String.format("%.0f", mass.value());
    }

    @Provides
    MovementData.Type.StringMaker movementTypeStringMaker(Resources res) {
        return (type) -> res.getString(PresenterResources.getGoalTypeRes(type));
    }

    @Provides
    Count.StringMaker stepStringMaker() {
        return (count) -> String.format("%d", count.value());
    }

    @Provides
    CountUnit.StringMaker stepUnitStringMaker(Resources res) {
        // The unit argument is ignored, so the label is always the one for STEP movement.
        return (unit) -> res.getString(PresenterResources.getMovementUnitRes(MovementData.Type.STEP));
    }

    @Provides
    Energy.StringMaker energyStringMaker() {
        // The cast to int drops the fraction before formatting, so 12.9 is shown as "12" rather
        // than rounded.
        return (energy) -> String.format("%d", (int) energy.value());
    }

    @Provides
    EnergyUnit.StringMaker energyUnitStringMaker(Resources res) {
        // The unit argument is ignored, so the label is always the one for CALORIE movement.
        return (unit) -> res.getString(PresenterResources.getMovementUnitRes(MovementData.Type.CALORIE));
    }

    @Provides
    Speed.StringMaker speedStringMaker() {
        // Speed keeps one decimal place.
        return (speed) -> String.format("%.1f", speed.value());
    }

    @Provides
    SpeedUnit.StringMaker speedUnitStringMaker(Resources res) {
        return (unit) -> res.getString(PresenterResources.getSpeedUnitRes(unit));
    }

    @Provides
    Pace.StringMaker paceStringMaker() {
        return (pace) -> {
            double minutes = 0;
            // Pace is 60 divided by speed, in minutes per distance unit; a speed of 8 gives 7.5
            // minutes, shown as 7'30". A zero or negative speed leaves minutes at 0, so the pace
            // shows as 0'00".
            if(pace.speed().value() > 0){
                minutes = 60 / pace.speed().value();
            }
            // Seconds come from the fractional minute: 0.5 * 60 = 30.
            double seconds = (int)Math.round((minutes - (int)minutes) * 60);
            // a full 60 seconds carries over to the next minute
            if (seconds == 60) {
                minutes = (int) minutes + 1;
                seconds = 0;
            }

            String paceDataStr;
            // Only right-to-left languages get the directional marks around the pace; the format
            // and locale are the same on both paths.
            if (TrackUtils.isRtlLanguage()) {
                // keep the pace left-to-right inside right-to-left text
                paceDataStr = "\u202d" + String.format(Locale.getDefault(), "%d'%02d\"", (int)minutes, (int)seconds) + "\u202c";
            } else {
                paceDataStr = String.format(Locale.getDefault(), "%d'%02d\"", (int)minutes, (int)seconds);
            }
            return paceDataStr;
        };
    }

    @Provides
    PaceUnit.StringMaker paceUnitStringMaker(Resources res) {
        return (unit) -> {
            // Every label starts with the pace unit text. Any unit other than DURATION_KM,
            // DURATION_KM_AVG or DURATION_MI_AVG falls through to the per-mile label.
            if (unit.equals(PaceUnit.DURATION_KM)) {
                return res.getString(R.string.lt_w_pace_unit) + res.getString(R.string.lt_w_track_record_per) + res.getString(R.string.lt_w_km);
            } else if (unit.equals(PaceUnit.DURATION_KM_AVG)) {
                return res.getString(R.string.lt_w_pace_unit) + res.getString(R.string.lt_whelath_avg_pace_km);
            } else if (unit.equals(PaceUnit.DURATION_MI_AVG)) {
                return res.getString(R.string.lt_w_pace_unit) + res.getString(R.string.lt_whelath_avg_pace_mi);
            } else {
                return res.getString(R.string.lt_w_pace_unit) + res.getString(R.string.lt_w_track_record_per) + res.getString(R.string.lt_w_mile);
            }
        };
    }

    @Provides
    Rate.StringMaker heartRateStringMaker(Resources res) {
        return (heartRate) -> String.format("%d", heartRate.value());
    }

    @Provides
    RateUnit.StringMaker heartRateUnitStringMaker(Resources res) {
        // The unit argument is ignored, so the label is always the bpm string.
        return (unit) -> res.getString(R.string.lt_w_heartrate_bpm);
    }

    @Provides
    TrackData.ExerciseType.StringMaker exerciseTypePresenter(Resources res) {
        return type -> res.getString(PresenterResources.getExerciseTypeRes(type));
    }

    @Provides
    Dates.DateStringMaker dateStringMaker(Context context) {
        return dateTime -> {
            // The DateTime is converted to epoch milliseconds because WHealthDateUtils takes a
            // timestamp together with the Context.
            long timestamp = dateTime.toDate().getTime();
            return WHealthDateUtils.getDateString(context, timestamp);
        };
    }

    @Provides
    Dates.DurationStringMaker durationStringMaker() {
        return duration -> {
            long durationMillis = duration.getMillis();
            // Duration is passed on as milliseconds, and TrackUtils decides the elapsed-time
            // layout.
            return TrackUtils.formatElapsedTime(durationMillis);
        };
    }

    @Provides
    TrackingData.PaceMakerLevelStringMaker paceMakerLevelStringMaker() {
        // The level is shown as a plain decimal integer, with no locale-specific formatting.
        return level -> Integer.toString(level);
    }
}
