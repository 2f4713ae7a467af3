/*
 * Action2 taking a CON and the new height display unit, with no result returned.
 */
package com.lge.lifetracker.repository.adapter;

import com.lge.lifetracker.repository.data.base.LengthUnit;

import rx.functions.Action2;

public interface UnitHeightUpdater<CON> extends Action2<CON, LengthUnit> {}
