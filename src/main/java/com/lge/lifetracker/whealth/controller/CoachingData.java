/*
 * Holds the heart-rate zone, exercise type and coaching state shown during a workout. It also
 * defines the state machine that moves the coaching state in response to heart-rate events.
 * Instances are built through builder() or cloneBuilder(), and transition() is a pure function
 * over the static table.
 */
package com.lge.lifetracker.whealth.controller;

import android.util.Pair;

import com.lge.lifetracker.repository.data.TrackData;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class CoachingData implements Serializable {
  /**
   * Default value: a walking session with zero limits in the NORMAL state.
   */
  public static final CoachingData EMPTY = CoachingData.builder()
      .lowerHeartRate(0)
      .upperHeartRate(0)
      .exerciseType(TrackData.ExerciseType.WALKING)
      .state(State.NORMAL)
      .build();

  /**
   * Keyed by (current state, event), and Pair compares by its elements, so a freshly created key
   * finds the stored entry. A missing pair means the state does not change.
   */
  private static final Map<Pair<State, Event>, State> STATE_TRANSITION
      = Collections.unmodifiableMap(
          new HashMap<Pair<State, Event>, State>() {{
          put(Pair.create(State.NORMAL, Event.NORMAL_TO_OVER), State.SLOW_DOWN);
          put(Pair.create(State.NORMAL, Event.NORMAL_TO_UNDER), State.SPEED_UP);

          put(Pair.create(State.SLOW_DOWN, Event.TO_NORMAL), State.NORMAL);
          put(Pair.create(State.SLOW_DOWN, Event.OVER_TO_OVER), State.SLOW_DOWN_HR);
          put(Pair.create(State.SLOW_DOWN_HR, Event.TO_NORMAL), State.NORMAL);

          put(Pair.create(State.SPEED_UP, Event.TO_NORMAL), State.NORMAL);
          put(Pair.create(State.SPEED_UP, Event.UNDER_TO_UNDER), State.SPEED_UP_HR);
          put(Pair.create(State.SPEED_UP_HR, Event.TO_NORMAL), State.NORMAL);

          put(Pair.create(State.PAUSED, Event.TO_NORMAL), State.NORMAL);
        }});

  public enum Level {
    NORMAL,
    HIGH,
    LOW
  }

  public enum State {
    NORMAL,
    SPEED_UP,
    SPEED_UP_HR,
    SLOW_DOWN,
    SLOW_DOWN_HR,
    PAUSED
  }

  public enum Event {
    TO_NORMAL,
    NORMAL_TO_OVER,
    NORMAL_TO_UNDER,
    UNDER_TO_UNDER,
    OVER_TO_OVER,
    NORMAL_TO_PAUSED
  }

  CoachingData() {
  }

  public static State transition(State currentState, Event event) {
    // Pausing is honoured from every state, so it is handled before the table lookup.
    if (event == Event.NORMAL_TO_PAUSED) {
      return State.PAUSED;
    } else {
      Pair<State, Event> pair = Pair.create(currentState, event);
      // SLOW_DOWN with OVER_TO_OVER gives SLOW_DOWN_HR, while NORMAL with OVER_TO_OVER is not
      // listed and stays NORMAL.
      return STATE_TRANSITION.containsKey(pair) ? STATE_TRANSITION.get(pair) : currentState;
    }
  }

  public static Builder builder() {
    return new AutoValue_CoachingData.Builder();
  }

  public abstract int lowerHeartRate();

  public abstract int upperHeartRate();

  public abstract TrackData.ExerciseType exerciseType();

  public abstract State state();

  public Builder cloneBuilder() {
    return new AutoValue_CoachingData.Builder(this);
  }

  public abstract static class Builder {
    public abstract Builder lowerHeartRate(int value);

    public abstract Builder upperHeartRate(int value);

    public abstract Builder exerciseType(TrackData.ExerciseType value);

    public abstract Builder state(State value);

    public abstract CoachingData build();
  }
}
