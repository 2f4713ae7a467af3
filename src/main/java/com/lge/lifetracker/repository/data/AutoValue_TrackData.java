/*
 * Holds a summary of one tracked exercise as an immutable value: intensity level, the Joda-Time
 * Interval it covered, its MovementData, exercise type, recording time as a Joda Duration, average
 * heart rate, average speed and maximum altitude. All eight fields are objects and all are
 * required. The nested Builder collects them, build() names every field still unset and throws,
 * and the private constructor rejects any null it still receives. Equality and hashing delegate to
 * each field's own equals and hashCode, so two tracks match only if every part matches, including
 * the nested MovementData.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.Speed;

import org.joda.time.Duration;
import org.joda.time.Interval;

final class AutoValue_TrackData extends TrackData {

  private final TrackData.IntensityLevel level;
  private final Interval interval;
  private final MovementData movement;
  private final TrackData.ExerciseType type;
  /**
   * recordingTime is stored separately from interval, and nothing here ties the two together, so
   * it may differ from the interval's length.
   */
  private final Duration recordingTime;
  private final Rate avgHR;
  private final Speed avgSpeed;
  private final Length maxAlt;

  private AutoValue_TrackData(
      TrackData.IntensityLevel level,
      Interval interval,
      MovementData movement,
      TrackData.ExerciseType type,
      Duration recordingTime,
      Rate avgHR,
      Speed avgSpeed,
      Length maxAlt) {
    // Checks run in field order and stop at the first null, so the NullPointerException names only
    // that field, unlike build(), which lists every unset field.
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (interval == null) {
      throw new NullPointerException("Null interval");
    }
    this.interval = interval;
    if (movement == null) {
      throw new NullPointerException("Null movement");
    }
    this.movement = movement;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (recordingTime == null) {
      throw new NullPointerException("Null recordingTime");
    }
    this.recordingTime = recordingTime;
    if (avgHR == null) {
      throw new NullPointerException("Null avgHR");
    }
    this.avgHR = avgHR;
    if (avgSpeed == null) {
      throw new NullPointerException("Null avgSpeed");
    }
    this.avgSpeed = avgSpeed;
    if (maxAlt == null) {
      throw new NullPointerException("Null maxAlt");
    }
    this.maxAlt = maxAlt;
  }

  @Override
  public TrackData.IntensityLevel level() {
    return level;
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
  public TrackData.ExerciseType type() {
    return type;
  }

  @Override
  public Duration recordingTime() {
    return recordingTime;
  }

  @Override
  public Rate avgHR() {
    return avgHR;
  }

  @Override
  public Speed avgSpeed() {
    return avgSpeed;
  }

  @Override
  public Length maxAlt() {
    return maxAlt;
  }

  @Override
  public String toString() {
    return "TrackData{"
         + "level=" + level + ", "
         + "interval=" + interval + ", "
         + "movement=" + movement + ", "
         + "type=" + type + ", "
         + "recordingTime=" + recordingTime + ", "
         + "avgHR=" + avgHR + ", "
         + "avgSpeed=" + avgSpeed + ", "
         + "maxAlt=" + maxAlt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackData) {
      TrackData that = (TrackData) o;
      // Joda-Time's Interval.equals compares the start and end instants and the chronology, so the
      // same span under a different chronology makes two tracks unequal.
      return (this.level.equals(that.level()))
           && (this.interval.equals(that.interval()))
           && (this.movement.equals(that.movement()))
           && (this.type.equals(that.type()))
           && (this.recordingTime.equals(that.recordingTime()))
           && (this.avgHR.equals(that.avgHR()))
           && (this.avgSpeed.equals(that.avgSpeed()))
           && (this.maxAlt.equals(that.maxAlt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Applies the same multiply-by-1000003-then-XOR step to all eight fields; because each step
    // multiplies the earlier result, swapping the values of two fields of the same type generally
    // changes the hash.
    h *= 1000003;
    h ^= this.level.hashCode();
    h *= 1000003;
    h ^= this.interval.hashCode();
    h *= 1000003;
    h ^= this.movement.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.recordingTime.hashCode();
    h *= 1000003;
    h ^= this.avgHR.hashCode();
    h *= 1000003;
    h ^= this.avgSpeed.hashCode();
    h *= 1000003;
    h ^= this.maxAlt.hashCode();
    return h;
  }

  static final class Builder extends TrackData.Builder {
    /**
     * All eight fields are reference types already, so null alone marks a field as never set.
     */
    private TrackData.IntensityLevel level;
    private Interval interval;
    private MovementData movement;
    private TrackData.ExerciseType type;
    private Duration recordingTime;
    private Rate avgHR;
    private Speed avgSpeed;
    private Length maxAlt;
    Builder() {
    }
    /**
     * Copies every reference from an existing track, so the new builder shares the Interval, the
     * MovementData and the other field objects with the source instead of duplicating them.
     */
    Builder(TrackData source) {
      this.level = source.level();
      this.interval = source.interval();
      this.movement = source.movement();
      this.type = source.type();
      this.recordingTime = source.recordingTime();
      this.avgHR = source.avgHR();
      this.avgSpeed = source.avgSpeed();
      this.maxAlt = source.maxAlt();
    }
    @Override
    public TrackData.Builder level(TrackData.IntensityLevel level) {
      this.level = level;
      return this;
    }
    @Override
    public TrackData.Builder interval(Interval interval) {
      this.interval = interval;
      return this;
    }
    @Override
    public TrackData.Builder movement(MovementData movement) {
      this.movement = movement;
      return this;
    }
    @Override
    public TrackData.Builder type(TrackData.ExerciseType type) {
      this.type = type;
      return this;
    }
    @Override
    public TrackData.Builder recordingTime(Duration recordingTime) {
      this.recordingTime = recordingTime;
      return this;
    }
    @Override
    public TrackData.Builder avgHR(Rate avgHR) {
      this.avgHR = avgHR;
      return this;
    }
    @Override
    public TrackData.Builder avgSpeed(Speed avgSpeed) {
      this.avgSpeed = avgSpeed;
      return this;
    }
    @Override
    public TrackData.Builder maxAlt(Length maxAlt) {
      this.maxAlt = maxAlt;
      return this;
    }
    @Override
    public TrackData build() {
      // Unset fields are listed in declaration order; for example, a builder given everything
      // except avgHR and maxAlt fails with "Missing required properties: avgHR maxAlt".
      String missing = "";
      if (this.level == null) {
        missing += " level";
      }
      if (this.interval == null) {
        missing += " interval";
      }
      if (this.movement == null) {
        missing += " movement";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.recordingTime == null) {
        missing += " recordingTime";
      }
      if (this.avgHR == null) {
        missing += " avgHR";
      }
      if (this.avgSpeed == null) {
        missing += " avgSpeed";
      }
      if (this.maxAlt == null) {
        missing += " maxAlt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TrackData(
          this.level,
          this.interval,
          this.movement,
          this.type,
          this.recordingTime,
          this.avgHR,
          this.avgSpeed,
          this.maxAlt);
    }
  }

}
