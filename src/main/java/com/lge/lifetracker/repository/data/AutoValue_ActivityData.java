/*
 * Concrete ActivityData with three object fields (pattern, interval, movement) and two ints
 * (trackID, intensity), plus value-based equals, hashCode and toString, and the Builder used by
 * both newBuilder() and cloneBuilder(). The object fields must be non-null and the ints must have
 * been set; build() enforces both before construction.
 */
package com.lge.lifetracker.repository.data;

import org.joda.time.Interval;

final class AutoValue_ActivityData extends ActivityData {

  private final TrackData.ExerciseType pattern;
  private final Interval interval;
  private final MovementData movement;
  private final int trackID;
  private final int intensity;

  /**
   * Only the three references are null-checked; trackID and intensity are primitives, so values
   * such as -1 or 0 pass through as given.
   */
  private AutoValue_ActivityData(
      TrackData.ExerciseType pattern,
      Interval interval,
      MovementData movement,
      int trackID,
      int intensity) {
    if (pattern == null) {
      throw new NullPointerException("Null pattern");
    }
    this.pattern = pattern;
    if (interval == null) {
      throw new NullPointerException("Null interval");
    }
    this.interval = interval;
    if (movement == null) {
      throw new NullPointerException("Null movement");
    }
    this.movement = movement;
    this.trackID = trackID;
    this.intensity = intensity;
  }

  @Override
  public TrackData.ExerciseType pattern() {
    return pattern;
  }

  @Override
  public Interval interval() {
    return interval;
  }

  @Override
  public MovementData movement() {
    return movement;
  }

  @Override
  public int trackID() {
    return trackID;
  }

  @Override
  public int intensity() {
    return intensity;
  }

  @Override
  public String toString() {
    return "ActivityData{"
        + "pattern=" + pattern
        + ", interval=" + interval
        + ", movement=" + movement
        + ", trackID=" + trackID
        + ", intensity=" + intensity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // References are compared with equals and ints with ==, all read from the other object's
    // accessors.
    if (o instanceof ActivityData) {
      ActivityData that = (ActivityData) o;
      return (this.pattern.equals(that.pattern()))
          && (this.interval.equals(that.interval()))
          && (this.movement.equals(that.movement()))
          && (this.trackID == that.trackID())
          && (this.intensity == that.intensity());
    }
    return false;
  }

  /**
   * Mixing follows field order: first the three object hashes, then the two ints XORed in as they
   * are, each after a multiply by 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.pattern.hashCode();
    h *= 1000003;
    h ^= this.interval.hashCode();
    h *= 1000003;
    h ^= this.movement.hashCode();
    h *= 1000003;
    h ^= this.trackID;
    h *= 1000003;
    h ^= this.intensity;
    return h;
  }

  static final class Builder extends ActivityData.Builder {
    private TrackData.ExerciseType pattern;
    private Interval interval;
    private MovementData movement;
    /**
     * Boxed so that an unset trackID or intensity shows up as null rather than a default of 0.
     */
    private Integer trackID;
    private Integer intensity;
    Builder() {
    }
    /**
     * Used by cloneBuilder(), and so by ActivityData.builder() through EMPTY, which is why
     * builder() starts with every property already set.
     */
    Builder(ActivityData source) {
      this.pattern = source.pattern();
      this.interval = source.interval();
      this.movement = source.movement();
      this.trackID = source.trackID();
      this.intensity = source.intensity();
    }
    @Override
    public ActivityData.Builder pattern(TrackData.ExerciseType pattern) {
      this.pattern = pattern;
      return this;
    }
    @Override
    public ActivityData.Builder interval(Interval interval) {
      this.interval = interval;
      return this;
    }
    @Override
    public ActivityData.Builder movement(MovementData movement) {
      this.movement = movement;
      return this;
    }
    @Override
    public ActivityData.Builder trackID(int trackID) {
      this.trackID = trackID;
      return this;
    }
    @Override
    public ActivityData.Builder intensity(int intensity) {
      this.intensity = intensity;
      return this;
    }
    /**
     * With newBuilder() and only pattern set, this throws "Missing required properties: interval
     * movement trackID intensity". With ActivityData.builder(), nothing is missing unless a setter
     * was given null.
     */
    @Override
    public ActivityData build() {
      String missing = "";
      if (this.pattern == null) {
        missing += " pattern";
      }
      if (this.interval == null) {
        missing += " interval";
      }
      if (this.movement == null) {
        missing += " movement";
      }
      if (this.trackID == null) {
        missing += " trackID";
      }
      if (this.intensity == null) {
        missing += " intensity";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ActivityData(
          this.pattern,
          this.interval,
          this.movement,
          this.trackID,
          this.intensity);
    }
  }

}
