/*
 * Concrete ActivityAlarmData that keeps the seven ints in final fields, with equals, hashCode and
 * toString over all of them, plus the Builder handed out by ActivityAlarmData.builder(). The
 * Builder holds each value as a boxed Integer so that null can mean "never set". Its build() lists
 * every unset name and fails, or otherwise unboxes the seven values into the private constructor.
 * No value is range-checked anywhere in this class, so zero and negative numbers pass through
 * unchanged.
 */
package com.lge.lifetracker.repository.data;

final class AutoValue_ActivityAlarmData extends ActivityAlarmData {

  /**
   * All seven are plain ints fixed at construction, so an instance never changes after build().
   */
  private final int activityGoalType;
  private final int activityGoalValue;
  private final int idleTime;
  private final int moderateActivityTimesCheck;
  private final int vigorousActivityTimesCheck;
  private final int stepCount;
  private final int accumulatedIdleDurationCheck;

  /**
   * There are no null checks here because primitives cannot be null; the required-value rule lives
   * entirely in Builder.build().
   */
  private AutoValue_ActivityAlarmData(
      int activityGoalType,
      int activityGoalValue,
      int idleTime,
      int moderateActivityTimesCheck,
      int vigorousActivityTimesCheck,
      int stepCount,
      int accumulatedIdleDurationCheck) {
    this.activityGoalType = activityGoalType;
    this.activityGoalValue = activityGoalValue;
    this.idleTime = idleTime;
    this.moderateActivityTimesCheck = moderateActivityTimesCheck;
    this.vigorousActivityTimesCheck = vigorousActivityTimesCheck;
    this.stepCount = stepCount;
    this.accumulatedIdleDurationCheck = accumulatedIdleDurationCheck;
  }

  @Override
  public int activityGoalType() {
    return activityGoalType;
  }

  @Override
  public int activityGoalValue() {
    return activityGoalValue;
  }

  @Override
  public int idleTime() {
    return idleTime;
  }

  @Override
  public int moderateActivityTimesCheck() {
    return moderateActivityTimesCheck;
  }

  @Override
  public int vigorousActivityTimesCheck() {
    return vigorousActivityTimesCheck;
  }

  @Override
  public int stepCount() {
    return stepCount;
  }

  @Override
  public int accumulatedIdleDurationCheck() {
    return accumulatedIdleDurationCheck;
  }

  /**
   * Lists the fields in declaration order, for example "ActivityAlarmData{activityGoalType=1,
   * activityGoalValue=30, ...}".
   */
  @Override
  public String toString() {
    return "ActivityAlarmData{"
        + "activityGoalType=" + activityGoalType
        + ", activityGoalValue=" + activityGoalValue
        + ", idleTime=" + idleTime
        + ", moderateActivityTimesCheck=" + moderateActivityTimesCheck
        + ", vigorousActivityTimesCheck=" + vigorousActivityTimesCheck
        + ", stepCount=" + stepCount
        + ", accumulatedIdleDurationCheck=" + accumulatedIdleDurationCheck
        + "}";
  }

