/*
 * Action2 taking a CON and the new weight display unit, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.base.MassUnit;

import rx.functions.Action2;

public interface UnitWeightUpdater<CON> extends Action2<CON, MassUnit> {}
