/*
 * Abstract length offering unit conversion through LengthUnit and rounding to a whole number in
 * the current unit.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Length implements Serializable {

  public abstract double value();

  public abstract LengthUnit unit();

  public interface StringMaker extends Func1<Length, String> {
  }

  public Length rounded() {
    // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2; the long result is
    // stored back as a double.
    return Data.length(Math.round(value()), unit());
  }

  public Length convert(LengthUnit newUnit) {
    return Data.length(newUnit.convert(value(), unit()), newUnit);
  }
}
