/*
 * The unit of a Rate; a rate is counted in beats per minute.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum RateUnit {
  BPM;

  public interface StringMaker extends Func1<RateUnit, String> {
  }
}
