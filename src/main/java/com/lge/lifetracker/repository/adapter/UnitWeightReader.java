/*
 * Func1 that maps a CON to the weight display unit.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.base.MassUnit;

import rx.functions.Func1;

public interface UnitWeightReader<CON> extends Func1<CON, MassUnit> {}
