/*
 * Declares the contract for a workout session. Callers start it with an exercise type and
 * intensity, may pause and resume it, and stop it to receive the finished record. Live samples,
 * state, elapsed time, pace profile and coaching state arrive as Rx streams.
 */
package com.lge.lifetracker.whealth.adapter;

import com.lge.lifetracker.repository.data.PaceProfile;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.whealth.controller.CoachingData;

import org.joda.time.Duration;

import rx.Observable;

public interface TrackerController {
  enum TrackerState {
    IDLE,
    RECORDING,
    PAUSED,
    STOPPED
  }

  Observable<TrackingData> trackingData();

  Observable<TrackerState> trackerStates();

  Observable<Duration> duration();

  Observable<PaceProfile> paceProfile();

  Observable<CoachingData.State> coachingState();

  Observable<Boolean> requestPermission();

  void start(TrackData.ExerciseType exercise, TrackData.IntensityLevel intensity);

  void pause();

  void resume();

  Observable<TrackData> stop();
}
