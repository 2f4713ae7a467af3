/*
 * Action2 taking a CON and one HeartRateData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.HeartRateData;

import rx.functions.Action2;

public interface HeartRateDeleter<CON> extends Action2<CON, HeartRateData> {}
