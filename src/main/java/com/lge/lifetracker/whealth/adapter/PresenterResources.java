/*
 * Maps domain enums (occupation, gender, length, mass and speed units, movement, exercise and goal
 * types) to Android string resource ids, and movement types to format patterns. The lookup tables
 * are fixed and unmodifiable, and are built once when the class loads. Each getter is a single map
 * lookup, so an enum value with no entry yields null, and the int-returning getters then throw
 * NullPointerException when unboxing it. Movement units are the one two-step path: DISTANCE goes
 * to the length-unit table and every other type goes to the movement-unit table.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.MovementData.Type;
import com.lge.lifetracker.repository.data.ProfileData.Gender;
import com.lge.lifetracker.repository.data.ProfileData.Occupation;
import com.lge.lifetracker.repository.data.TrackData.ExerciseType;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.SpeedUnit;
import com.lge.lifetracker.whealth.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PresenterResources {

    /**
     * The double-brace initialiser fills an anonymous HashMap subclass in its instance block, and
     * unmodifiableMap makes the table read-only once the class has loaded.
     */
    private static final Map<Occupation, Integer> OCCUPATION_BI_MAP = Collections.unmodifiableMap(new HashMap<Occupation, Integer>() {{
        put(Occupation.STUDENT, R.string.lt_w_profile_occupation_student);
        put(Occupation.OTHERS, R.string.lt_w_profile_occupation_other);
        put(Occupation.LABORER, R.string.lt_w_profile_occupation_laborer);
        put(Occupation.OFFICEWORKER, R.string.lt_w_profile_occupation_office_worker);
        put(Occupation.SERVICEWORKER, R.string.lt_w_profile_occupation_service_worker);
    }});

    private static final Map<Gender, Integer> GENDER_BI_MAP = Collections.unmodifiableMap(new HashMap<Gender, Integer>() {{
        put(Gender.MALE, R.string.lt_w_profile_gender_male);
        put(Gender.FEMALE, R.string.lt_w_profile_gender_female);
    }});

    private static final Map<LengthUnit, Integer> LENGTH_UNIT_BI_MAP = Collections.unmodifiableMap(new HashMap<LengthUnit, Integer>() {{
        put(LengthUnit.CM, R.string.profile_edit_cm);
        put(LengthUnit.M, R.string.lt_w_meter);
        put(LengthUnit.KM, R.string.lt_w_km);
        put(LengthUnit.INCH, R.string.lt_w_feet_inch);
        put(LengthUnit.FT, R.string.lt_w_feet);
        put(LengthUnit.MI, R.string.lt_w_mile);

        // M_MAX and FT_MAX sit in the same table as the ordinary units, so getLengthUnitRes
        // resolves them like any other length unit.
        put(LengthUnit.M_MAX, R.string.lt_whelath_max_latitude_m);
        put(LengthUnit.FT_MAX, R.string.lt_whelath_max_latitude_ft);
    }});

    private static final Map<MassUnit, Integer> MASS_UNIT_BI_MAP = Collections.unmodifiableMap(new HashMap<MassUnit, Integer>() {{
        put(MassUnit.KG, R.string.profile_edit_kg);
        put(MassUnit.LB, R.string.lt_w_pound);
    }});

    // DISTANCE is resolved through the length unit instead
    private static final Map<Type, Integer> MOVEMENT_UNIT_BI_MAP = Collections.unmodifiableMap(new HashMap<Type, Integer>() {{
        put(Type.STEP, R.string.widget_steps_small);
        put(Type.CALORIE, R.string.lt_w_kcal);
    }});

    private static final Map<SpeedUnit, Integer> SPEED_UNIT_BI_MAP = Collections.unmodifiableMap(new HashMap<SpeedUnit, Integer>() {{
        put(SpeedUnit.KM_H, R.string.lt_w_kilometer_per_hour);
        put(SpeedUnit.MI_H, R.string.lt_w_mile_per_hour);

        // The average-speed units share this table with the plain ones, so getSpeedUnitRes serves
        // both kinds.
        put(SpeedUnit.KM_H_AVG, R.string.lt_whelath_avg_speed_km);
        put(SpeedUnit.MI_H_AVG, R.string.lt_whelath_avg_speed_mi);
    }});

    private static final Map<ExerciseType, Integer> EXERCISE_TYPE_BI_MAP = Collections.unmodifiableMap(new HashMap<ExerciseType, Integer>() {{
        put(ExerciseType.WALKING, R.string.lt_w_track_type_walking);
        put(ExerciseType.RUNNING, R.string.lt_w_track_type_running);
        put(ExerciseType.CYCLING, R.string.lt_w_track_type_cycling);
        put(ExerciseType.HIKING, R.string.lt_w_track_type_hiking);
        put(ExerciseType.INLINE_SKATING, R.string.lt_w_track_type_inlineskating);
    }});

    /**
     * STEP and CALORIE also appear in MOVEMENT_UNIT_BI_MAP: CALORIE uses the same string in both
     * tables and STEP a different one. DISTANCE has an entry only here.
     */
    private static final Map<Type, Integer> GOAL_TYPE_BI_MAP = Collections.unmodifiableMap(new HashMap<Type, Integer>() {{
        put(Type.STEP, R.string.lt_summary_steps);
        put(Type.CALORIE, R.string.lt_w_kcal);
        put(Type.DISTANCE, R.string.units_title_distance);
    }});

    /**
     * The patterns suit String.format. STEP's %d needs an integral argument, and a Double throws
     * IllegalFormatConversionException. CALORIE rounds to a whole number, so 123.6 gives "124",
     * and DISTANCE keeps two decimals, so 3.456 gives "3.46".
     */
    private static final Map<Type, String> MOVEMENT_FORMAT_BI_MAP = Collections.unmodifiableMap(new HashMap<Type, String>() {{
        put(Type.STEP, "%d");
        put(Type.CALORIE, "%.0f");
        put(Type.DISTANCE, "%.2f");
    }});

    public static int getOccupationRes(Occupation occupation) {
        return OCCUPATION_BI_MAP.get(occupation);
    }

    public static int getGenderRes(Gender gender) {
        return GENDER_BI_MAP.get(gender);
    }

    public static int getLengthUnitRes(LengthUnit unit) {
        return LENGTH_UNIT_BI_MAP.get(unit);
    }

    public static int getMassUnitRes(MassUnit unit) {
        return MASS_UNIT_BI_MAP.get(unit);
    }

    /**
     * Passes KM as the length unit, so a DISTANCE type resolves to the lt_w_km string.
     */
    public static int getMovementUnitRes(Type movementType) {
        return getMovementUnitRes(movementType, LengthUnit.KM);
    }

    public static int getMovementUnitRes(Type movementType, LengthUnit lengthUnit) {
        // Calling equals on movementType means a null type throws NullPointerException before
        // either table is read. DISTANCE with a null lengthUnit reaches the length-unit lookup and
        // fails when the null result is unboxed.
        return movementType.equals(Type.DISTANCE) ?
                getLengthUnitRes(lengthUnit) : MOVEMENT_UNIT_BI_MAP.get(movementType);
    }

    public static int getSpeedUnitRes(SpeedUnit unit) {
        return SPEED_UNIT_BI_MAP.get(unit);
    }

    public static int getExerciseTypeRes(ExerciseType type) {
        return EXERCISE_TYPE_BI_MAP.get(type);
    }

    public static int getGoalTypeRes(Type type) {
        return GOAL_TYPE_BI_MAP.get(type);
    }

    public static String getMovementFormat(Type type) {
        return MOVEMENT_FORMAT_BI_MAP.get(type);
    }

}
