/*
 * Wraps a timestamp and a movement value into an ExerciseData through its builder, with no
 * conversion of either value.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.MovementData;

import org.joda.time.DateTime;

public abstract class ExerciseConverter {

  public static ExerciseData getExerciseData(
      DateTime timestamp, MovementData movement) {
    return ExerciseData.builder()
        .timestamp(timestamp)
        .movement(movement)
        .build();
  }
}
