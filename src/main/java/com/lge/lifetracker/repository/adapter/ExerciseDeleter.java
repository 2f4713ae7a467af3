/*
 * Action2 taking a CON and one ExerciseData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.ExerciseData;

import rx.functions.Action2;

public interface ExerciseDeleter<CON> extends Action2<CON, ExerciseData> {}
