/*
 * Func3 taking a CON and two Long values, returning an Iterable of HeartRateData.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.HeartRateData;

import rx.functions.Func3;

public interface HeartRateReader<CON> extends Func3<CON, Long, Long, Iterable<HeartRateData>> {}
