/*
 * Abstract speed whose convert yields a new Speed in another SpeedUnit through Data.speed, with
 * the value passing through meters per second.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Speed implements Serializable {

  public abstract double value();

  public abstract SpeedUnit unit();

  public interface StringMaker extends Func1<Speed, String> {
  }

  public Speed convert(SpeedUnit newUnit) {
    return Data.speed(newUnit.convert(value(), unit()), newUnit);
  }
}
