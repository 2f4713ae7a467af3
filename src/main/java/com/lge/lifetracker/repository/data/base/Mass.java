/*
 * Abstract mass with rounding to whole units and conversion through MassUnit; both return new
 * objects built by Data.mass.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Mass implements Serializable {
  public abstract double value();

  public abstract MassUnit unit();

  public interface StringMaker extends Func1<Mass, String> {
  }

  public Mass rounded() {
    return Data.mass(Math.round(value()), unit());
  }

  public Mass convert(MassUnit newUnit) {
    return Data.mass(newUnit.convert(value(), unit()), newUnit);
  }
}
