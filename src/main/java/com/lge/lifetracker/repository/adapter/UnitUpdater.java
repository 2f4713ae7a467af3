/*
 * Action4 taking a CON and the weight, height and distance display units, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;

import rx.functions.Action4;

public interface UnitUpdater<CON> extends Action4<CON, MassUnit, LengthUnit, LengthUnit> {}
