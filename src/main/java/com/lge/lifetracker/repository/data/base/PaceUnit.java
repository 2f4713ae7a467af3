/*
 * Pace units, each paired with a speed unit through SORTED_VALUES, so a speed's unit selects the
 * pace unit used for it.
 */
package com.lge.lifetracker.repository.data.base;

import java.util.EnumMap;

import rx.functions.Func1;

public enum PaceUnit {
  DURATION_KM,
  DURATION_MI,
  DURATION_KM_AVG,
  DURATION_MI_AVG;

  public interface StringMaker extends Func1<PaceUnit, String> {
  }

  /**
   * Filled by an instance initializer of an anonymous EnumMap subclass; M_S has no entry.
   */
  public static final EnumMap<SpeedUnit, PaceUnit> SORTED_VALUES = new EnumMap<SpeedUnit, PaceUnit>(SpeedUnit.class) {
    {
      put(SpeedUnit.KM_H, PaceUnit.DURATION_KM);
      put(SpeedUnit.MI_H, PaceUnit.DURATION_MI);
      put(SpeedUnit.KM_H_AVG, PaceUnit.DURATION_KM_AVG);
      put(SpeedUnit.MI_H_AVG, PaceUnit.DURATION_MI_AVG);
    }
  };

  public static PaceUnit from(SpeedUnit speedUnit) {
    // Returns null for M_S, or any unit without an entry, because EnumMap.get gives null for
    // absent keys.
    return SORTED_VALUES.get(speedUnit);
  }
}
