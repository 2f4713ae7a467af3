/*
 * Func3 taking a CON and two LocalDates, returning the ActivityData records for them.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.ActivityData;

import org.joda.time.LocalDate;

import rx.functions.Func3;

public interface ActivityReader<CON> extends Func3<CON, LocalDate, LocalDate, Iterable<ActivityData>> {}
