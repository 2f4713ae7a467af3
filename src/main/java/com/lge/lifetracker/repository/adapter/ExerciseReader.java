/*
 * Func3 taking a CON and two LocalDates, returning a List of ExerciseData records.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.ExerciseData;

import java.util.List;

import org.joda.time.LocalDate;

import rx.functions.Func3;

public interface ExerciseReader<CON> extends Func3<CON, LocalDate, LocalDate, List<ExerciseData>> {}
