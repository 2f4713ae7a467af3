/*
 * Abstract whole-number rate, such as a heart rate, with its RateUnit.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Rate implements Serializable {

  public abstract int value();

  public abstract RateUnit unit();

  public interface StringMaker extends Func1<Rate, String> {
  }
}
