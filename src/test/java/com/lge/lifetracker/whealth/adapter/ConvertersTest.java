/*
 * Checks the converters between the platform's records and codes and the repository's data types,
 * each with worked values. Profiles round-trip through centimetres, kilograms and numeric codes,
 * and defaults come back when the stored result is not SUCCESS. Finished tracks and the stress and
 * heart-rate readings turn second timestamps into milliseconds, and live tracking values arrive in
 * hundredths. Unit and goal codes map both ways. The unit test switches the Robolectric locale to
 * see which units the default code follows.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.bioitplatform.data.UserProfile;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.SpeedUnit;
import com.lge.lifetracker.wearui.settings.units.UnitSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Converters between the platform's records and codes and the repository's data. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void profileIsStoredInCmKgWithCodesAndReadBack() {
        ProfileData shown = ProfileData.builder().firstAccess(false).gender(ProfileData.Gender.MALE)
                .birthYear(1985).occupation(ProfileData.Occupation.LABORER)
                .height(Data.length(70, LengthUnit.INCH)).weight(Data.mass(154, MassUnit.LB)).build();
        // Height 70 in becomes 70 × 2.54 = 177.8 cm and weight 154 lb becomes 154 × 0.45359237 ≈
        // 69.853 kg. MALE is stored as 1 and LABORER as 4, and the age field receives the birth
        // year 1985.
        UserProfile stored = ProfileConverter.convert(shown);
        assertEquals(1, stored.getGender());
        assertEquals(1985, stored.getAge());
        assertEquals(4, stored.getJob());
        assertEquals(177.8, stored.getHeight(), 1e-9);
        assertEquals(69.853, stored.getWeight(), 1e-3);

        // With the result set to SUCCESS, the record reads back as the stored profile, converting
        // again to 70 in and 154 lb within 1e-9.
        stored.setResult(UserProfile.SUCCESS);
        ProfileData read = ProfileConverter.convert(stored);
        assertFalse(read.firstAccess());
        assertEquals(ProfileData.Gender.MALE, read.gender());
        assertEquals(ProfileData.Occupation.LABORER, read.occupation());
        assertEquals(1985, read.birthYear());
        assertEquals(70, read.height().convert(LengthUnit.INCH).value(), 1e-9);
        assertEquals(154, read.weight().convert(MassUnit.LB).value(), 1e-9);

        // With result 0 the stored values are not used and defaults come back: first access, the
        // default height and birth year 1980.
        stored.setResult(0);
        ProfileData none = ProfileConverter.convert(stored);
        assertTrue(none.firstAccess());
        assertEquals(ProfileData.Height.DEFAULT, none.height());
        assertEquals(1980, none.birthYear());
    }

    @Test
    public void finishedTrackTakesSecondsStepsFromAltitudeOffsetAndCodes() {
        com.lge.bioitplatform.data.TrackingData record = new com.lge.bioitplatform.data.TrackingData();
        // Timestamps and duration are in seconds, so 1000 s becomes 1,000,000 ms and 540 s becomes
        // 540,000 ms.
        record.setStarttimestamp(1000);
        record.setEndtimestamp(1600);
        record.setDuration(540);
        // As the expected movement shows, the altitude offset, 812, is read as the track's step
        // count.
        record.setAltitudeOffset(812);
        record.setCalories(45000);
        record.setDistance(1500);
        record.setAvrHr(130);
        record.setAvrSpeed(2.5f);
        record.setMaxReAltitude(12.5f);
        // Exercise code 3 maps to RUNNING, and intensity code 5 maps to EXTREME.
        record.setExersice(3);
        record.setGoalIntensity(5);
        TrackData track = TrackConverter.getTrack(record);
        assertEquals(1000000, track.interval().getStartMillis());
        assertEquals(1600000, track.interval().getEndMillis());
        assertEquals(540000, track.recordingTime().getMillis());
        assertEquals(MovementData.movement(Data.count(812), Data.energy(45000, EnergyUnit.CAL),
                Data.length(1500, LengthUnit.M)), track.movement());
        assertEquals(130, track.avgHR().value());
        assertEquals(Data.speed(2.5, SpeedUnit.M_S), track.avgSpeed());
        assertEquals(12.5, track.maxAlt().value(), 1e-9);
        assertEquals(TrackData.ExerciseType.RUNNING, track.type());
        assertEquals(TrackData.IntensityLevel.EXTREME, track.level());

        // Absolute altitude wins when there is one; an unknown type is walking; an end before
        // the start gives an empty interval.
        record.setMaxAbAltitude(300);
        record.setExersice(7);
        record.setEndtimestamp(900);
        track = TrackConverter.getTrack(record);
        assertEquals(300, track.maxAlt().value(), 1e-9);
        assertEquals(TrackData.ExerciseType.WALKING, track.type());
        assertEquals(0, track.interval().toDurationMillis());
    }

    @Test
    public void liveTrackingValuesComeInHundredths() {
        // Speeds, calories and distance arrive in hundredths: 250 gives 2.5 m/s, 180 gives 1.8 m/s
        // average, 5050 gives 50.5 cal and 123456 gives 1234.56 m. The step count 99 and the
        // altitude 12 are taken as they are.
        TrackingData live = TrackConverter.getTrackingData(4, 128, 123456, 250, 5050, 99, 12, 180);
        assertEquals(4, live.paceMakerLevel());
        assertEquals(128, live.heartRate().value());
        assertEquals(Data.speed(2.5, SpeedUnit.M_S), live.speed());
        assertEquals(Data.speed(1.8, SpeedUnit.M_S), live.averageSpeed());
        assertEquals(MovementData.movement(Data.count(99), Data.energy(50.5, EnergyUnit.CAL),
                Data.length(1234.56, LengthUnit.M)), live.movement());
        assertEquals(Data.length(12, LengthUnit.M), live.absoluteAltitude());
    }

    @Test
    public void readingsTakeSecondsAndStressFallsInFourBands() {
        com.lge.bioitplatform.data.HeartRateData hr = new com.lge.bioitplatform.data.HeartRateData();
        hr.set_id(7);
        hr.setTimestamp(1500000000L);
        hr.setHeartRate(72);
        com.lge.lifetracker.repository.data.HeartRateData heartRate = HeartRateConverter.getHeartRate(hr);
        // A reading's seconds become milliseconds, so 1,500,000,000 s becomes 1,500,000,000,000
        // ms.
        assertEquals(1500000000000L, heartRate.timestamp());
        assertEquals(7, heartRate.id());
        assertEquals(72, heartRate.bpm());

        com.lge.bioitplatform.data.StressData record = new com.lge.bioitplatform.data.StressData();
        record.setTimestamp(1500000000);
        record.setStressIndex(49);
        record.setMinHR(60);
        record.setMaxHR(95);
        record.setAvgHR(77);
        StressData stress = StressConverter.getStressData(record);
        assertEquals(1500000000000L, stress.timestamp());
        assertEquals(49, stress.stress());
        // 49 is the top of the MEDIUM band.
        assertEquals(StressData.StressIndex.MEDIUM, stress.stressIndex());
        assertEquals(60, stress.minHeartRate());
        assertEquals(95, stress.maxHeartRate());
        assertEquals(77, stress.avgHeartRate());

        // Each pair of values is the lowest and highest of one band: 0-24 LOW, 25-49 MEDIUM, 50-74
        // HIGH and 75-100 VERY_HIGH. 101 lies outside every band and gives null.
        int[] edges = {0, 24, 25, 49, 50, 74, 75, 100};
        StressData.StressIndex[] bands = {StressData.StressIndex.LOW, StressData.StressIndex.LOW,
                StressData.StressIndex.MEDIUM, StressData.StressIndex.MEDIUM, StressData.StressIndex.HIGH,
                StressData.StressIndex.HIGH, StressData.StressIndex.VERY_HIGH, StressData.StressIndex.VERY_HIGH};
        for (int i = 0; i < edges.length; i++) {
            assertEquals("index " + edges[i], bands[i], StressConverter.getStressIndex(edges[i]));
        }
        assertNull(StressConverter.getStressIndex(101));
    }

    @Test
    public void unitSettingsAreMetricImperialOrTheLocalesAndRoundTrip() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Every selectable unit converts to its stored code and back to itself.
        for (LengthUnit unit : UnitSettings.HEIGHT_UNITS) {
            assertEquals(unit, UnitConverter.getHeightUnit(UnitConverter.getHeightUnit(unit), res));
        }
        for (MassUnit unit : UnitSettings.WEIGHT_UNITS) {
            assertEquals(unit, UnitConverter.getWeightUnit(UnitConverter.getWeightUnit(unit), res));
        }
        for (LengthUnit unit : UnitSettings.DISTANCE_UNITS) {
            assertEquals(unit, UnitConverter.getDistanceUnit(UnitConverter.getDistanceUnit(unit), res));
        }
        for (LengthUnit unit : UnitSettings.ELEVATION_UNITS) {
            assertEquals(unit, UnitConverter.getElevationUnit(UnitConverter.getElevationUnit(unit), res));
        }
        // The default code follows the locale that the resources carry. Each setQualifiers call is
        // followed by fetching the resources again so that the new locale applies.
        int follow = UnitConverter.DISPLAY_UNIT_DEFAULT;
        RuntimeEnvironment.setQualifiers("en-rGB");
        res = RuntimeEnvironment.getApplication().getResources();
        // en-GB gives inches, pounds, miles and feet.
        assertEquals(LengthUnit.INCH, UnitConverter.getHeightUnit(follow, res));
        assertEquals(MassUnit.LB, UnitConverter.getWeightUnit(follow, res));
        assertEquals(LengthUnit.MI, UnitConverter.getDistanceUnit(follow, res));
        assertEquals(LengthUnit.FT, UnitConverter.getElevationUnit(follow, res));
        RuntimeEnvironment.setQualifiers("de-rDE");
        res = RuntimeEnvironment.getApplication().getResources();
        // de-DE gives the metric units: cm, kg, km and m.
        assertEquals(LengthUnit.CM, UnitConverter.getHeightUnit(follow, res));
        assertEquals(MassUnit.KG, UnitConverter.getWeightUnit(follow, res));
        assertEquals(LengthUnit.KM, UnitConverter.getDistanceUnit(follow, res));
        assertEquals(LengthUnit.M, UnitConverter.getElevationUnit(follow, res));
    }

    @Test
    public void goalTypeCodesMapBothWaysAndUnknownIsSteps() {
        for (MovementData.Type type : MovementData.Type.values()) {
            assertEquals(type, GoalConverter.getGoalType(GoalConverter.getGoalType(type)));
        }
        // Calories are goal code 1, steps 2 and distance 3. An unknown code such as 0 falls back
        // to STEP.
        assertEquals(1, GoalConverter.getGoalType(MovementData.Type.CALORIE));
        assertEquals(2, GoalConverter.getGoalType(MovementData.Type.STEP));
        assertEquals(3, GoalConverter.getGoalType(MovementData.Type.DISTANCE));
        assertEquals(MovementData.Type.STEP, GoalConverter.getGoalType(0));
    }
}
