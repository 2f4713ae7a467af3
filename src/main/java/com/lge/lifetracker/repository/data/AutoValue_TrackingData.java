/*
 * Holds an immutable snapshot of tracking values: an int pace maker level, a heart rate Rate,
 * current and average Speed, MovementData, an absolute altitude Length, and a Joda-Time Duration.
 * A Builder gathers the values through chained setters. Its build method checks that all seven
 * were set before it calls the private constructor, which null-checks the six object fields once
 * more. Equality, hashing and text output cover all seven fields in declaration order.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.Speed;

import org.joda.time.Duration;

final class AutoValue_TrackingData extends TrackingData {

  /**
   * Primitive, so the constructor has no null check for it and 0 is a valid stored level; only the
   * Builder tracks whether a level was set.
   */
  private final int paceMakerLevel;

  private final Rate heartRate;

  private final Speed speed;

  private final MovementData movement;

  private final Speed averageSpeed;

  private final Length absoluteAltitude;

  private final Duration duration;

  /**
   * Only build calls this in the code shown; the first null argument in parameter order decides
   * the exception message.
   */
  private AutoValue_TrackingData(
      int paceMakerLevel,
      Rate heartRate,
      Speed speed,
      MovementData movement,
      Speed averageSpeed,
      Length absoluteAltitude,
      Duration duration) {
    this.paceMakerLevel = paceMakerLevel;
    if (heartRate == null) {
      throw new NullPointerException("Null heartRate");
    }
    this.heartRate = heartRate;
    if (speed == null) {
      throw new NullPointerException("Null speed");
    }
    this.speed = speed;
    if (movement == null) {
      throw new NullPointerException("Null movement");
    }
    this.movement = movement;
    if (averageSpeed == null) {
      throw new NullPointerException("Null averageSpeed");
    }
    this.averageSpeed = averageSpeed;
    if (absoluteAltitude == null) {
      throw new NullPointerException("Null absoluteAltitude");
    }
    this.absoluteAltitude = absoluteAltitude;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
  }

  @Override
  public int paceMakerLevel() {
    return paceMakerLevel;
  }

  @Override
  public Rate heartRate() {
    return heartRate;
  }

  @Override
  public Speed speed() {
    return speed;
  }

  @Override
  public MovementData movement() {
    return movement;
  }

  @Override
  public Speed averageSpeed() {
    return averageSpeed;
  }

  @Override
  public Length absoluteAltitude() {
    return absoluteAltitude;
  }

  @Override
  public Duration duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "TrackingData{"
        + "paceMakerLevel=" + paceMakerLevel + ", "
        + "heartRate=" + heartRate + ", "
        + "speed=" + speed + ", "
        + "movement=" + movement + ", "
        + "averageSpeed=" + averageSpeed + ", "
        + "absoluteAltitude=" + absoluteAltitude + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingData) {
      TrackingData that = (TrackingData) o;
      // The int level is compared with ==, and the other fields with equals. Any TrackingData
      // subclass with the same level and equal fields counts as equal to this one.
      return (this.paceMakerLevel == that.paceMakerLevel())
           && (this.heartRate.equals(that.heartRate()))
           && (this.speed.equals(that.speed()))
           && (this.movement.equals(that.movement()))
           && (this.averageSpeed.equals(that.averageSpeed()))
           && (this.absoluteAltitude.equals(that.absoluteAltitude()))
           && (this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly instead of through a hashCode call; for an int this gives the
    // same bits as Integer.hashCode.
    h ^= this.paceMakerLevel;
    h *= 1000003;
    h ^= this.heartRate.hashCode();
    h *= 1000003;
    h ^= this.speed.hashCode();
    h *= 1000003;
    h ^= this.movement.hashCode();
    h *= 1000003;
    h ^= this.averageSpeed.hashCode();
    h *= 1000003;
    h ^= this.absoluteAltitude.hashCode();
    h *= 1000003;
    h ^= this.duration.hashCode();
    return h;
  }

  static final class Builder extends TrackingData.Builder {
    /**
     * Boxed so that null can mean "not yet set". A primitive would default to 0, and build could
     * not tell an unset level from a real level of 0.
     */
    private Integer paceMakerLevel;
    private Rate heartRate;
    private Speed speed;
    private MovementData movement;
    private Speed averageSpeed;
    private Length absoluteAltitude;
    private Duration duration;
    Builder() {
    }
    Builder(TrackingData source) {
      this.paceMakerLevel = source.paceMakerLevel();
      this.heartRate = source.heartRate();
      this.speed = source.speed();
      this.movement = source.movement();
      this.averageSpeed = source.averageSpeed();
      this.absoluteAltitude = source.absoluteAltitude();
      this.duration = source.duration();
    }
    @Override
    public TrackingData.Builder paceMakerLevel(int paceMakerLevel) {
      // Autoboxes the argument, so after any call here the level counts as set, even when the
      // value is 0.
      this.paceMakerLevel = paceMakerLevel;
      return this;
    }
    @Override
    public TrackingData.Builder heartRate(Rate heartRate) {
      this.heartRate = heartRate;
      return this;
    }
    @Override
    public TrackingData.Builder speed(Speed speed) {
      this.speed = speed;
      return this;
    }
    @Override
    public TrackingData.Builder movement(MovementData movement) {
      this.movement = movement;
      return this;
    }
    @Override
    public TrackingData.Builder averageSpeed(Speed averageSpeed) {
      this.averageSpeed = averageSpeed;
      return this;
    }
    @Override
    public TrackingData.Builder absoluteAltitude(Length absoluteAltitude) {
      this.absoluteAltitude = absoluteAltitude;
      return this;
    }
    @Override
    public TrackingData.Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public TrackingData build() {
      String missing = "";
      // Checks the boxed level for null. With only paceMakerLevel and duration unset, the message
      // reads "Missing required properties: paceMakerLevel duration".
      if (this.paceMakerLevel == null) {
        missing += " paceMakerLevel";
      }
      if (this.heartRate == null) {
        missing += " heartRate";
      }
      if (this.speed == null) {
        missing += " speed";
      }
      if (this.movement == null) {
        missing += " movement";
      }
      if (this.averageSpeed == null) {
        missing += " averageSpeed";
      }
      if (this.absoluteAltitude == null) {
        missing += " absoluteAltitude";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer is unboxed when it is passed to the int parameter; the null check above
      // ensures that unboxing cannot throw here.
      return new AutoValue_TrackingData(
          this.paceMakerLevel,
          this.heartRate,
          this.speed,
          this.movement,
          this.averageSpeed,
          this.absoluteAltitude,
          this.duration);
    }
  }

}
