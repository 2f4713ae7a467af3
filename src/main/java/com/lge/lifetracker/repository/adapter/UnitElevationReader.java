/*
 * Func1 that maps a CON to the elevation display unit.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.base.LengthUnit;

import rx.functions.Func1;

public interface UnitElevationReader<CON> extends Func1<CON, LengthUnit> {}
