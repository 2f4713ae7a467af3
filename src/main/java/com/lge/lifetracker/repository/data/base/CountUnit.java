/*
 * The unit of a Count; a count has only the plain COUNT unit.
 */
package com.lge.lifetracker.repository.data.base;

import rx.functions.Func1;

public enum CountUnit {
  COUNT;

  public interface StringMaker extends Func1<CountUnit, String> {
  }
}
