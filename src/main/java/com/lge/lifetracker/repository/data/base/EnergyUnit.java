/*
 * Energy units defined by how many calories one unit equals, converting between any two units by
 * passing through calories.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum EnergyUnit {
  CAL(1),
  KCAL(1000);

  private final double ratioToCalorie;

  EnergyUnit(double ratioToCalorie) {
    this.ratioToCalorie = ratioToCalorie;
  }

  public double toCalorie(double v) {
    return ratioToCalorie * v;
  }

  public double fromCalorie(double cal) {
    return cal / ratioToCalorie;
  }

  public double convert(double v, EnergyUnit from) {
    // For example, 2 KCAL to CAL gives 2 × 1000 = 2000 cal, then divided by 1 = 2000; the same
    // unit returns the value untouched.
    return from != this ? fromCalorie(from.toCalorie(v)) : v;
  }

  public interface StringMaker extends Func1<EnergyUnit, String> {
  }
}
