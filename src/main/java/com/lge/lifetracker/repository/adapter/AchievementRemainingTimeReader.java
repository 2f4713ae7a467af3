/*
 * Func2 taking a CON and an exercise type, returning the remaining time as a Duration.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.TrackData;

import org.joda.time.Duration;

import rx.functions.Func2;

public interface AchievementRemainingTimeReader<CON> extends Func2<CON, TrackData.ExerciseType, Duration> {}
