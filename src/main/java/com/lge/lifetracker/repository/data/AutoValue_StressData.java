/*
 * Holds one stress record as an immutable value: an id, a timestamp, a StressIndex category, a
 * stress number, and minimum, maximum and average heart rates. The nested Builder gathers the
 * fields, build() fails if any was never set, and the private constructor stores them. The
 * constructor null-checks only stressIndex, because the other fields are primitives. Since id and
 * timestamp take part in equals and hashCode, two records with the same readings but different ids
 * or times are never equal.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_StressData extends StressData {

  private final long id;
  private final long timestamp;
  private final StressData.StressIndex stressIndex;
  private final int stress;
  private final int minHeartRate;
  private final int maxHeartRate;
  private final int avgHeartRate;

  private AutoValue_StressData(
      long id,
      long timestamp,
      StressData.StressIndex stressIndex,
      int stress,
      int minHeartRate,
      int maxHeartRate,
      int avgHeartRate) {
    // Values are kept exactly as passed, with no range check and no ordering required among the
    // three heart rates.
    this.id = id;
    this.timestamp = timestamp;
    if (stressIndex == null) {
      throw new NullPointerException("Null stressIndex");
    }
    this.stressIndex = stressIndex;
    this.stress = stress;
    this.minHeartRate = minHeartRate;
    this.maxHeartRate = maxHeartRate;
    this.avgHeartRate = avgHeartRate;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public StressData.StressIndex stressIndex() {
    return stressIndex;
  }

  @Override
  public int stress() {
    return stress;
  }

  @Override
  public int minHeartRate() {
    return minHeartRate;
  }

  @Override
  public int maxHeartRate() {
    return maxHeartRate;
  }

  @Override
  public int avgHeartRate() {
    return avgHeartRate;
  }

  @Override
  public String toString() {
    return "StressData{"
         + "id=" + id + ", "
         + "timestamp=" + timestamp + ", "
         + "stressIndex=" + stressIndex + ", "
         + "stress=" + stress + ", "
         + "minHeartRate=" + minHeartRate + ", "
         + "maxHeartRate=" + maxHeartRate + ", "
         + "avgHeartRate=" + avgHeartRate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any StressData implementation, comparing the six primitive fields with == and only
    // stressIndex with equals.
    if (o instanceof StressData) {
      StressData that = (StressData) o;
      return (this.id == that.id())
           && (this.timestamp == that.timestamp())
           && (this.stressIndex.equals(that.stressIndex()))
           && (this.stress == that.stress())
           && (this.minHeartRate == that.minHeartRate())
           && (this.maxHeartRate == that.maxHeartRate())
           && (this.avgHeartRate == that.avgHeartRate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by XOR-ing its high 32 bits with its low 32 bits, as
    // Long.hashCode does; for example, id 1L << 32 gives (1 ^ 2^32) cast to int, which is 1, the
    // same as for id 1.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
    h *= 1000003;
    h ^= this.stressIndex.hashCode();
    h *= 1000003;
    h ^= this.stress;
    h *= 1000003;
    h ^= this.minHeartRate;
    h *= 1000003;
    h ^= this.maxHeartRate;
    h *= 1000003;
    h ^= this.avgHeartRate;
    return h;
  }

  static final class Builder extends StressData.Builder {
    /**
     * Each field is boxed so build() can distinguish "never set" from a real 0, which is a
     * legitimate id, timestamp or reading.
     */
    private Long id;
    private Long timestamp;
    private StressData.StressIndex stressIndex;
    private Integer stress;
    private Integer minHeartRate;
    private Integer maxHeartRate;
    private Integer avgHeartRate;
    Builder() {
    }
    /**
     * Copies every value from an existing record, letting a caller change, for example, only the
     * id before building a new instance.
     */
    Builder(StressData source) {
      this.id = source.id();
      this.timestamp = source.timestamp();
      this.stressIndex = source.stressIndex();
      this.stress = source.stress();
      this.minHeartRate = source.minHeartRate();
      this.maxHeartRate = source.maxHeartRate();
      this.avgHeartRate = source.avgHeartRate();
    }
    @Override
    public StressData.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public StressData.Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public StressData.Builder stressIndex(StressData.StressIndex stressIndex) {
      this.stressIndex = stressIndex;
      return this;
    }
    @Override
    public StressData.Builder stress(int stress) {
      this.stress = stress;
      return this;
    }
    @Override
    public StressData.Builder minHeartRate(int minHeartRate) {
      this.minHeartRate = minHeartRate;
      return this;
    }
    @Override
    public StressData.Builder maxHeartRate(int maxHeartRate) {
      this.maxHeartRate = maxHeartRate;
      return this;
    }
    @Override
    public StressData.Builder avgHeartRate(int avgHeartRate) {
      this.avgHeartRate = avgHeartRate;
      return this;
    }
    @Override
    public StressData build() {
      // Every unset field is named in declaration order, so a builder missing only id and
      // timestamp fails with "Missing required properties: id timestamp".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.stressIndex == null) {
        missing += " stressIndex";
      }
      if (this.stress == null) {
        missing += " stress";
      }
      if (this.minHeartRate == null) {
        missing += " minHeartRate";
      }
      if (this.maxHeartRate == null) {
        missing += " maxHeartRate";
      }
      if (this.avgHeartRate == null) {
        missing += " avgHeartRate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StressData(
          this.id,
          this.timestamp,
          this.stressIndex,
          this.stress,
          this.minHeartRate,
          this.maxHeartRate,
          this.avgHeartRate);
    }
  }

}
