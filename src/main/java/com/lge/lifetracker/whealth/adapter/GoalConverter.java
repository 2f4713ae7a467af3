/*
 * Translates between integer goal codes and MovementData types through a two-way map, and builds
 * GoalData records from a date, a movement and a type.
 */
package com.lge.lifetracker.whealth.adapter;

import autovalue.shaded.com.google.common.common.collect.ImmutableBiMap;

import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.MovementData.Type;

import org.joda.time.DateTime;

public abstract class GoalConverter {

  private static final ImmutableBiMap<Integer, Type> GOAL_TYPE_BI_MAP =
      ImmutableBiMap.<Integer, Type>builder().put(2, Type.STEP)
          .put(1, Type.CALORIE).put(3, Type.DISTANCE)
          .build();

  /**
   * Inverse lookup: STEP gives 2, CALORIE gives 1 and DISTANCE gives 3.
   */
  public static int getGoalType(Type type) {
    return(GOAL_TYPE_BI_MAP.inverse().get(type));
  }

  /**
   * Unknown codes fall back to STEP, so 7 gives STEP while 3 gives DISTANCE.
   */
  public static Type getGoalType(int goalType) {
    return GOAL_TYPE_BI_MAP.containsKey(goalType) ? GOAL_TYPE_BI_MAP.get(goalType) : Type.STEP;
  }

  public static GoalData getGoalData(DateTime datetime, MovementData movement, Type type) {
    return GoalData.builder()
        .dateTime(datetime).goal(movement).type(type).build();
  }
}
