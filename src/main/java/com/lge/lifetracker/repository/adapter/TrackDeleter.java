/*
 * Action2 taking a CON and one TrackData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.TrackData;

import rx.functions.Action2;

public interface TrackDeleter<CON> extends Action2<CON, TrackData> {}
