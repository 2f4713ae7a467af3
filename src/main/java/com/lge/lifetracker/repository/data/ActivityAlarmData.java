/*
 * Immutable, serializable set of seven int settings assembled through a Builder. Being primitives,
 * they can't be null, but build() still fails if any one was never set, so every caller must
 * supply all seven.
 */
package com.lge.lifetracker.repository.data;

import java.io.Serializable;

public abstract class ActivityAlarmData implements Serializable {

  ActivityAlarmData() {}

  public abstract int activityGoalType();

  public abstract int activityGoalValue();

  public abstract int idleTime();

  public abstract int moderateActivityTimesCheck();

  public abstract int vigorousActivityTimesCheck();

  public abstract int stepCount();

  public abstract int accumulatedIdleDurationCheck();

  /**
   * Starts with nothing set; there is no default instance to clone from here.
   */
  public static Builder builder() {
    return new AutoValue_ActivityAlarmData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder activityGoalType(int value);

    public abstract Builder activityGoalValue(int value);

    public abstract Builder idleTime(int value);

    public abstract Builder moderateActivityTimesCheck(int value);

    public abstract Builder vigorousActivityTimesCheck(int value);

    public abstract Builder stepCount(int value);

    public abstract Builder accumulatedIdleDurationCheck(int value);

    public abstract ActivityAlarmData build();
  }
}
