/*
 * Records a count of one MotionType at a Joda Instant, over a Joda Duration, as an immutable
 * value. The nested Builder gathers the four values, and build() lists any never set before
 * invoking the private constructor. The constructor null-checks the three object fields. count is
 * a primitive int and is stored as given, so zero or negative values pass. All four fields feed
 * equals and hashCode, so the same count over a different duration is a different value.
 */
package com.lge.lifetracker.repository.data;

import org.joda.time.Duration;
import org.joda.time.Instant;

final class AutoValue_MotionCountData extends MotionCountData {

  private final Instant timestamp;
  private final MotionType motionType;
  private final int count;
  private final Duration duration;

  private AutoValue_MotionCountData(
      Instant timestamp,
      MotionType motionType,
      int count,
      Duration duration) {
    // Object fields are checked in declaration order; count sits between them and needs no check.
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (motionType == null) {
      throw new NullPointerException("Null motionType");
    }
    this.motionType = motionType;
    this.count = count;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
  }

  @Override
  public Instant timestamp() {
    return timestamp;
  }

  @Override
  public MotionType motionType() {
    return motionType;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public Duration duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "MotionCountData{"
        + "timestamp=" + timestamp + ", "
        + "motionType=" + motionType + ", "
        + "count=" + count + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MotionCountData) {
      MotionCountData that = (MotionCountData) o;
      // Objects are compared with equals and count with ==. Evaluation stops at the first
      // mismatch, and any MotionCountData, not just this class, can match.
      return (this.timestamp.equals(that.timestamp()))
           && (this.motionType.equals(that.motionType()))
           && (this.count == that.count())
           && (this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in order, the hash is multiplied by 1000003 and that field's hash is XOR-ed
    // in. count contributes its raw int value.
    int h = 1;
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    h *= 1000003;
    h ^= this.motionType.hashCode();
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.duration.hashCode();
    return h;
  }

  static final class Builder extends MotionCountData.Builder {
    private Instant timestamp;
    private MotionType motionType;
    /**
     * Boxed Integer so that an unset count is null, distinct from a count of 0.
     */
    private Integer count;
    private Duration duration;
    Builder() {
    }
    /**
     * Copies all four fields from an existing value; count is autoboxed. The resulting Builder is
     * complete and can build straight away.
     */
    Builder(MotionCountData source) {
      this.timestamp = source.timestamp();
      this.motionType = source.motionType();
      this.count = source.count();
      this.duration = source.duration();
    }
    @Override
    public MotionCountData.Builder timestamp(Instant timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public MotionCountData.Builder motionType(MotionType motionType) {
      this.motionType = motionType;
      return this;
    }
    @Override
    public MotionCountData.Builder count(int count) {
      this.count = count;
      return this;
    }
    @Override
    public MotionCountData.Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public MotionCountData build() {
      // Collects every unset name before throwing. A Builder with only timestamp set reports "
      // motionType count duration".
      String missing = "";
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.motionType == null) {
        missing += " motionType";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // count is unboxed here; the check above has ruled out null, so unboxing cannot fail.
      return new AutoValue_MotionCountData(
          this.timestamp,
          this.motionType,
          this.count,
          this.duration);
    }
  }

}
