/*
 * Holds an immutable set of display values built around one TrackingData. These are the source
 * data itself, a String pace maker level and duration, and Presentation values for heart rate,
 * speed, average speed, pace, average pace and absolute altitude, plus a MovementPresentation.
 * Callers set all ten properties on a Builder and call build, which reports every missing property
 * at once. The private constructor then rejects any null, so no field of a built instance is ever
 * null. The data field keeps the raw values next to their display forms, but nothing here checks
 * that the two agree. Equality, hashing and toString cover all ten fields in declaration order.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Presentation;

final class AutoValue_TrackingPresentation extends TrackingPresentation {

  private final TrackingData data;

  /**
   * Stored as text, unlike the int level in TrackingData; no parsing or format check happens here.
   */
  private final String paceMakerLevel;

  private final Presentation heartRate;

  private final Presentation speed;

  private final Presentation averageSpeed;

  private final Presentation pace;

  private final Presentation averagePace;

  private final Presentation absoluteAltitude;

  /**
   * Text form only; the Joda Duration stays reachable through data().duration().
   */
  private final String duration;

  private final MovementPresentation movement;

  /**
   * Arguments arrive in field order. When several are null, only the first in this order is
   * reported: with pace and movement both null the message is "Null pace".
   */
  private AutoValue_TrackingPresentation(
      TrackingData data,
      String paceMakerLevel,
      Presentation heartRate,
      Presentation speed,
      Presentation averageSpeed,
      Presentation pace,
      Presentation averagePace,
      Presentation absoluteAltitude,
      String duration,
      MovementPresentation movement) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (paceMakerLevel == null) {
      throw new NullPointerException("Null paceMakerLevel");
    }
    this.paceMakerLevel = paceMakerLevel;
    if (heartRate == null) {
      throw new NullPointerException("Null heartRate");
    }
    this.heartRate = heartRate;
    if (speed == null) {
      throw new NullPointerException("Null speed");
    }
    this.speed = speed;
    if (averageSpeed == null) {
      throw new NullPointerException("Null averageSpeed");
    }
    this.averageSpeed = averageSpeed;
    if (pace == null) {
      throw new NullPointerException("Null pace");
    }
    this.pace = pace;
    if (averagePace == null) {
      throw new NullPointerException("Null averagePace");
    }
    this.averagePace = averagePace;
    if (absoluteAltitude == null) {
      throw new NullPointerException("Null absoluteAltitude");
    }
    this.absoluteAltitude = absoluteAltitude;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
    if (movement == null) {
      throw new NullPointerException("Null movement");
    }
    this.movement = movement;
  }

  @Override
  public TrackingData data() {
    return data;
  }

  @Override
  public String paceMakerLevel() {
    return paceMakerLevel;
  }

  @Override
  public Presentation heartRate() {
    return heartRate;
  }

  @Override
  public Presentation speed() {
    return speed;
  }

  @Override
  public Presentation averageSpeed() {
    return averageSpeed;
  }

  @Override
  public Presentation pace() {
    return pace;
  }

  @Override
  public Presentation averagePace() {
    return averagePace;
  }

  @Override
  public Presentation absoluteAltitude() {
    return absoluteAltitude;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public MovementPresentation movement() {
    return movement;
  }

  /**
   * Nests the toString of data, so the output starts with the full TrackingData text before the
   * display fields.
   */
  @Override
  public String toString() {
    return "TrackingPresentation{"
        + "data=" + data + ", "
        + "paceMakerLevel=" + paceMakerLevel + ", "
        + "heartRate=" + heartRate + ", "
        + "speed=" + speed + ", "
        + "averageSpeed=" + averageSpeed + ", "
        + "pace=" + pace + ", "
        + "averagePace=" + averagePace + ", "
        + "absoluteAltitude=" + absoluteAltitude + ", "
        + "duration=" + duration + ", "
        + "movement=" + movement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingPresentation) {
      TrackingPresentation that = (TrackingPresentation) o;
      // Compares against any TrackingPresentation through its accessors, and data is compared
      // first. Two presentations whose TrackingData differ are unequal without the rest being
      // compared, and equal display strings alone never make two instances equal.
      return (this.data.equals(that.data()))
           && (this.paceMakerLevel.equals(that.paceMakerLevel()))
           && (this.heartRate.equals(that.heartRate()))
           && (this.speed.equals(that.speed()))
           && (this.averageSpeed.equals(that.averageSpeed()))
           && (this.pace.equals(that.pace()))
           && (this.averagePace.equals(that.averagePace()))
           && (this.absoluteAltitude.equals(that.absoluteAltitude()))
           && (this.duration.equals(that.duration()))
           && (this.movement.equals(that.movement()));
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and XORs in one field's hash, in the same
   * order as equals. The field order therefore affects the result, and equal instances always hash
   * alike. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.paceMakerLevel.hashCode();
    h *= 1000003;
    h ^= this.heartRate.hashCode();
    h *= 1000003;
    h ^= this.speed.hashCode();
    h *= 1000003;
    h ^= this.averageSpeed.hashCode();
    h *= 1000003;
    h ^= this.pace.hashCode();
    h *= 1000003;
    h ^= this.averagePace.hashCode();
    h *= 1000003;
    h ^= this.absoluteAltitude.hashCode();
    h *= 1000003;
    h ^= this.duration.hashCode();
    h *= 1000003;
    h ^= this.movement.hashCode();
    return h;
  }

  /**
   * Starts with all fields null. Setters store any value, null included, and return this for
   * chaining. Nothing is validated until build, and build leaves the fields untouched, so the
   * builder can be adjusted and built again.
   */
  static final class Builder extends TrackingPresentation.Builder {
    private TrackingData data;
    private String paceMakerLevel;
    private Presentation heartRate;
    private Presentation speed;
    private Presentation averageSpeed;
    private Presentation pace;
    private Presentation averagePace;
    private Presentation absoluteAltitude;
    private String duration;
    private MovementPresentation movement;
    Builder() {
    }
    /**
     * Copies every property of an existing presentation, so a caller can change one field and
     * rebuild; the referenced data and Presentation objects are shared with the source.
     */
    Builder(TrackingPresentation source) {
      this.data = source.data();
      this.paceMakerLevel = source.paceMakerLevel();
      this.heartRate = source.heartRate();
      this.speed = source.speed();
      this.averageSpeed = source.averageSpeed();
      this.pace = source.pace();
      this.averagePace = source.averagePace();
      this.absoluteAltitude = source.absoluteAltitude();
      this.duration = source.duration();
      this.movement = source.movement();
    }
    @Override
    public TrackingPresentation.Builder data(TrackingData data) {
      this.data = data;
      return this;
    }
    @Override
    public TrackingPresentation.Builder paceMakerLevel(String paceMakerLevel) {
      this.paceMakerLevel = paceMakerLevel;
      return this;
    }
    @Override
    public TrackingPresentation.Builder heartRate(Presentation heartRate) {
      this.heartRate = heartRate;
      return this;
    }
    @Override
    public TrackingPresentation.Builder speed(Presentation speed) {
      this.speed = speed;
      return this;
    }
    @Override
    public TrackingPresentation.Builder averageSpeed(Presentation averageSpeed) {
      this.averageSpeed = averageSpeed;
      return this;
    }
    @Override
    public TrackingPresentation.Builder pace(Presentation pace) {
      this.pace = pace;
      return this;
    }
    @Override
    public TrackingPresentation.Builder averagePace(Presentation averagePace) {
      this.averagePace = averagePace;
      return this;
    }
    @Override
    public TrackingPresentation.Builder absoluteAltitude(Presentation absoluteAltitude) {
      this.absoluteAltitude = absoluteAltitude;
      return this;
    }
    @Override
    public TrackingPresentation.Builder duration(String duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public TrackingPresentation.Builder movement(MovementPresentation movement) {
      this.movement = movement;
      return this;
    }
    @Override
    public TrackingPresentation build() {
      // Each unset property adds its name with a leading space, so all names appear at once
      // instead of failing one by one. With speed and duration unset, the exception says "Missing
      // required properties: speed duration".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (this.paceMakerLevel == null) {
        missing += " paceMakerLevel";
      }
      if (this.heartRate == null) {
        missing += " heartRate";
      }
      if (this.speed == null) {
        missing += " speed";
      }
      if (this.averageSpeed == null) {
        missing += " averageSpeed";
      }
      if (this.pace == null) {
        missing += " pace";
      }
      if (this.averagePace == null) {
        missing += " averagePace";
      }
      if (this.absoluteAltitude == null) {
        missing += " absoluteAltitude";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.movement == null) {
        missing += " movement";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when missing is empty, so every argument is non-null and the constructor's
      // checks pass.
      return new AutoValue_TrackingPresentation(
          this.data,
          this.paceMakerLevel,
          this.heartRate,
          this.speed,
          this.averageSpeed,
          this.pace,
          this.averagePace,
          this.absoluteAltitude,
          this.duration,
          this.movement);
    }
  }

}
