/*
 * Mass units expressed as kilograms per unit, converting between units by passing through
 * kilograms.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum MassUnit {
  KG(1),
  LB(0.4535923);

  private final double ratioToKilogram;

  MassUnit(double ratioToKilogram) {
    this.ratioToKilogram = ratioToKilogram;
  }

  public double toKilogram(double v) {
    return ratioToKilogram * v;
  }

  public double fromKilogram(double kg) {
    return kg / ratioToKilogram;
  }

  public double convert(double value, MassUnit from) {
    // For example, 10 LB to KG gives 10 × 0.4535923 = 4.535923 kg; when from equals this, the
    // value is returned unchanged.
    return from != this ? fromKilogram(from.toKilogram(value)) : value;
  }

  public interface StringMaker extends Func1<MassUnit, String> {
  }
}
