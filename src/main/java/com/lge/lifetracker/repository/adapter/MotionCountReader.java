/*
 * Func3 taking a CON and two LocalDates, returning an Iterable of MotionCountData records.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.MotionCountData;

import org.joda.time.LocalDate;

import rx.functions.Func3;

public interface MotionCountReader<CON> extends Func3<CON, LocalDate, LocalDate, Iterable<MotionCountData>> {}
