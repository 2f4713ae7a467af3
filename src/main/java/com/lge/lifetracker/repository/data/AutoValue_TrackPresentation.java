/*
 * Holds an immutable set of display values for one track: the source TrackData, start and end date
 * strings, a MovementPresentation, a type string, a recording time string, and Presentation values
 * for average heart rate, average speed, average pace and maximum altitude. Callers fill a Builder
 * through its chained setters and then call build. Build names every unset property in one
 * exception before the private constructor runs. The constructor null-checks each argument again,
 * so every instance holds ten non-null fields, and the accessors, equals, hashCode and toString
 * never meet a null. Equality and hashing go by value over all ten fields, in declaration order.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Presentation;

/**
 * Stores the values returned by TrackPresentation's abstract accessors; the class is final, so no
 * further subclass can change its value semantics.
 */
final class AutoValue_TrackPresentation extends TrackPresentation {

  private final TrackData data;

  private final String startDate;

  private final String endDate;

  private final MovementPresentation movement;

  private final String type;

  private final String recordingTime;

  private final Presentation avgHR;

  private final Presentation avgSpeed;

  private final Presentation avgPace;

  private final Presentation maxAlt;

  /**
   * Only Builder.build calls this in the code shown. The checks run in parameter order, so when
   * several arguments are null the NullPointerException names only the first: with data and type
   * both null the message is "Null data".
   */
  private AutoValue_TrackPresentation(
      TrackData data,
      String startDate,
      String endDate,
      MovementPresentation movement,
      String type,
      String recordingTime,
      Presentation avgHR,
      Presentation avgSpeed,
      Presentation avgPace,
      Presentation maxAlt) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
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
    if (avgPace == null) {
      throw new NullPointerException("Null avgPace");
    }
    this.avgPace = avgPace;
    if (maxAlt == null) {
      throw new NullPointerException("Null maxAlt");
    }
    this.maxAlt = maxAlt;
  }

  @Override
  public TrackData data() {
    return data;
  }

  @Override
  public String startDate() {
    return startDate;
  }

  @Override
  public String endDate() {
    return endDate;
  }

  @Override
  public MovementPresentation movement() {
    return movement;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String recordingTime() {
    return recordingTime;
  }

  @Override
  public Presentation avgHR() {
    return avgHR;
  }

  @Override
  public Presentation avgSpeed() {
    return avgSpeed;
  }

  @Override
  public Presentation avgPace() {
    return avgPace;
  }

  @Override
  public Presentation maxAlt() {
    return maxAlt;
  }

  /**
   * Builds the text from each field's own toString in declaration order, so the nested data and
   * Presentation objects appear in their own formats.
   */
  @Override
  public String toString() {
    return "TrackPresentation{"
        + "data=" + data + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "movement=" + movement + ", "
        + "type=" + type + ", "
        + "recordingTime=" + recordingTime + ", "
        + "avgHR=" + avgHR + ", "
        + "avgSpeed=" + avgSpeed + ", "
        + "avgPace=" + avgPace + ", "
        + "maxAlt=" + maxAlt
        + "}";
  }

  /**
   * Accepts any TrackPresentation, not only this class, and reads the other side through its
   * accessors. The && chain stops at the first unequal field, so data is compared before anything
   * else.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackPresentation) {
      TrackPresentation that = (TrackPresentation) o;
      return (this.data.equals(that.data()))
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.movement.equals(that.movement()))
           && (this.type.equals(that.type()))
           && (this.recordingTime.equals(that.recordingTime()))
           && (this.avgHR.equals(that.avgHR()))
           && (this.avgSpeed.equals(that.avgSpeed()))
           && (this.avgPace.equals(that.avgPace()))
           && (this.maxAlt.equals(that.maxAlt()));
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: it multiplies the running value by 1000003, then
   * XORs in the next field's hash. After the first step h is 1 * 1000003 = 1000003, and then
   * data's hash is XORed in. Int overflow only wraps the bits and never throws. Equal instances
   * have equal fields, so they always hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.startDate.hashCode();
    h *= 1000003;
    h ^= this.endDate.hashCode();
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
    h ^= this.avgPace.hashCode();
    h *= 1000003;
    h ^= this.maxAlt.hashCode();
    return h;
  }

  /**
   * Mutable holder whose fields stay null until set. Setters store whatever they are given, null
   * included, and leave every check to build. Build does not clear the fields, so calling it twice
   * on one builder gives two equal instances.
   */
  static final class Builder extends TrackPresentation.Builder {
    private TrackData data;
    private String startDate;
    private String endDate;
    private MovementPresentation movement;
    private String type;
    private String recordingTime;
    private Presentation avgHR;
    private Presentation avgSpeed;
    private Presentation avgPace;
    private Presentation maxAlt;
    Builder() {
    }
    /**
     * Seeds every field from an existing instance, so build gives an equal copy unless a setter is
     * called first; the field objects are shared with the source, not copied.
     */
    Builder(TrackPresentation source) {
      this.data = source.data();
      this.startDate = source.startDate();
      this.endDate = source.endDate();
      this.movement = source.movement();
      this.type = source.type();
      this.recordingTime = source.recordingTime();
      this.avgHR = source.avgHR();
      this.avgSpeed = source.avgSpeed();
      this.avgPace = source.avgPace();
      this.maxAlt = source.maxAlt();
    }
    @Override
    public TrackPresentation.Builder data(TrackData data) {
      this.data = data;
      return this;
    }
    @Override
    public TrackPresentation.Builder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public TrackPresentation.Builder endDate(String endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public TrackPresentation.Builder movement(MovementPresentation movement) {
      this.movement = movement;
      return this;
    }
    @Override
    public TrackPresentation.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public TrackPresentation.Builder recordingTime(String recordingTime) {
      this.recordingTime = recordingTime;
      return this;
    }
    @Override
    public TrackPresentation.Builder avgHR(Presentation avgHR) {
      this.avgHR = avgHR;
      return this;
    }
    @Override
    public TrackPresentation.Builder avgSpeed(Presentation avgSpeed) {
      this.avgSpeed = avgSpeed;
      return this;
    }
    @Override
    public TrackPresentation.Builder avgPace(Presentation avgPace) {
      this.avgPace = avgPace;
      return this;
    }
    @Override
    public TrackPresentation.Builder maxAlt(Presentation maxAlt) {
      this.maxAlt = maxAlt;
      return this;
    }
    @Override
    public TrackPresentation build() {
      // Collects the name of every unset property, each with a leading space, so one failed build
      // reports all of them: with startDate and avgHR unset the message is "Missing required
      // properties: startDate avgHR".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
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
      if (this.avgPace == null) {
        missing += " avgPace";
      }
      if (this.maxAlt == null) {
        missing += " maxAlt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when missing is empty, so every argument is non-null and the constructor's
      // own checks cannot fire from this path.
      return new AutoValue_TrackPresentation(
          this.data,
          this.startDate,
          this.endDate,
          this.movement,
          this.type,
          this.recordingTime,
          this.avgHR,
          this.avgSpeed,
          this.avgPace,
          this.maxAlt);
    }
  }

}
