/*
 * Func3 taking a CON and two Long values, returning an Iterable of StressData.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.StressData;

import rx.functions.Func3;

public interface StressReader<CON> extends Func3<CON, Long, Long, Iterable<StressData>> {}
