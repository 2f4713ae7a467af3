/*
 * Action2 taking a CON and a GoalData, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.GoalData;

import rx.functions.Action2;

public interface GoalUpdater<CON> extends Action2<CON, GoalData> {}
