/*
 * Func3 taking a CON and two LocalDates, returning an Iterable of TrackData records.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.TrackData;

import org.joda.time.LocalDate;

import rx.functions.Func3;

public interface TrackReader<CON> extends Func3<CON, LocalDate, LocalDate, Iterable<TrackData>> {}
