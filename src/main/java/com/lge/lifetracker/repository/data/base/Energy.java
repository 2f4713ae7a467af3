/*
 * Abstract energy amount whose convert produces a new value in another unit through EnergyUnit,
 * leaving this object unchanged.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Energy implements Serializable {

  public abstract double value();

  public abstract EnergyUnit unit();

  public interface StringMaker extends Func1<Energy, String> {
  }

  public Energy convert(EnergyUnit newUnit) {
    return Data.energy(newUnit.convert(value(), unit()), newUnit);
  }
}
