/*
 * Action2 taking a CON and one StressData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.StressData;

import rx.functions.Action2;

public interface StressDeleter<CON> extends Action2<CON, StressData> {}
