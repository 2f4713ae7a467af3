/*
 * Immutable value implementation of CoachingData that stores the two heart-rate limits, the
 * exercise type and the coaching state, and supplies value-based equals, hashCode and toString.
 * Instances come only from the nested Builder, which checks that every property was set before
 * calling the private constructor. cloneBuilder seeds a Builder from an existing instance so that
 * one field can be changed.
 */
package com.lge.lifetracker.whealth.controller;

import com.lge.lifetracker.repository.data.TrackData;

final class AutoValue_CoachingData extends CoachingData {

  private final int lowerHeartRate;

  private final int upperHeartRate;

  private final TrackData.ExerciseType exerciseType;

  private final State state;

  private AutoValue_CoachingData(
      int lowerHeartRate,
      int upperHeartRate,
      TrackData.ExerciseType exerciseType,
      State state) {
    this.lowerHeartRate = lowerHeartRate;
    this.upperHeartRate = upperHeartRate;
    // Object properties are rejected when null so that equals and hashCode can dereference them
    // without checks, while the int limits need no check.
    if (exerciseType == null) {
      throw new NullPointerException("Null exerciseType");
    }
    this.exerciseType = exerciseType;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  public int lowerHeartRate() {
    return lowerHeartRate;
  }

  @Override
  public int upperHeartRate() {
    return upperHeartRate;
  }

  @Override
  public TrackData.ExerciseType exerciseType() {
    return exerciseType;
  }

  @Override
  public State state() {
    return state;
  }

  @Override
  public String toString() {
    return "CoachingData{"
        + "lowerHeartRate=" + lowerHeartRate
        + ", upperHeartRate=" + upperHeartRate
        + ", exerciseType=" + exerciseType
        + ", state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract accessors, so any CoachingData with equal values counts as
    // equal, not only this class.
    if (o instanceof CoachingData) {
      CoachingData that = (CoachingData) o;
      return (this.lowerHeartRate == that.lowerHeartRate())
          && (this.upperHeartRate == that.upperHeartRate())
          && (this.exerciseType.equals(that.exerciseType()))
          && (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then xoring, so field order affects
    // the result. For example, h starts at 1, becomes 1000003, and xoring a lowerHeartRate of 0
    // leaves it unchanged before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= lowerHeartRate;
    h *= 1000003;
    h ^= upperHeartRate;
    h *= 1000003;
    h ^= exerciseType.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    return h;
  }

  static final class Builder extends CoachingData.Builder {
    /**
     * These are boxed so that an unset limit stays null and can be told apart from a limit of 0.
     */
    private Integer lowerHeartRate;
    private Integer upperHeartRate;
    private TrackData.ExerciseType exerciseType;
    private State state;
    Builder() {
    }
    /**
     * Copies all four values, so build() on an unchanged copy always succeeds.
     */
    Builder(CoachingData source) {
      this.lowerHeartRate = source.lowerHeartRate();
      this.upperHeartRate = source.upperHeartRate();
      this.exerciseType = source.exerciseType();
      this.state = source.state();
    }
    @Override
    public Builder lowerHeartRate(int lowerHeartRate) {
      this.lowerHeartRate = lowerHeartRate;
      return this;
    }
    @Override
    public Builder upperHeartRate(int upperHeartRate) {
      this.upperHeartRate = upperHeartRate;
      return this;
    }
    @Override
    public Builder exerciseType(TrackData.ExerciseType exerciseType) {
      this.exerciseType = exerciseType;
      return this;
    }
    @Override
    public Builder state(State state) {
      this.state = state;
      return this;
    }
    @Override
    public CoachingData build() {
      // Collects the names of every unset property before failing, so setting only exerciseType
      // and state gives "Missing required properties: lowerHeartRate upperHeartRate".
      String missing = "";
      if (lowerHeartRate == null) {
        missing += " lowerHeartRate";
      }
      if (upperHeartRate == null) {
        missing += " upperHeartRate";
      }
      if (exerciseType == null) {
        missing += " exerciseType";
      }
      if (state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CoachingData(
          lowerHeartRate,
          upperHeartRate,
          exerciseType,
          state);
    }
  }

}
