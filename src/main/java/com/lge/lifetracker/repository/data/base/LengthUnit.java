/*
 * Length units given as centimetres per unit; conversion goes from the value to centimetres to the
 * target, except when source and target are the same constant.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum LengthUnit {
  CM(1),
  M(100),
  KM(100 * 1000),
  INCH(2.54),
  FT(30.48),
  MI(160934.4),
  /**
   * M_MAX and FT_MAX carry the same ratios as M and FT, so converting between those pairs keeps
   * the number, up to floating-point rounding, while changing the unit.
   */
  M_MAX(100),
  FT_MAX(30.48);

  private final double ratioToCentimeter;

  LengthUnit(double ratioToCentimeter) {
    this.ratioToCentimeter = ratioToCentimeter;
  }

  public double toCentimeter(double v) {
    return ratioToCentimeter * v;
  }

  public double fromCentimeter(double cm) {
    return cm / ratioToCentimeter;
  }

  public double convert(double value, LengthUnit from) {
    // For example, 1 MI to KM gives 160934.4 cm, divided by 100000 = 1.609344 km.
    return from != this ? fromCentimeter(from.toCentimeter(value)) : value;
  }

  public interface StringMaker extends Func1<LengthUnit, String> {
  }
}
