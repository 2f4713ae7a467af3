package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;

import java.io.Serializable;

import org.joda.time.Interval;

public abstract class ActivityData implements Serializable {

  /**
   * Zeroed defaults: walking, an empty interval at epoch 0, zero count, zero kcal and zero km,
   * trackID -1 and intensity 0.
   */
  public static final ActivityData EMPTY = newBuilder()
      .pattern(TrackData.ExerciseType.WALKING)
      .interval(new Interval(0L, 0L))
      .movement(MovementData.movement(Data.count(0), Data.energy(0D, EnergyUnit.KCAL),
          Data.length(0D, LengthUnit.KM)))
      .trackID(-1).intensity(0)
      .build();

  ActivityData() {}

  public abstract TrackData.ExerciseType pattern();

  public abstract Interval interval();

  public abstract MovementData movement();

  public abstract int trackID();

  public abstract int intensity();

  public double toDouble(MovementData.Type type) {
    return movement().toDouble(type);
  }

  public static Builder newBuilder() {
    return new AutoValue_ActivityData.Builder();
  }

  public Builder cloneBuilder() {
    return new AutoValue_ActivityData.Builder(this);
  }

  /**
   * Depends on EMPTY being initialised first. For example, builder().intensity(3).build() yields
   * walking, trackID -1 and intensity 3.
   */
  public static Builder builder() {
    return EMPTY.cloneBuilder();
  }

  public static abstract class Builder {

    public abstract Builder pattern(TrackData.ExerciseType value);

    public abstract Builder interval(Interval value);

    public abstract Builder movement(MovementData value);

    public abstract Builder trackID(int value);

    public abstract Builder intensity(int value);

    public abstract ActivityData build();
  }
}
