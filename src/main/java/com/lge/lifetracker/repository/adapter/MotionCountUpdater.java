/*
 * Action2 taking a CON and a MotionCountData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.MotionCountData;

import rx.functions.Action2;

public interface MotionCountUpdater<CON> extends Action2<CON, MotionCountData>{}
