/*
 * Translates between the platform's integer codes and tracking records and the repository's typed
 * data objects. Live samples go through getTrackingData, which scales hundredth-based integers
 * into metres, m/s and calories. Finished sessions go through getTrack, which turns second
 * timestamps into an interval and resolves exercise and intensity codes through the static
 * bidirectional tables below. The tables are immutable and shared, so every method is stateless
 * and may be called in any order.
 */
package com.lge.lifetracker.whealth.adapter;

import android.util.Log;

import autovalue.shaded.com.google.common.common.collect.ImmutableBiMap;

import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.PaceProfile;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackData.ExerciseType;
import com.lge.lifetracker.repository.data.TrackData.IntensityLevel;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.SpeedUnit;

import org.joda.time.Duration;
import org.joda.time.Interval;

public abstract class TrackConverter {
  private static final String TAG = "TrackConverter";

  /**
   * Maps the platform exercise code to a type, and its inverse view serves the reverse lookup.
   * Because the map is bidirectional, its builder rejects a repeated code or type when the class
   * loads.
   */
  private static final ImmutableBiMap<Integer, ExerciseType> EXERCISE_TYPE_BI_MAP =
      ImmutableBiMap.<Integer, ExerciseType>builder()
          .put(2, ExerciseType.WALKING)
          .put(3, ExerciseType.RUNNING)
          .put(4, ExerciseType.CYCLING)
          .put(13, ExerciseType.HIKING)
          .put(14, ExerciseType.INLINE_SKATING)
          .build();

  /**
   * Gives each exercise type an index, and only these five types have an entry.
   */
  private static final ImmutableBiMap<ExerciseType, Integer> REMAIN_TIME_TYPE_BI_MAP =
      ImmutableBiMap.<ExerciseType, Integer>builder()
          .put(ExerciseType.WALKING, 0)
          .put(ExerciseType.RUNNING, 1)
          .put(ExerciseType.CYCLING, 2)
          .put(ExerciseType.HIKING, 3)
          .put(ExerciseType.INLINE_SKATING, 4)
          .build();

  /**
   * Maps the platform intensity code, 0 to 5, to a level.
   */
  private static final ImmutableBiMap<Integer, IntensityLevel> INTENSITY_LEVEL_BI_MAP =
      ImmutableBiMap.<Integer, IntensityLevel>builder()
          .put(0, IntensityLevel.FREE_TRAINING)
          .put(1, IntensityLevel.LIGHT)
          .put(2, IntensityLevel.FAT_BURM)
          .put(3, IntensityLevel.CARDIO)
          .put(4, IntensityLevel.INTENSIVE)
          .put(5, IntensityLevel.EXTREME)
          .build();

  /**
   * Distance, speed, calories and average speed arrive in hundredths, so a speed of 250 becomes
   * 2.5 m/s and a distance of 1234 becomes 12.34 m. Heart rate, steps and altitude are used as
   * given, with altitude already in metres.
   */
  public static TrackingData getTrackingData(int level, int hr, int distance, int speed,
                                             int cal, int step, int altitude, int avgSpeed) {
    return TrackingData.EMPTY.cloneBuilder()
        .paceMakerLevel(level)
        .heartRate(Data.rate(hr))
        .speed(Data.speed(speed / 100., SpeedUnit.M_S))
        .movement(MovementData.movement(
              Data.count(step),
              Data.energy(cal / 100., EnergyUnit.CAL),
              Data.length(distance / 100., LengthUnit.M)))
        .absoluteAltitude(Data.length(altitude, LengthUnit.M))
        .averageSpeed(Data.speed(avgSpeed / 100., SpeedUnit.M_S))
        .build();
  }

  /**
   * Builds a finished-session record, and a null track is rejected with IllegalArgumentException
   * before any field is read.
   */
  public static TrackData getTrack(com.lge.bioitplatform.data.TrackingData track) {
    if (track == null) {
      throw new IllegalArgumentException();
    }
    // Timestamps arrive in seconds and Interval takes milliseconds, so 1500 becomes 1500000.
    Long startTime = track.getStartTimestamp() * 1000L;
    Long endTime = track.getEndtimestamp() * 1000L;

    try {
      // Interval refuses an end before its start, so an inverted pair is clamped to a zero-length
      // interval at the start time.
      if (startTime > endTime) {
        Log.d(TAG, "startTime is greater than endTime");
        endTime = startTime;
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    return TrackData.EMPTY.cloneBuilder()
        .interval(new Interval(startTime, endTime))
        .movement(MovementData.movement(
              Data.count(track.getAltitudeOffset()),
              Data.energy(track.getCalories(), EnergyUnit.CAL),
              Data.length(track.getDistance(), LengthUnit.M)))
        .avgHR(Data.rate(track.getAvrHr()))
        .avgSpeed(Data.speed(track.getAvrSpeed(), SpeedUnit.M_S))
        .recordingTime(new Duration(track.getDuration() * 1000))
        .maxAlt(Data.length(track.getMaxAbAltitude() > 0 ?
                (double) track.getMaxAbAltitude() : track.getMaxReAltitude(), LengthUnit.M))
        .type(getExerciseType(track.getExersice()))
        .level(getIntensityLevel(track.getGoalIntensity()))
        .build();
  }

  public static PaceProfile getPaceProfile(com.lge.bioitplatform.data.PaceProfile paceProfile) {
    return PaceProfile.EMPTY.cloneBuilder()
        .zoneHeartRateUpperLimit(paceProfile.getHRupperLimit())
        .zoneHeartRateLowerLimit(paceProfile.getHRlowerLimit())
        .heartRateMax(paceProfile.getHRmax())
        .build();
  }

  /**
   * This is the reverse of the table: a type with no code yields null, and unboxing that null to
   * int throws NullPointerException.
   */
  public static int getExerciseType(ExerciseType exercise) {
    return EXERCISE_TYPE_BI_MAP.inverse().get(exercise);
  }

  /**
   * Unknown codes fall back to walking (code 2), so 7 gives WALKING and a session always gets a
   * type.
   */
  public static ExerciseType getExerciseType(int exercise) {
    ExerciseType type = EXERCISE_TYPE_BI_MAP.get(exercise);
    if (type == null) {
      Log.d(TAG, "ExerciseType is not matched. Set as walk. type: " + exercise);
      type = EXERCISE_TYPE_BI_MAP.get(2);
    }
    return type;
  }

  /**
   * Unboxing throws NullPointerException for a type missing from the table.
   */
  public static int getRemainTimeType(ExerciseType type) {
    return REMAIN_TIME_TYPE_BI_MAP.get(type);
  }

  /**
   * Unboxing throws NullPointerException for a level with no code, as in the exercise reverse
   * lookup.
   */
  public static int getIntensityLevel(IntensityLevel intensity) {
    return INTENSITY_LEVEL_BI_MAP.inverse().get(intensity);
  }

  /**
   * Codes outside 0 to 5 return null, and unlike the exercise lookup there is no fallback.
   */
  public static IntensityLevel getIntensityLevel(int intensity) {
    return INTENSITY_LEVEL_BI_MAP.get(intensity);
  }
}
