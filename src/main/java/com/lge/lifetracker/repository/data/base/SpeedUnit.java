/*
 * Speed units given as how many of the unit make one meter per second, so the ratio is divided out
 * to reach m/s and multiplied in to leave it.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum SpeedUnit {
  M_S(1),
  KM_H(3.6),
  MI_H(2.236936),
  /**
   * The average units reuse the ratios of KM_H and MI_H, which are already built because enum
   * constants initialise in declaration order.
   */
  KM_H_AVG(KM_H.ratioToMeterPerSecond),
  MI_H_AVG(MI_H.ratioToMeterPerSecond);

  private final double ratioToMeterPerSecond;

  SpeedUnit(double ratioToMeterPerSecond) {
    this.ratioToMeterPerSecond = ratioToMeterPerSecond;
  }

  public double toMeterPerSecond(double v) {
    return v / ratioToMeterPerSecond;
  }

  public double fromMeterPerSecond(double cm) {
    return cm * ratioToMeterPerSecond;
  }

  public double convert(double value, SpeedUnit from) {
    // For example, 36 KM_H becomes 36 / 3.6 = 10 m/s, then 10 × 2.236936 ≈ 22.37 MI_H.
    return from != this ? fromMeterPerSecond(from.toMeterPerSecond(value)) : value;
  }

  public interface StringMaker extends Func1<SpeedUnit, String> {
  }
}
