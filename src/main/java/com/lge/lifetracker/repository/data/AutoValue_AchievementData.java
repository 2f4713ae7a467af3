/*
 * Concrete AchievementData that keeps its three values in final fields, with value-based equals,
 * hashCode and toString, plus the mutable Builder that AchievementData.builder() and
 * cloneBuilder() hand out. Builder.build() checks for unset values before the private constructor
 * runs, and the constructor's own null checks back up that check.
 */
package com.lge.lifetracker.repository.data;

import org.joda.time.DateTime;

final class AutoValue_AchievementData extends AchievementData {

  private final ExerciseData exercise;
  private final GoalData goal;
  private final DateTime timestamp;

  /**
   * Private, so Builder.build() is its only caller; a null argument throws NullPointerException
   * naming the first null field in declaration order.
   */
  private AutoValue_AchievementData(
      ExerciseData exercise,
      GoalData goal,
      DateTime timestamp) {
    if (exercise == null) {
      throw new NullPointerException("Null exercise");
    }
    this.exercise = exercise;
    if (goal == null) {
      throw new NullPointerException("Null goal");
    }
    this.goal = goal;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public ExerciseData exercise() {
    return exercise;
  }

  @Override
  public GoalData goal() {
    return goal;
  }

  @Override
  public DateTime timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "AchievementData{"
        + "exercise=" + exercise
        + ", goal=" + goal
        + ", timestamp=" + timestamp
        + "}";
  }

  /**
   * Accepts any AchievementData and reads the other side through its accessors, so instances of
   * other subclasses compare by the same three values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementData) {
      AchievementData that = (AchievementData) o;
      return (this.exercise.equals(that.exercise()))
          && (this.goal.equals(that.goal()))
          && (this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  /**
   * Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, in
   * declaration order. Equal objects therefore hash alike, as equals requires.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.exercise.hashCode();
    h *= 1000003;
    h ^= this.goal.hashCode();
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    return h;
  }

  static final class Builder extends AchievementData.Builder {
    private ExerciseData exercise;
    private GoalData goal;
    private DateTime timestamp;
    Builder() {
    }
    /**
     * Copies the source's values so that cloneBuilder() can change some of them and rebuild; the
     * source instance stays immutable.
     */
    Builder(AchievementData source) {
      this.exercise = source.exercise();
      this.goal = source.goal();
      this.timestamp = source.timestamp();
    }
    @Override
    public AchievementData.Builder exercise(ExerciseData exercise) {
      this.exercise = exercise;
      return this;
    }
    @Override
    public AchievementData.Builder goal(GoalData goal) {
      this.goal = goal;
      return this;
    }
    @Override
    public AchievementData.Builder timestamp(DateTime timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    /**
     * Collects every unset name before failing. With exercise and timestamp unset, the message is
     * "Missing required properties: exercise timestamp".
     */
    @Override
    public AchievementData build() {
      String missing = "";
      if (this.exercise == null) {
        missing += " exercise";
      }
      if (this.goal == null) {
        missing += " goal";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AchievementData(
          this.exercise,
          this.goal,
          this.timestamp);
    }
  }

}
