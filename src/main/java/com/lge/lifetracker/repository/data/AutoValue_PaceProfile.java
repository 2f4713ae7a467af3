/*
 * Holds three heart-rate ints as an immutable value built through the nested Builder: a maximum
 * and an upper and a lower zone limit. The builder keeps each field as a boxed Integer so that
 * null can mean "not set" while zero stays a legal value. build() refuses to finish until all
 * three have been given. Any int is accepted for each field, and none is compared with another.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_PaceProfile extends PaceProfile {

  private final int heartRateMax;
  private final int zoneHeartRateUpperLimit;
  private final int zoneHeartRateLowerLimit;

  private AutoValue_PaceProfile(
      int heartRateMax,
      int zoneHeartRateUpperLimit,
      int zoneHeartRateLowerLimit) {
    this.heartRateMax = heartRateMax;
    this.zoneHeartRateUpperLimit = zoneHeartRateUpperLimit;
    this.zoneHeartRateLowerLimit = zoneHeartRateLowerLimit;
  }

  @Override
  public int heartRateMax() {
    return heartRateMax;
  }

  @Override
  public int zoneHeartRateUpperLimit() {
    return zoneHeartRateUpperLimit;
  }

  @Override
  public int zoneHeartRateLowerLimit() {
    return zoneHeartRateLowerLimit;
  }

  @Override
  public String toString() {
    return "PaceProfile{"
         + "heartRateMax=" + heartRateMax + ", "
         + "zoneHeartRateUpperLimit=" + zoneHeartRateUpperLimit + ", "
         + "zoneHeartRateLowerLimit=" + zoneHeartRateLowerLimit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares plain ints, so two profiles are equal exactly when all three numbers match,
    // whatever their concrete class.
    if (o instanceof PaceProfile) {
      PaceProfile that = (PaceProfile) o;
      return (this.heartRateMax == that.heartRateMax())
           && (this.zoneHeartRateUpperLimit == that.zoneHeartRateUpperLimit())
           && (this.zoneHeartRateLowerLimit == that.zoneHeartRateLowerLimit());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: with heartRateMax 190, the first two steps give 1 * 1000003 = 1000003, and then
    // 1000003 ^ 190 = 1000189; the later multiplications overflow and wrap, which is harmless for
    // a hash.
    h *= 1000003;
    h ^= this.heartRateMax;
    h *= 1000003;
    h ^= this.zoneHeartRateUpperLimit;
    h *= 1000003;
    h ^= this.zoneHeartRateLowerLimit;
    return h;
  }

  static final class Builder extends PaceProfile.Builder {
    /**
     * Null means the setter was never called; build() rejects nulls before the values are unboxed
     * into the constructor's int parameters, so unboxing cannot fail there.
     */
    private Integer heartRateMax;
    private Integer zoneHeartRateUpperLimit;
    private Integer zoneHeartRateLowerLimit;
    Builder() {
    }
    Builder(PaceProfile source) {
      this.heartRateMax = source.heartRateMax();
      this.zoneHeartRateUpperLimit = source.zoneHeartRateUpperLimit();
      this.zoneHeartRateLowerLimit = source.zoneHeartRateLowerLimit();
    }
    @Override
    public PaceProfile.Builder heartRateMax(int heartRateMax) {
      this.heartRateMax = heartRateMax;
      return this;
    }
    @Override
    public PaceProfile.Builder zoneHeartRateUpperLimit(int zoneHeartRateUpperLimit) {
      this.zoneHeartRateUpperLimit = zoneHeartRateUpperLimit;
      return this;
    }
    @Override
    public PaceProfile.Builder zoneHeartRateLowerLimit(int zoneHeartRateLowerLimit) {
      this.zoneHeartRateLowerLimit = zoneHeartRateLowerLimit;
      return this;
    }
    @Override
    public PaceProfile build() {
      String missing = "";
      if (this.heartRateMax == null) {
        missing += " heartRateMax";
      }
      if (this.zoneHeartRateUpperLimit == null) {
        missing += " zoneHeartRateUpperLimit";
      }
      if (this.zoneHeartRateLowerLimit == null) {
        missing += " zoneHeartRateLowerLimit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaceProfile(
          this.heartRateMax,
          this.zoneHeartRateUpperLimit,
          this.zoneHeartRateLowerLimit);
    }
  }

}