  /**
   * Compares the primitives with == through the other object's accessors, so any ActivityAlarmData
   * with the same seven values is equal, whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityAlarmData) {
      ActivityAlarmData that = (ActivityAlarmData) o;
      return (this.activityGoalType == that.activityGoalType())
          && (this.activityGoalValue == that.activityGoalValue())
          && (this.idleTime == that.idleTime())
          && (this.moderateActivityTimesCheck == that.moderateActivityTimesCheck())
          && (this.vigorousActivityTimesCheck == that.vigorousActivityTimesCheck())
          && (this.stepCount == that.stepCount())
          && (this.accumulatedIdleDurationCheck == that.accumulatedIdleDurationCheck());
    }
    return false;
  }

  /**
   * Each int is XORed in directly after a multiply by 1000003. Worked start: h = 1, times 1000003
   * gives 1000003, and XOR with an activityGoalType of 0 leaves 1000003. Later products overflow
   * int and wrap without error.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.activityGoalType;
    h *= 1000003;
    h ^= this.activityGoalValue;
    h *= 1000003;
    h ^= this.idleTime;
    h *= 1000003;
    h ^= this.moderateActivityTimesCheck;
    h *= 1000003;
    h ^= this.vigorousActivityTimesCheck;
    h *= 1000003;
    h ^= this.stepCount;
    h *= 1000003;
    h ^= this.accumulatedIdleDurationCheck;
    return h;
  }

  /**
   * Mutable; each setter returns this so calls chain, and the last value set for a property wins.
   */
  static final class Builder extends ActivityAlarmData.Builder {
    /**
     * Boxed so that null marks a property that was never set; a primitive would default to 0 and
     * hide the omission.
     */
    private Integer activityGoalType;
    private Integer activityGoalValue;
    private Integer idleTime;
    private Integer moderateActivityTimesCheck;
    private Integer vigorousActivityTimesCheck;
    private Integer stepCount;
    private Integer accumulatedIdleDurationCheck;
    Builder() {
    }
    /**
     * Copies all seven values from an existing instance, leaving every property set, so build()
     * succeeds straight away.
     */
    Builder(ActivityAlarmData source) {
      this.activityGoalType = source.activityGoalType();
      this.activityGoalValue = source.activityGoalValue();
      this.idleTime = source.idleTime();
      this.moderateActivityTimesCheck = source.moderateActivityTimesCheck();
      this.vigorousActivityTimesCheck = source.vigorousActivityTimesCheck();
      this.stepCount = source.stepCount();
      this.accumulatedIdleDurationCheck = source.accumulatedIdleDurationCheck();
    }
    /**
     * Autoboxes the int; setting the same property twice simply overwrites the earlier value.
     */
    @Override
    public ActivityAlarmData.Builder activityGoalType(int activityGoalType) {
      this.activityGoalType = activityGoalType;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder activityGoalValue(int activityGoalValue) {
      this.activityGoalValue = activityGoalValue;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder idleTime(int idleTime) {
      this.idleTime = idleTime;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder moderateActivityTimesCheck(int moderateActivityTimesCheck) {
      this.moderateActivityTimesCheck = moderateActivityTimesCheck;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder vigorousActivityTimesCheck(int vigorousActivityTimesCheck) {
      this.vigorousActivityTimesCheck = vigorousActivityTimesCheck;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder stepCount(int stepCount) {
      this.stepCount = stepCount;
      return this;
    }
    @Override
    public ActivityAlarmData.Builder accumulatedIdleDurationCheck(int accumulatedIdleDurationCheck) {
      this.accumulatedIdleDurationCheck = accumulatedIdleDurationCheck;
      return this;
    }
    /**
     * Example: a builder with only stepCount and idleTime set fails with "Missing required
     * properties: activityGoalType activityGoalValue moderateActivityTimesCheck
     * vigorousActivityTimesCheck accumulatedIdleDurationCheck".
     */
    @Override
    public ActivityAlarmData build() {
      String missing = "";
      if (this.activityGoalType == null) {
        missing += " activityGoalType";
      }
      if (this.activityGoalValue == null) {
        missing += " activityGoalValue";
      }
      if (this.idleTime == null) {
        missing += " idleTime";
      }
      if (this.moderateActivityTimesCheck == null) {
        missing += " moderateActivityTimesCheck";
      }
      if (this.vigorousActivityTimesCheck == null) {
        missing += " vigorousActivityTimesCheck";
      }
      if (this.stepCount == null) {
        missing += " stepCount";
      }
      if (this.accumulatedIdleDurationCheck == null) {
        missing += " accumulatedIdleDurationCheck";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each Integer is auto-unboxed here; the checks above guarantee none is null, so unboxing
      // cannot throw.
      return new AutoValue_ActivityAlarmData(
          this.activityGoalType,
          this.activityGoalValue,
          this.idleTime,
          this.moderateActivityTimesCheck,
          this.vigorousActivityTimesCheck,
          this.stepCount,
          this.accumulatedIdleDurationCheck);
    }
  }

}
