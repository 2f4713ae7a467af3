/*
 * Immutable, serializable value that pairs an ExerciseData with a GoalData and a timestamp,
 * assembled through its Builder and ordered newest first by compareTo. achievedRatio measures the
 * exercise's movement in the goal's own type and turns it into a whole-number percentage of the
 * goal.
 */
package com.lge.lifetracker.repository.data;

import java.io.Serializable;

import org.joda.time.DateTime;

public abstract class AchievementData implements Serializable, Comparable<AchievementData> {

  private static final int PERCENTAGE_RATIO = 100;

  /**
   * The timestamp is captured once, when the class is initialised, and is not refreshed
   * afterwards.
   */
  public static final AchievementData EMPTY = AchievementData.builder()
                                                        .exercise(ExerciseData.EMPTY)
                                                        .goal(GoalData.EMPTY)
                                                        .timestamp(DateTime.now())
                                                        .build();

  AchievementData() {}

  public abstract ExerciseData exercise();

  public abstract GoalData goal();

  public abstract DateTime timestamp();

  public int achievedRatio() {
    // Calculate this value as double type to avoid percentage cutoff
    double progress = exercise().movement().toDouble(goal().type());
    // The int cast truncates toward zero: progress 2500 against a goal of 10000 gives 0.25 * 100 =
    // 25. Nothing caps the result, so progress beyond the goal yields more than 100.
    return (int) ((progress / goal().toDouble()) * PERCENTAGE_RATIO);
  }

  public static Builder builder() {
    // Starts with exercise and goal explicitly null and no timestamp, so build() fails until all
    // three have been set.
    return new AutoValue_AchievementData.Builder().exercise(null).goal(null);
  }

  public Builder cloneBuilder() {
    return new AutoValue_AchievementData.Builder(this);
  }

  @Override
  public int compareTo(AchievementData other) {
    // The arguments are reversed so that later timestamps sort first. For example, with other at
    // 2000 ms and this at 1000 ms, the result is 1, which places this after other.
    return Long.valueOf(other.timestamp().getMillis()).compareTo(timestamp().getMillis());
  }

  public static abstract class Builder {

    public abstract Builder exercise(ExerciseData value);

    public abstract Builder goal(GoalData value);

    public abstract Builder timestamp(DateTime value);

    public abstract AchievementData build();
  }
}
