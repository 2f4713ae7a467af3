/*
 * Pairs MovementData with a DateTime timestamp as a serializable, comparable record whose concrete
 * form comes from the builder. The shared EMPTY instance carries a count of zero, 0.0 kcal and 0.0
 * km. Its timestamp is taken once, when the class is initialized, and does not change with each
 * use. Sorting a list of these records puts the newest first.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Exercise Data
 * {@link MovementData} has movement data and {@link DateTime} has data's timestamp.
 * This class has a helper method for accessing {@link MovementData}'s values.
 */
public abstract class ExerciseData implements Serializable, Comparable<ExerciseData> {

  /**
   * Create empty ExerciseData object as constant
   * Timestamp is initialized with current time.
   */
  public static final ExerciseData EMPTY = ExerciseData.builder()
      .timestamp(DateTime.now())
      .movement(MovementData.movement(Data.count(0), Data.energy(0.0, EnergyUnit.KCAL),
          Data.length(0.0, LengthUnit.KM)))
      .build();

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  ExerciseData() {
  }

  /**
   * Get movement data
   *
   * @return movement data
   */
  public abstract MovementData movement();

  /**
   * Get timestamp of data
   * Timestamp can be used in sorting tracking data list.
   *
   * @return timestamp
   */
  public abstract DateTime timestamp();

  /**
   * Get value as Double value according to specific type
   * @param type   movement type
   * @return       data value for specific movement type
   */
  public double toDouble(MovementData.Type type) {
    return movement().toDouble(type);
  }

  /**
   * Builder class for {@link ExerciseData}
   */
  public static abstract class Builder {

    /**
     * Set movement data
     *
     * @param movement movement data
     * @return instance of {@link ExerciseData}.Builder
     */
    public abstract Builder movement(MovementData movement);

    /**
     * Set timestamp of data
     *
     * @param timestamp timestamp
     * @return instance of {@link ExerciseData}.Builder
     */
    public abstract Builder timestamp(DateTime timestamp);

    /**
     * Create plain instance of {@link ExerciseData}
     *
     * @return plain {@link ExerciseData} object
     */
    public abstract ExerciseData build();
  }

  /**
   * Build exercise data builder
   *
   * @return builder for exercise data
   */
  public static Builder builder() {
    // Returns a new builder on each call, so separate callers never share builder state.
    return new AutoValue_ExerciseData.Builder();
  }

  /**
   * Create builder from existing exercise data object
   */
  public Builder cloneBuilder() {
    // Passes this instance to the builder so that its current movement and timestamp serve as
    // starting values.
    return new AutoValue_ExerciseData.Builder(this);
  }

  /**
   * Comparable.compareTo method for descending sort
   *
   * @param other other ExerciseData object
   * @return comparison result
   */
  @Override
  public int compareTo(ExerciseData other) {
    // Compares the other timestamp to this one, which reverses the natural order. With this at
    // 1000 ms and other at 2000 ms the result is positive, so the later record sorts first. Records
    // at the same millisecond compare as 0, whatever their movement.
    return Long.valueOf(other.timestamp().getMillis()).compareTo(timestamp().getMillis());
  }
}
