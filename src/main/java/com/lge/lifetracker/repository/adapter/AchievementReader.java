/*
 * Func3 taking a CON and two LocalDates, returning an Iterable of AchievementData records.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.AchievementData;

import org.joda.time.LocalDate;

import rx.functions.Func3;

public interface AchievementReader<CON> extends Func3<CON, LocalDate, LocalDate, Iterable<AchievementData>> {}
